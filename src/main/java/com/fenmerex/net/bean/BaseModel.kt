/*
 * Declares an empty open class that other models can extend.
 */
package com.fenmerex.net.bean

open class BaseModel {}

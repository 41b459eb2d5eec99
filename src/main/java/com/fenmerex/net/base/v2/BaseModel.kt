/*
 * Serializable base type that BaseRequest and other models extend.
 */
package com.fenmerex.net.base.v2

import java.io.Serializable

open class BaseModel : Serializable, IKeepProguard

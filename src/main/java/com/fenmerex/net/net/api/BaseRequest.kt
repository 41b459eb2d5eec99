/*
 * Empty open base shared by several request classes; it declares no fields.
 */
package com.fenmerex.net.net.api

open class BaseRequest {
}

/*
 * Holds status, note and paging fields shared by response subclasses.
 */
package com.fenmerex.net.bean

open class BaseResponse {
    val result: String? = null
    val resultNote: String? = null
    val totalCount: String? = null
    val totalPage: Int = 0
}

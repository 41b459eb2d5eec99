/*
 * Generic API envelope with status, note, single item and list.
 */
package com.fenmerex.net.net

/**
 * API 响应基类
 */
class BaseResponse<T> {
    var resultNote: String? = null
    var result: Int? = null
    var data: T? = null
    var dataList: List<T>? = null

    fun isOk(): Boolean {
        // A null result maps to -1, so it counts as not OK.
        return (result ?: -1) == 200
    }

}

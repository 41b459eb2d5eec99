/*
 * Turns a flow of Status values into a single Status that is returned at once and filled in as
 * items arrive. Collection is started through runInMain, and its job is stored on the returned
 * status. Success items call success and set data, error items call error and set exception.
 */
package com.fenmerex.net.base.v2

import com.fenmerex.net.ext.runInMain
import com.fenmerex.net.net.ServerException
import com.fenmerex.net.utils.XLog

import kotlinx.coroutines.flow.Flow

/**
 * @param success 最终成功回到函数
 * @param error 最终错误回调函数
 */
fun <T> Flow<Status<out T>>.result(
    success: (data: T) -> Unit = {},
    error: (exception: ServerException) -> Unit = {}
): Status<T> {
    val self = this

    var status: Status<T> = toEmptyStatus()

    val tag = System.currentTimeMillis().toString()

    XLog.d("Flow", "$tag result start ${Thread.currentThread().name}")
    status.job = runInMain {
        self.collect {
            XLog.d("Flow", "$tag result collectInMain ${Thread.currentThread().name}")
            if (it.isSuccess()) {
                success(it.data as T)
                status.data = it.data
            } else if (it.isError()) {
                error(it.exception as ServerException)
                status.exception = it.exception
            }
        }
    }.onFailure {
        // A failure reported by runInMain becomes a ServerException with code -1 and the cause's
        // message, or empty text when there is none.
        error(ServerException(-1, it?.message ?: "", it))
    }.job
    return status
}

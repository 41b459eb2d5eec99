/*
 * Top-level helpers that build a Status in a chosen state, and that turn a Status into a Flow
 * emitting it once.
 */
@file:JvmName("StatusKt")

package com.fenmerex.net.base.v2

import com.fenmerex.net.ext.logInfo
import com.fenmerex.net.net.ServerException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * 中文件为status拓展工具类
 */
fun <T> T.toStatusSuccess(): Status<T> {
    return Status<T>().apply {
        data = this@toStatusSuccess
        state = Status.SUCCESS
    }

}

/**
 * A receiver that is not a ServerException leaves exception null, but the state is still ERROR.
 */
fun <T> Any?.toStatusError(): Status<T> {
    return Status<T>().apply {
        state = Status.ERROR
        this.exception = this@toStatusError as? ServerException
    }
}

fun <T> toEmptyStatus(): Status<T> {
    return Status()
}

fun <T> toStatusLoading(): Status<T> {
    return Status<T>().apply {
        state = Status.LOADING
    }
}

@Suppress("BlockingMethodInNonBlockingContext")
fun <T : Any?> Status<T>.asFlow(): Flow<Status<T>> {
    // Sends the Status itself when it succeeds or fails, then closes; if already settled, the
    // callback runs during registration and the flow ends immediately.
    return callbackFlow {
        onSuccess {
            trySend(this@asFlow)
            close()
        }
        onFailure {
            trySend(this@asFlow)
            close()
        }
        awaitClose {
            logInfo("${this@asFlow} asFlow end")
        }
    }
}

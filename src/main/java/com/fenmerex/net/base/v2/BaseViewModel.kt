/*
 * Runs suspend requests for view models and publishes each outcome into a Status object. The
 * public loadResult starts the request on the IO dispatcher as a Deferred, then a coroutine on the
 * main thread awaits it and writes the data or the error into the Status. Errors go through
 * onCustomError, which can ask for another attempt. Every Status is kept in statusList so
 * onCleared can clear it and cancel the running children.
 */
package com.fenmerex.net.base.v2

import androidx.lifecycle.ViewModel
import com.fenmerex.net.ext.logInfo
import com.fenmerex.net.net.ServerException
import com.fenmerex.net.utils.XLog
import java.util.concurrent.CancellationException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * @Desp BaseViewModel
 */
open class BaseViewModel : ViewModel() {

    val tag = javaClass.simpleName ?: "BaseVM"

    /**
     * A supervisor job keeps one failed child from cancelling the other requests in uiScope.
     */
    private val viewModelJob = SupervisorJob()

    private var statusList = mutableListOf<Status<*>>()

    val uiScope = CoroutineScope(
        Dispatchers.Main + viewModelJob
                + object : kotlinx.coroutines.CoroutineExceptionHandler, AbstractCoroutineContextElement(
            kotlinx.coroutines.CoroutineExceptionHandler
        ) {
            // Uncaught exceptions from launched coroutines end here: they are printed and logged,
            // and nothing else happens.
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                exception.printStackTrace()
                this@BaseViewModel.logInfo("caught original $exception")
            }
        })

    private fun <T> loadData(request: suspend () -> T): Deferred<T> {
        // This is an async child of uiScope, so a failure is rethrown by await in loadResult
        // rather than passed to the handler above.
        return uiScope.async(Dispatchers.IO) {
            kotlinx.coroutines.delay(1)
            request()
        }
    }

    private fun <T> loadResult(
        deferred: Deferred<T>,
        onComplete: (T) -> Unit,
        onError: (ServerException) -> Unit = {},
        onLoadingCallback: () -> Unit = {},
    ) {
        uiScope.launch {
            try {
                this@launch.logInfo("result start -------------------- onLoadingCallback ")
                val result = deferred.await()
                onComplete(result)
                this@launch.logInfo("result end -------------------- onLoadingCallback")
            } catch (e: CancellationException) {
                // cancelled: no error callback
            } catch (e: Exception) {
                // Other exceptions become a ServerException with code -1 and the cause kept, so
                // onError only ever gets a ServerException.
                val ex = if (e !is ServerException) ServerException(-1, e.message ?: "", e) else e
                onError(ex)
            } finally {
                // This runs on success, error and cancellation alike.
                onLoadingCallback()
            }
        }
    }

    fun <T> loadResult(status: Status<T> = toEmptyStatus(), task: suspend () -> T): Status<T> = loadResult(task, status)

    fun <T> loadResult(
        task: suspend () -> T,
        status: Status<T> = toEmptyStatus()
    ): Status<T> {
        addStatus(status)
        val deferred = loadData(task)
        status.job = deferred
        loadResult(
            deferred,
            {
                status.data = it
            }, {
                uiScope.launch {
                    onCustomError(it).collect { isRetry ->
                        if (isRetry) {
                            // A retry calls loadResult again with the same task and Status. That
                            // adds the Status to statusList once more, so it is listed once per
                            // attempt.
                            loadResult(task, status)
                        } else {
                            status.exception = it
                        }
                    }
                }
            }
        )
        return status
    }

    fun <T> loadAsFlow(api: suspend () -> T): Flow<Status<T>> {
        return loadResult(api).asFlow()
    }

    /**
     * @return true 重试，false 异常回调
     */
    open fun onCustomError(exception: ServerException): Flow<Boolean> {
        // By default one false is emitted, so the error is stored on the Status and there is no
        // retry.
        return flow { emit(false) }
    }

    open fun onTokenError(err: ServerException) {}

    fun dispose() {
        // Only the children are cancelled, not viewModelJob, so uiScope can still launch new work
        // afterwards.
        uiScope.coroutineContext.cancelChildren()
    }

    fun addStatus(status: Status<*>) {
        statusList.add(status)
    }

    override fun onCleared() {
        super.onCleared()
        logInfo("$this onCleared")
        statusList.forEach {
            // Each Status is cleared before dispose cancels the running requests.
            it.clear(null)
        }
        dispose()
    }

    fun log(msg: String) {
        XLog.d(tag, msg)
    }
}

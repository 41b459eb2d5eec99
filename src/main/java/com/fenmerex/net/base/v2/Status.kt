/*
 * Holds the outcome of one asynchronous request as a state code plus either data or a
 * ServerException. Callers attach success and failure callbacks, which run at once if the outcome
 * is known or are queued until it arrives. Assigning data or exception sets the state and flushes
 * the matching queue, so results should go through those setters, not state alone. clear() drops
 * both queues and cancels the attached job.
 */
package com.fenmerex.net.base.v2

import androidx.lifecycle.LifecycleOwner
import com.fenmerex.net.ext.ClearWhenDestroy
import com.fenmerex.net.net.ServerException
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

open class Status<T> : ClearWhenDestroy {

    companion object {
        const val ERROR = 0x02
        const val SUCCESS = 0x01
        const val LOADING = 0x00
    }

    /**
     * Setting data, even to null, marks the status successful and fires each queued success
     * callback once; queued failure callbacks stay registered.
     */
    var data: T? = null
        set(value) {
            field = value
            state = SUCCESS
            sendSuccess(value)
        }

    var exception: ServerException? = null
        set(value) {
            field = value
            state = ERROR
            sendError(value)
        }

    var state: Int = LOADING

    lateinit var job: Job

    private val successCallback by lazy { ArrayList<((T?) -> Unit)>() }
    private val errorCallback by lazy { ArrayList<((Exception?) -> Unit)>() }

    val success: Boolean
        get() = isSuccess()

    /**
     * Runs the callback at once when successful, queues it while loading, and ignores it once the
     * status is in error.
     */
    open fun onSuccess(callback: (T?) -> Unit): Status<T> {
        if (isSuccess()) {
            callback.invoke(data)
        } else if (!isError()) {
            successCallback.add(callback)
        }
        return this
    }

    open fun onFailure(callback: (Exception?) -> Unit): Status<T> {
        if (isError()) {
            callback.invoke(exception)
        } else if (!isSuccess()) {
            errorCallback.add(callback)
        }
        return this
    }

    private fun sendSuccess(t: T?) {
        successCallback.forEach {
            it?.invoke(t)
        }
        successCallback.clear()
    }

    private fun sendError(exception: ServerException?) {
        errorCallback.forEach {
            it?.invoke(exception)
        }
        errorCallback.clear()
    }

    fun isSuccess(): Boolean {
        return state == SUCCESS
    }

    fun isLoading(): Boolean {
        return state == LOADING
    }

    fun isError(): Boolean {
        return state == ERROR
    }

    override fun clear(owner: LifecycleOwner?) {
        successCallback.clear()
        errorCallback.clear()
        // job is lateinit and may never have been assigned.
        if (this::job.isInitialized) {
            job.cancel(CancellationException("clear when destroy"))
        }
    }

    override fun toString(): String {
        return "Status(data=$data, exception=$exception, state=$state)"
    }


}

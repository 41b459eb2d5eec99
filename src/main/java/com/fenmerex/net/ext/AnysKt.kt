/*
 * Provides app-wide extension helpers. JSON conversion goes through one shared Gson instance, and
 * private fields are read or written by reflection. LiveEventBus observables get one-shot
 * observers, LiveData or Flow bridges and unique-key channels. There is also tagged logging and
 * coroutine runners. Forever-observers are tied to a LifecycleOwner so they are removed on
 * destroy, and the runners return a Status whose Job is what delay and bindLifeCircle work with.
 */
package com.fenmerex.net.ext

import android.os.Looper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable
import com.dorrivik.baselibrary.utils.ToastUtil
import com.fenmerex.net.base.v2.Status
import com.fenmerex.net.utils.XLog
import java.lang.reflect.Field
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONObject

const val TAG = "【YJ】"

val screenWidth: Int
    get() = application.resources.displayMetrics.widthPixels

val screenHeight: Int
    get() = application.resources.displayMetrics.heightPixels

@JvmField val gson = Gson()

fun getGson(): Gson = gson


/**
 * json 转对象
 */
inline fun <reified T> String.toObject(): T? {
    try {
        // The reified T lets TypeToken keep generic arguments, so "[1,2]" parses into a List<Int>;
        // any parse failure falls through to null.
        return getGson().fromJson<T>(this, object : TypeToken<T>() {}.type)
    } catch (e: Exception) {
    }
    return null
}


/**
 * 对象转json
 */
fun Any?.toJson(): String {
    this?.apply {
        // A null receiver skips this block and yields "".
        return gson.toJson(this)
    }
    return ""
}

/**
 * 对象转jsonObject
 */
fun Any?.toJsonObject(): JSONObject? {
    this?.apply {
        try {
            // Serializes with Gson, then reparses. Only objects survive: a List serializes to
            // "[...]", the JSONObject constructor throws and the result is null.
            return JSONObject(this.toJson())
        } catch (e: Exception) {
        }
    }
    return null
}

/**
 * 取对象的隐藏值
 */
inline fun <reified T> Any?.getField(name: String): T? {
    this ?: return null
    val field: Field
    try {
        // getDeclaredField searches only the receiver's own class, not superclasses. A missing
        // name returns null, and a value of another type also gives null through as?.
        field = this.javaClass.getDeclaredField(name)
    } catch (e: Exception) {
        return null
    }
    field.isAccessible = true
    return field.get(this) as? T
}

/**
 * 设置对象的隐藏值
 */
fun <T> Any?.setField(name: String, value: T?) {
    this ?: return
    val field: Field
    try {
        // A missing field returns silently. A value of the wrong type makes Field.set throw, and
        // that is not caught here.
        field = this.javaClass.getDeclaredField(name)
    } catch (e: Exception) {
        return
    }
    field.isAccessible = true
    field.set(this, value)
}

/**
 * 转型 2
 */
inline fun <reified T> Any?.as2(): T? = this as? T


/**
 * data变量快捷取值 仅支持LiveEventBus 使用
 */
fun <T> Observable<T>.value(): T? {
    val field: Field
    try {
        // Reads the observable's private "liveData" field. It returns null when the concrete class
        // has no such field, and the current value otherwise.
        field = this.javaClass.getDeclaredField("liveData")
    } catch (e: Exception) {
        return null
    }
    field.isAccessible = true
    val liveData = field.get(this)
    return if (liveData is LiveData<*>) {
        liveData.value as T
    } else null
}

/**
 * 转livedata
 */
fun <T> Observable<T>.toLiveData(owner: LifecycleOwner): LiveData<T> {
    val mld = MutableLiveData<T>()
    this.observe(owner) {
        // postValue lets events arrive from any thread. Several posted before the main thread runs
        // collapse to the last one.
        mld.postValue(it)
    }
    return mld
}

/**
 * 创建liveEventBus
 */
@JvmOverloads
fun <T> createLiveEventBus(tag: String = ""): Observable<T> = LiveEventBus.get("${UUID.randomUUID()}$tag")

/**
 * 单次监听 仅支持 LiveEventBus 使用
 */
fun <T> Observable<T>.observeForOnce(owner: LifecycleOwner, builder: (t: T) -> Unit): Observer<T> {
    var observer: Observer<T>? = null
    observer = Observer<T> {
        builder.invoke(it)
        // observer is a nullable var so the lambda can refer to itself; it unregisters after the
        // first value.
        removeObserver(observer!!)
    }
    this.observeForever(observer)
    // Covers the case where no value ever arrives, so the forever-observer does not outlive the
    // owner.
    owner.doOnLifecycle(destroy = {
        removeObserver(observer)
    })
    return observer
}

/**
 * 单次监听 仅支持 LiveEventBus 使用
 */
fun <T> Observable<T>.observeStickyForOnce(owner: LifecycleOwner, builder: (t: T) -> Unit): Observer<T> {
    var observer: Observer<T>? = null
    observer = Observer<T> {
        builder.invoke(it)
        removeObserver(observer!!)
    }
    // The sticky variant also delivers the last value already posted, if any.
    this.observeStickyForever(observer)
    owner.doOnLifecycle(destroy = {
        removeObserver(observer)
    })
    return observer
}

/**
 * 支持 LiveEventBus
 */
fun <T> Observable<T>.asFlow(owner: LifecycleOwner? = topActivityOrNull, sticky: Boolean = false): Flow<T> {
    return callbackFlow {
        var observer: Observer<T>? = null
        // Forwards only the first event, then unregisters.
        observer = Observer {
            trySend(it)
            removeObserver(observer!!)
        }

        if (sticky) {
            observeStickyForever(observer)
        } else {
            observeForever(observer)
        }
        // doOnLifecycle is called from a main-thread coroutine, since the flow's collector may run
        // on another thread.
        MainScope().launch {
            owner?.doOnLifecycle(destroy = { removeObserver(observer) })
        }

        // Keeps the channel open until the collector stops.
        awaitClose {
            XLog.d("Observable", "asFlow end")
            removeObserver(observer!!)
        }
    }
}


/**
 * 转Flow
 */
fun <T> SharedFlow<T>.asFlow(): Flow<T> {
    return callbackFlow {
        this@asFlow.collect {
            XLog.d("asFlow", " $it")
            trySend(it)
            // Cancels the producer after the first item, so the resulting flow emits at most one
            // value.
            cancel()
        }
    }
}

/*******************************************************调试使用*******************************************************/
fun Any.logInfo(msg: Any?) {
    // A Class receiver logs its own simple name, e.g. "【MainActivity】msg"; any other object logs
    // its runtime class.
    val clazz = if (this is Class<*>) {
        this
    } else {
        this::class.java
    }
    XLog.i(TAG, "【${clazz.simpleName}】$msg")
}

fun Any.logError(msg: Any?) {
    val clazz = if (this is Class<*>) {
        this
    } else {
        this::class.java
    }
    XLog.e(TAG, "【${clazz.simpleName}】$msg")
}

fun Any.logDebug(msg: Any?) {
    val clazz = if (this is Class<*>) {
        this
    } else {
        this::class.java
    }
    XLog.d(TAG, "【${clazz.simpleName}】$msg")
}


fun showToast(msg: String) {
    ToastUtil.show(msg)
}


/**
 * 主线程中执行任务
 */
fun <T> runInMain(task: suspend () -> T): Status<T> {
    val status = Status<T>()
    // Returns at once; status.data is set only when the task completes. The Job can be cancelled
    // through status.job.
    status.job = MainScope().launch {
        withContext(Dispatchers.Main) {
            status.data = task()
        }
    }
    return status
}

/**
 * 子线程中执行任务
 */
fun <T> runInBg(task: suspend () -> T): Status<T> {
    val status = Status<T>()
    status.job = MainScope().launch {
        // Launched from MainScope but the body runs on IO.
        withContext(Dispatchers.IO) {
            status.data = task()
        }
    }
    return status
}


/**
 * 延迟执行
 * @param time 延迟时间
 * @param task 延迟任务
 */
fun delay(time: Long, task: () -> Unit): Job {
    // Records the caller's thread so the task can run back on the main thread after waiting on IO.
    val isMainThread = Thread.currentThread() === Looper.getMainLooper().thread
    return runInBg {
        delay(time)
        if (isMainThread) {
            runInMain {
                task()
            }
        } else {
            task()
        }
    }.job
}

fun Job.bindLifeCircle(owner: LifecycleOwner): Job {
    // Cancels the job when the owner is destroyed. The same job is returned for chaining.
    owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            this@bindLifeCircle.cancel()
        }
    })
    return this
}

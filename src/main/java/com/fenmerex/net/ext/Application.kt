@file:JvmName("ApplicationKt")

package com.fenmerex.net.ext

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

private var app: Application? = null

/**
 * The process Application, set once by AppInitializer (or BaseApp) before any screen starts.
 */
val application: Application
    @JvmName("application")
    get() = app ?: throw IllegalStateException("application is not set yet")

fun getApplication(): Application = application

fun setApplication(application: Application) {
    app = application
}

/**
 * Every created and not yet destroyed activity, oldest first; AppInitializer keeps it up to date.
 */
val activityCache: MutableList<Activity> = mutableListOf()

/** The newest live activity, or null when none is open. */
val activity: Activity?
    get() = activityCache.lastOrNull { !it.isFinishing }

/** The newest live FragmentActivity, or null when none is open. */
val topActivityOrNull: FragmentActivity?
    @JvmName("topActivityOrNull")
    get() = activityCache.lastOrNull { it is FragmentActivity && !it.isFinishing } as FragmentActivity?

/** The newest live FragmentActivity; throws when none is open. */
val topActivity: FragmentActivity
    @JvmName("topActivity")
    get() = topActivityOrNull ?: throw IllegalStateException("no activity is open")

fun getTopActivityOrNull(): FragmentActivity? = topActivityOrNull

fun getTopActivity(): FragmentActivity = topActivity

/** Finishes every open activity, newest first. */
fun finishAllActivities() {
    activityCache.toList().asReversed().forEach {
        if (!it.isFinishing) it.finish()
    }
}

/**
 * Registers the given callbacks for every activity of this application; null callbacks are skipped.
 */
fun Application.doOnActivityLifecycle(
    onCreated: ((activity: Activity, savedInstanceState: Bundle?) -> Unit)? = null,
    onStarted: ((activity: Activity) -> Unit)? = null,
    onResumed: ((activity: Activity) -> Unit)? = null,
    onPaused: ((activity: Activity) -> Unit)? = null,
    onStopped: ((activity: Activity) -> Unit)? = null,
    onSaveInstanceState: ((activity: Activity, outState: Bundle) -> Unit)? = null,
    onDestroyed: ((activity: Activity) -> Unit)? = null,
): Application.ActivityLifecycleCallbacks {
    val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            onCreated?.invoke(activity, savedInstanceState)
        }

        override fun onActivityStarted(activity: Activity) {
            onStarted?.invoke(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            onResumed?.invoke(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            onPaused?.invoke(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            onStopped?.invoke(activity)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            onSaveInstanceState?.invoke(activity, outState)
        }

        override fun onActivityDestroyed(activity: Activity) {
            onDestroyed?.invoke(activity)
        }
    }
    registerActivityLifecycleCallbacks(callbacks)
    return callbacks
}

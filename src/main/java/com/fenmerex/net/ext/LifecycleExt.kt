package com.fenmerex.net.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs [destroy] once when the owner is destroyed, then stops observing it.
 */
fun LifecycleOwner.doOnLifecycle(destroy: () -> Unit) {
    lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            owner.lifecycle.removeObserver(this)
            destroy()
        }
    })
}

/**
 * The activity behind this context, unwrapping ContextWrappers; null when there is none.
 */
fun Context.asActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/*
 * Startup initializer that stores the Application, hands it to HolderManager and registers
 * lifecycle callbacks that track created activities and a count of started ones. When the count
 * goes from zero to one, it notifies onAppStatusChangedListener of foreground and clears
 * isBackground. When the count drops back to zero, it notifies background and sets the flag.
 */
package com.fenmerex.net.ext

import android.app.Application
import android.content.Context

import androidx.startup.Initializer

import com.cf.holder.HolderManager

class AppInitializer : Initializer<Unit> {

    companion object {
        internal var onAppStatusChangedListener:OnAppStatusChangedListener?=null
    }

    /**
     * Incremented in onStarted and decremented in onStopped; only the move to one and the return
     * to zero change state.
     */
    private var started: Int = 0

    override fun create(context: Context): Unit {
        setApplication(context as Application)
        HolderManager.setApplication(application)
        application.doOnActivityLifecycle(
            onCreated = { activity, _ ->
                activityCache.add(activity)
            },
            onStarted = { activity ->
                started++
                if (started == 1) {
                    // 应用进入前台
                    onAppStatusChangedListener?.onForeground(activity)
                    isBackground = false
                }
            },
            onStopped = { activity ->
                started--
                if (started == 0) {
                    // 应用进入后台
                    onAppStatusChangedListener?.onBackground(activity)
                    isBackground = true
                }
            },
            onDestroyed = { activity -> activityCache.remove(activity) }
        )
        return Unit
    }

    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}

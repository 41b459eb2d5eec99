package com.cf.holder

import android.app.Application

/**
 * Process-wide state of the holder library: the application, and the view type given to each row
 * data class.
 */
object HolderManager {
    private var app: Application? = null
    private val types = HashMap<Class<*>, Int>()

    fun setApplication(application: Application) {
        app = application
    }

    @Synchronized
    fun typeOf(dataClass: Class<*>): Int = types.getOrPut(dataClass) { types.size + 1 }
}

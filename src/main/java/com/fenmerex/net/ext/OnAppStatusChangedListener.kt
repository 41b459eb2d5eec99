/*
 * Callbacks, each given an Activity, for the app moving to the foreground or the background.
 */
package com.fenmerex.net.ext

import android.app.Activity

/**
 * Describe: App前后台切换监听器
 */
interface OnAppStatusChangedListener {

    fun onForeground(activity: Activity)

    fun onBackground(activity: Activity)
}

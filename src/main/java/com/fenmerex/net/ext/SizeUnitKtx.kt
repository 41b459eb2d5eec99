/*
 * Converts Int sizes between dp or sp and pixels using the display metrics of BaseApp.instance, so
 * that instance must exist before any call; each result is a Float.
 */
package com.fenmerex.net.ext

import com.fenmerex.net.app.BaseApp

/**
 * Describe: 单位转换
 */

fun Int.dp2px() = this * BaseApp.instance.resources.displayMetrics.density + 0.5f

/**
 * With a density of 2.0, 10.px2dp() gives 10 / 2 + 0.5 = 5.5f.
 */
fun Int.px2dp() = this / BaseApp.instance.resources.displayMetrics.density + 0.5f

fun Int.sp2px() = this * BaseApp.instance.resources.displayMetrics.scaledDensity + 0.5f

fun Int.px2sp() = this / BaseApp.instance.resources.displayMetrics.scaledDensity + 0.5f

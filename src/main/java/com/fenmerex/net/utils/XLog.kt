/*
 * Forwards each log level to the xlog library, joining tag and message with one space; a null
 * message is printed as "null".
 */
package com.fenmerex.net.utils

/**
 * 自定义log大守护
 * */
object XLog {
    fun e(tag: String, msg: String?) {
        com.elvishew.xlog.XLog.e("$tag $msg")
    }

    fun w(tag: String, msg: String?) {
        com.elvishew.xlog.XLog.w("$tag $msg")
    }

    fun i(tag: String, msg: String?) {
        com.elvishew.xlog.XLog.i("$tag $msg")
    }

    fun d(tag: String, msg: String?) {
        com.elvishew.xlog.XLog.d("$tag $msg")
    }

    fun v(tag: String, msg: String?) {
        com.elvishew.xlog.XLog.v("$tag $msg")
    }
}

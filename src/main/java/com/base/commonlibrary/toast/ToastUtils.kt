package com.base.commonlibrary.toast

import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.fenmerex.net.ext.getApplication

/**
 * Short toasts from any thread; they are shown on the main thread. Null or empty text shows nothing.
 */
object ToastUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Shows the string resource [resId]. */
    @JvmStatic
    fun show(resId: Int) {
        show(getApplication().getString(resId))
    }

    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(getApplication(), text, Toast.LENGTH_SHORT).show()
        } else {
            mainHandler.post { Toast.makeText(getApplication(), text, Toast.LENGTH_SHORT).show() }
        }
    }
}

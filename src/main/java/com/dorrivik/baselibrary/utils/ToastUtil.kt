/*
 * Shows toasts through the app-wide BaseApp.instance context. showToast re-posts off-main-thread
 * calls through runInMain. The Toast cached in mToast serves centered toasts and is the only one
 * cancel() can dismiss, while showCustomeToast builds a fresh view each time.
 */
package com.dorrivik.baselibrary.utils

import android.content.Context
import android.os.Build
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.ext.runInMain
import kotlin.jvm.JvmStatic

object ToastUtil {

    /**
     * Created on the first showToastCenter call and reused after that, with setText replacing its
     * text on every call.
     */
    private var mToast: Toast? = null

    @JvmStatic
    fun show(title: String?) {
        showToast(title, Toast.LENGTH_SHORT)
    }

    fun showLong(title: String?) {
        showToast(title, Toast.LENGTH_LONG)
    }

    private fun showToast(title: String?, dur: Int) {
        // A call from another thread is re-posted with the same arguments, and this call returns
        // without showing anything.
        if (Looper.getMainLooper().thread != Thread.currentThread()) {
            runInMain { showToast(title, dur) }
            return
        }
        // Length alone picks the duration: a 20-character title shows long even from show(), while
        // a null or 16-character title shows short.
        if (title != null && title.length > 16) {
            if (Build.VERSION.SDK_INT == 25) {
                //android 填充修复版Toast
                SafeToast.show(BaseApp.instance, title, Toast.LENGTH_LONG)
            } else {
                Toast.makeText(BaseApp.instance, title, Toast.LENGTH_LONG).show()
            }
        } else {
            if (Build.VERSION.SDK_INT == 25) {
                SafeToast.show(BaseApp.instance, title, Toast.LENGTH_SHORT)
            } else {
                Toast.makeText(BaseApp.instance, title, Toast.LENGTH_SHORT).show()
            }
        }
    }

    fun showToastCenter(title: String?) {
        try {
            if (null == mToast) {
                mToast = Toast.makeText(BaseApp.instance, title, Toast.LENGTH_SHORT)
            }
            mToast!!.setText(title)
            mToast!!.setGravity(Gravity.CENTER, 0, 0)
            mToast!!.show()
        } catch (e: Exception) {
            // If the cached toast throws, a plain short toast is posted through runInMain instead.
            runInMain { Toast.makeText(BaseApp.instance, title, Toast.LENGTH_SHORT).show() }
        }
    }

    fun showCustomeToast(context: Context?, title: String?) {
        val toast: Toast
        val view: View
        // Inflated without a parent, and tvText gets the title; the new Toast is never cached, so
        // cancel() cannot dismiss it.
        view = LayoutInflater.from(context).inflate(R.layout.toast_custom, null)
        val textView = view.findViewById<View>(R.id.tvText) as TextView
        textView.setText(title)
        toast = Toast(context)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.setView(view)
        toast.duration = Toast.LENGTH_LONG //设置时长
        toast.show()
    }

    fun cancel() {
        mToast?.cancel()
    }

}

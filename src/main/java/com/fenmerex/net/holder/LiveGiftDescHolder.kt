/*
 * Shows a floating description popup for an item in a grid. show stores a URL and fetches the page
 * through a BaseViewModel loader. It keeps only the text inside the page's body element and then
 * places the view beside the target cell. The view is visible only when that text is non-empty,
 * and a touch-down on it hides it again.
 */
package com.fenmerex.net.holder

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.fenmerex.net.base.v2.BaseView1
import com.fenmerex.net.base.v2.BaseViewModel
import com.fenmerex.net.databinding.LayoutGiftDescBinding
import com.fenmerex.net.ext.application
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.utils.XLog
import java.io.IOException
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.text.Regex
import kotlin.text.RegexOption

class LiveGiftDescHolder @JvmOverloads constructor(
    context: Context = application,
    attrs: AttributeSet? = null
) : BaseView1<LayoutGiftDescBinding, BaseViewModel>(context, attrs) {

    /**
     * URL read by loadDescContent; show assigns it before starting the load.
     */
    var content = ""

    override fun onCreate() {
        super.onCreate()
    }

     fun show(
        fragment: Fragment, targetView: View, content: String, position: Int
    ) {

        this.content = content

        BaseViewModel().loadResult({
            loadDescContent()
        }).onSuccess {
            val html = extractBodyContent(it)
            binding.tv.text = html
            // html is null when the fetch failed or no body element matched, so both cases hide
            // the view.
            if (html.isNullOrEmpty()) {
                isVisible = false
                XLog.d("LiveGiftDesc", "desc isVisible false")
            } else {
                isVisible = true
                XLog.d("LiveGiftDesc", "desc isVisible true")
            }
            realShow(targetView, position)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return super.dispatchKeyEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            isVisible = false
        }
        return super.onTouchEvent(event)
    }

    private fun realShow(targetView: View, position: Int) {
        val rect = Rect()
        targetView.getGlobalVisibleRect(rect)
        // Positions 0–3 of every eight count as the top row, e.g. 10 % 8 = 2 is top while 5 is
        // not.
        val isTop = position % 8 < 4
        val w = application.resources.displayMetrics.widthPixels
        // Four cells leave five equal gaps, e.g. (1080 - 4 * 240) / 5 = 24.
        val gap = (w - (4 * rect.width())) / 5
        targetView.getLocationInWindow(IntArray(2))
        // A zero spec is UNSPECIFIED, so this measures the popup's natural size.
        binding.root.measure(0, 0)
        val bw = binding.root.measuredWidth
        val bh = binding.root.measuredHeight
        var x = 0
        val offset = position % 4
        // Left edge of the cell in this column, e.g. offset 2 gives 3 * 24 + 2 * 240 = 552.
        x += (offset + 1) * gap + offset * rect.width()
        // Centres the popup on the cell, e.g. a width of 400 gives 552 - 80 = 472.
        val newX = x - (bw - rect.width()) / 2
        if (offset == 0 || newX < 0) {
            x = 0
        } else if (newX + bw > application.resources.displayMetrics.widthPixels) {
            x = application.resources.displayMetrics.widthPixels - bw
        } else {
            x = newX
        }
        val params = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        params.leftMargin = x
        // Bottom-row items are shifted down by the cell height in addition to the fixed 50dp.
        val topMargin = if (isTop) 50.dp2px().toInt() else rect.height() + 50.dp2px().toInt()
        params.topMargin = topMargin
        binding.root.layoutParams = params
        binding.root.isVisible = true

    }

    /**
     * Returns an empty string for null input but null when no body element exists; the lazy
     * dot-all match takes the first body block across lines.
     */
    fun extractBodyContent(html: String?): String? {
        if (html == null) {
            return ""
        }
        val regex = Regex("<body[^>]*>(.*?)</body>", RegexOption.DOT_MATCHES_ALL)
        return regex.find(html)?.groupValues?.get(1)?.trim()
    }

    /**
     * execute blocks the calling thread, and a non-success status or an IOException yields null.
     */
    suspend fun loadDescContent(): String? {
        val url = content

        val client = OkHttpClient()
        val request = Request.Builder().url(url).build()

        try {
            val response = client.newCall(request).execute()
            if (response.isSuccessful) {
                return response.body?.string()
            } else {
                println("Request failed with code: ${response.code}")
                response.close()
            }
        } catch (e: IOException) {
            println("Request failed: ${e.message}")
        }
        return null
    }

}

/*
 * Shows a web page inside the layout's WebView, configured entirely from the fragment arguments
 * read in initView. The navigation bar is hidden when showTitle is false and no title was given,
 * the URL is loaded only when non-empty, and a non-empty title becomes the activity title.
 */
package com.fenmerex.net.fragment.mine

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.dorrivik.baselibrary.utils.StringUtil
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraWebBinding
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant

//网页通用界面
class WebFra : BaseVmDbFragment<FraWebBinding>() {

    var url: String = ""
    var title: String = ""
    override val binding: FraWebBinding by lazy { FraWebBinding.inflate(layoutInflater) }
    override fun getTitleName(): String {
        return ""
    }

    override fun initView() {
        arguments?.getString("url")?.let { url = it }
        arguments?.getString("title")?.let { title = it }
        if (!showTitle && title.isEmpty()) {
            act.hideNavi()
        }

        AppUtil.debug(logTag, "url: $url")
        if (Constant.isDebug) {
            // Enables remote inspection for every WebView in the process, and only in debug
            // builds.
            WebView.setWebContentsDebuggingEnabled(true)
        }
        if (!StringUtil.isEmpty(url)) {
            binding.webView.loadUrl(url)
        }
        if (!StringUtil.isEmpty(title)) {
            act.title = title
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Bundle.getBoolean returns false for a missing key, so the true fallback applies only when
     * arguments is null; a bundle without "showTitle" and without a title hides the bar.
     */
    val showTitle: Boolean by lazy { arguments?.getBoolean("showTitle") ?: true }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Hosts a WebView that loads a URL passed in through arguments, along with an optional title.
 * initView reads both arguments, turns on WebView remote debugging in debug builds and loads the
 * page, and later resumes reload it.
 */
package com.fenmerex.net.fragment

import android.os.Bundle
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.fenmerex.net.base.BaseFragment
import com.fenmerex.net.databinding.FraWebBinding
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant

class WebFragment : BaseFragment<FraWebBinding>() {


    companion object {

        fun getInstances(
            url: String,
            title: String = ""
        ): Fragment {


            val bundle = Bundle().apply {
                putString("url", url)
                putString("title", title)
            }


            val webFragment = WebFragment()

            webFragment.arguments = bundle

            return webFragment
        }

    }

    var url = ""
    var title = ""

    /**
     * Inflated on first access, so the layout exists as soon as initView uses it.
     */
    override val binding: FraWebBinding by lazy {
        FraWebBinding.inflate(layoutInflater)
    }

    override fun initView() {

        // Each field keeps its empty default when its argument is missing.
        arguments?.getString("url")?.let {
            url = it
        }
        arguments?.getString("title")?.let {
            title = it
        }
        AppUtil.debug(logTag, "url: $url")

        if (Constant.isDebug) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        binding.webView.loadUrl(url)

    }


    override fun onResume() {

        // isFirst comes from the base class and is read before super.onResume() runs.
        if (!isFirst) {
            binding.webView.webView.reload()
        }
        super.onResume()

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

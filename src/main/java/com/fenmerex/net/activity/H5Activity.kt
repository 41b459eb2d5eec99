/*
 * Shows a web page from the "url" intent extra in a WebView, under a title bar whose text comes
 * from the "fromPage" extra; the value "noTitle" hides that bar and pulls the WebView outward with
 * negative margins. webViewSet shows loading and makes sure a Sonic engine exists. If a session is
 * created for the URL, its client loads the page; otherwise the WebView loads the URL directly.
 * The WebViewClient stores each requested URL in mloadUrl, which onPageFinished reads later, and
 * onDestroy destroys the session.
 */
package com.fenmerex.net.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.dorrivik.baselibrary.utils.AppUtils
import com.tencent.sonic.sdk.SonicConfig
import com.tencent.sonic.sdk.SonicEngine
import com.tencent.sonic.sdk.SonicSession
import com.tencent.sonic.sdk.SonicSessionConfig
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.webview.SonicRuntimeImpl
import com.fenmerex.net.webview.SonicSessionClientImpl
import kotlinx.android.synthetic.main.activity_h5.*

/**
 * h5
 */
class H5Activity : BaseSimpleActivity() {
    override fun getLayoutId() = R.layout.activity_h5
    private var url = ""
    private var fromPage = ""
    private var sonicSession: SonicSession? = null

    override fun transparentStatus() = true

    override fun showOrHideTitleLayout() = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras become empty strings; an empty fromPage is not "noTitle", so the title
        // bar still shows, with empty text.
        url = intent?.getStringExtra("url") ?: ""
        fromPage = intent?.getStringExtra("fromPage") ?: ""
        if (fromPage != "noTitle") {
            tvhtTitle?.text = fromPage
            //适配刘海屏沉浸式状态栏
            val layoutParams = viHttool?.layoutParams
            // Sizes the spacer view to the status bar height, so the title sits below the
            // transparent status bar or notch.
            layoutParams?.height = AppUtils.getStatusBarHeight(this)
            viHttool?.layoutParams = layoutParams
        }
        llHtTitleLayout?.visibility =
            if (fromPage == "noTitle") {
                View.GONE
            } else {
                View.VISIBLE
            }
        webViewSet()
        htbackIcon?.clickDelay { finish() }

        AppUtil.debug("H5ActivityOK", "H5Activity:$url")
        val params = webView?.layoutParams as ViewGroup.MarginLayoutParams
        // With "noTitle", start, end and bottom get -10dp and top gets -17dp, converted to pixels;
        // otherwise every margin is 0.
        params.marginStart = if (fromPage != "noTitle") 0 else PixelUtils.dip2px(this, -10f)
        params.marginEnd = if (fromPage != "noTitle") 0 else PixelUtils.dip2px(this, -10f)
        params.topMargin = if (fromPage != "noTitle") 0 else PixelUtils.dip2px(this, -17f)
        params.bottomMargin = if (fromPage == "noTitle") PixelUtils.dip2px(this, -10f) else 0
        webView?.layoutParams = params
    }

    private fun webViewSet() {
        showLoading()

        // The engine is created only when no instance exists yet, so later activities reuse it.
        if (!SonicEngine.isGetInstanceAllowed()) {
            SonicEngine.createInstance(
                SonicRuntimeImpl(this),
                SonicConfig.Builder().build()
            )
        }

        val sonicSessionClient: SonicSessionClientImpl?
        // Create SonicSession
        val sessionConfigBuilder = SonicSessionConfig.Builder()
        sessionConfigBuilder.setSupportLocalServer(true)
        // createSession can return null; that case leaves sonicSessionClient null and falls back
        // to a plain loadUrl below.
        sonicSession = SonicEngine.getInstance().createSession(url, sessionConfigBuilder.build())
        if (null != sonicSession) {
            sonicSessionClient = SonicSessionClientImpl()
            sonicSession!!.bindClient(sonicSessionClient)
        } else {
            sonicSessionClient = null
        }

        webView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
                sonicSession?.sessionClient?.pageFinish(url)
                dismissLoading()

                AppUtil.debug("loadUrl--->", mloadUrl ?: "")
                // Closes the page once loading finishes after a "weixin:" URL was requested, since
                // that link was handed to another app.
                if (mloadUrl?.startsWith("weixin:") == true) {
                    AppUtil.debug("webView", "加载特殊url加载完成----->")
                    finish()
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                return try {
                    val url = request?.url?.toString()
                    mloadUrl = url
                    // Web links stay in the WebView; any other scheme goes to an ACTION_VIEW
                    // intent in the BROWSABLE category, and returning true stops the WebView from
                    // loading it itself.
                    return if (url?.startsWith("http") == true || url?.startsWith("https") == true) {
                        view?.loadUrl(url)
                        AppUtil.debug("webView", "加载http、https----->")
                        false
                    } else {
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.data = Uri.parse(url)
                        startActivity(intent)
                        AppUtil.debug("webView", "加载特殊url----->")
                        true
                    }
                } catch (e: Exception) {
                    // A failure such as no app handling the scheme is only logged, and returning
                    // false leaves the URL to the WebView.
                    AppUtil.debug("webView Exception", e.toString())
                    false
                }
            }
        }

        webView?.settings?.apply {
            javaScriptEnabled = true
            this.allowContentAccess = true
            setDatabaseEnabled(true)
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            setSupportZoom(true)//是否可以缩放
            loadsImagesAutomatically = true
        }

        if (sonicSessionClient != null) {
            // With a session, the client gets the WebView before clientReady, and loading goes
            // through the session instead of loadUrl.
            sonicSessionClient.bindWebView(webView)
            sonicSessionClient.clientReady()
        } else { // default mode
            webView?.loadUrl(url)
        }
    }

    override fun onDestroy() {
        // The session is destroyed and cleared before the base class tears down the activity.
        sonicSession?.destroy()
        sonicSession = null
        super.onDestroy()
    }

    // Null until the first override, so an initial page load by itself never triggers the
    // "weixin:" finish.
    private var mloadUrl: String? = null
}

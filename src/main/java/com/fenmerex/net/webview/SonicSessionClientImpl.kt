/*
 * Holds the WebView set through bindWebView and forwards each load the Sonic session asks for to
 * it. A request that comes before binding does nothing, because the view is still null.
 */
package com.fenmerex.net.webview

import android.os.Bundle
import android.webkit.WebView
import com.tencent.sonic.sdk.SonicSessionClient

/**
 * Connects a Sonic page session to the H5 screen's WebView: what the session hands over is loaded
 * there.
 */
class SonicSessionClientImpl : SonicSessionClient() {

    private var webView: WebView? = null

    fun bindWebView(webView: WebView) {
        this.webView = webView
    }

    override fun loadUrl(url: String?, extraData: Bundle?) {
        // A null URL is ignored rather than passed to WebView.
        url ?: return
        webView?.loadUrl(url)
    }

    override fun loadDataWithBaseUrl(baseUrl: String?, data: String?, mimeType: String?, encoding: String?, historyUrl: String?) {
        // Null data is loaded as an empty page.
        webView?.loadDataWithBaseURL(baseUrl, data ?: "", mimeType, encoding, historyUrl)
    }

    override fun loadDataWithBaseUrlAndHeader(
        baseUrl: String?, data: String?, mimeType: String?, encoding: String?,
        historyUrl: String?, headers: HashMap<String, String>?
    ) {
        // The data goes through the same path as loadDataWithBaseUrl.
        loadDataWithBaseUrl(baseUrl, data, mimeType, encoding, historyUrl)
    }
}

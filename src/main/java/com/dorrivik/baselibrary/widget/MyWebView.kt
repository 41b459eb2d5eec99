/*
 * Hosts a WebView inside a RelativeLayout with an optional horizontal progress bar on top, and
 * exposes a JavaScript bridge that lets page scripts read the stored token and room id, close the
 * page, toggle navigation, save or share images, open recharge, show a poster or enter a live
 * room. Construction calls init(), which adds the WebView and progress bar and then installs the
 * chrome client, the bridge, the view client and the settings. Callers open pages with loadUrl,
 * which, once privacy consent is stored, asks MobLink for an id before loading; load skips that
 * step. The mobid field is shared state: loadUrl's callback writes it and addInviteCode reads it,
 * both on first load and when share links are followed.
 */
package com.dorrivik.baselibrary.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout

import cn.com.chinatelecom.account.api.CtAuth

import com.dorrivik.baselibrary.act.NaviActivity
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.utils.SPUtil
import com.dorrivik.baselibrary.utils.ScreenUtil
import com.mob.moblink.ActionListener
import com.mob.moblink.MobLink
import com.mob.moblink.Scene
import com.fenmerex.net.R
import com.fenmerex.net.dialog.GameDialog
import com.fenmerex.net.dialog.ShareDialog
import com.fenmerex.net.ext.activity
import com.fenmerex.net.ext.logInfo
import com.fenmerex.net.ext.runInMain
import com.fenmerex.net.ext.toJson
import com.fenmerex.net.ext.topActivity
import com.fenmerex.net.fragment.mine.ChargeFra
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.manager.RoomCommonDataManager
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.ImageSaveUtil
import com.fenmerex.net.utils.IncomingType
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.XLog

import org.json.JSONObject

class MyWebView : RelativeLayout {

    /**
     * Holds the share dialog that is currently open. shareImage ignores new requests while it is
     * non-null, and the dismiss listener clears it, so this view shows at most one share dialog at
     * a time.
     */
    var dialog: ShareDialog? = null

    /**
     * Created on first access, which is the addView call in init, using this layout's context.
     */
    val webView by lazy { WebView(context) }

    private var progressBar: ProgressBar? = null
    private var progressBar_circle: RelativeLayout? = null

    /**
     * Stored as an ordinal so it can be compared directly with the int read from the style
     * attribute; Horizontal is 0 and Circle is 1.
     */
    private var mProgressStyle: Int = ProgressStyle.Horizontal.ordinal

    /**
     * Pixel height of the horizontal bar. The attribute path converts a dimension to pixels, but
     * the default is DEFAULT_BAR_HEIGHT taken as raw pixels, so it is 5 px.
     */
    private var mBarHeight: Int = DEFAULT_BAR_HEIGHT

    constructor(context: Context) : super(context) {
        init()
    }

    @SuppressLint("Recycle")
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Reads the style and bar height before init runs, so init already sees the configured
        // values when it decides whether to create the bar. A null attrs yields the defaults.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.WebViewWithProgress)
        mProgressStyle = ta.getInt(R.styleable.WebViewWithProgress_progress_style, ProgressStyle.Horizontal.ordinal)
        mBarHeight = ta.getDimensionPixelSize(R.styleable.WebViewWithProgress_progress_Bar_Height, DEFAULT_BAR_HEIGHT)
        ta.recycle()
        init()
    }

    /**
     * When set, the page's goBackPage call runs this instead of finishing the host Activity.
     */
    var goBackPage: (() -> Unit)? = null

    private fun init() {
        // The WebView is added before the bar, and RelativeLayout draws later children on top, so
        // the bar overlays the page.
        addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        if (mProgressStyle == ProgressStyle.Horizontal.ordinal) {
            // Inflated without a parent so that the size passed to addView applies. A max of 100
            // matches the 0 to 100 scale of onProgressChanged.
            progressBar = LayoutInflater.from(context).inflate(R.layout.webview_progress_horizontal, null) as ProgressBar
            progressBar?.max = 100
            progressBar?.progress = 0
            addView(progressBar, ViewGroup.LayoutParams.MATCH_PARENT, mBarHeight)
        }

        webView.webChromeClient = object : WebChromeClient() {
            // Hands the callback and params to NaviActivity, which requests permission and handles
            // the pick. It returns true whatever the context is.
            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                val activity = context
                if (activity is NaviActivity) {
                    activity.setFilePathCallback(filePathCallback)
                    activity.setFileChooserParams(fileChooserParams)
                    activity.requiresPermission()
                }
                return true
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 all indicators hide. Below that, a horizontal bar shows the value
                // directly, so 42 gives progress 42 of 100.
                if (newProgress == 100) {
                    progressBar?.visibility = View.GONE
                    progressBar_circle?.visibility = View.GONE
                } else {
                    if (mProgressStyle == ProgressStyle.Horizontal.ordinal) {
                        progressBar?.visibility = View.VISIBLE
                        progressBar?.progress = newProgress
                    } else {
                        progressBar_circle?.visibility = View.VISIBLE
                    }
                }
            }
        }

        // WebView calls these methods on its own background thread rather than the main thread,
        // which is why the UI work below is posted with runInMain. Only @JavascriptInterface
        // methods are reachable from page scripts.
        webView.addJavascriptInterface(object : WebJavascriptInterface {

            @JavascriptInterface
            override fun goBackPage(param: String) {
                // A local copy lets Kotlin smart-cast the mutable property, so the null check and
                // the invoke see the same value.
                val goBackPage = goBackPage
                if (goBackPage != null) {
                    goBackPage.invoke()
                } else {
                    (context as? Activity)?.finish()
                }
            }

            @JavascriptInterface
            override fun getAccessToken(param: String): String {
                // Returns the token saved under "apptoken", or an empty string if none is stored.
                val accessToken = SPUtil.getString("apptoken", "")
                logInfo("WebFra webView: getAccessToken")
                return accessToken
            }

            @JavascriptInterface
            override fun getRoomId(param: String): String {
                logInfo("WebFra webView: getRoomId: ${RoomCommonDataManager.roomId}")
                return RoomCommonDataManager.roomId
            }

            @JavascriptInterface
            override fun showNavigate(param: String) {
                val activity = activity ?: return
                runInMain {
                    if (activity is NaviActivity) {
                        // An empty param is parsed as "{}", and a missing "show" reads as 0. So
                        // '{"show":1}' hides the navigation, while '{}' or '{"show":-1}' shows it.
                        val jsonObject = JSONObject(param.ifEmpty { "{}" })
                        val show = jsonObject.optInt("show")
                        if (show == 1) {
                            activity.hideNavi()
                        } else {
                            activity.showNavi()
                        }
                    }
                }
            }

            @JavascriptInterface
            override fun saveImage(param: String) {
                // Reads the base64 data from "image". The file name carries the current millis, so
                // repeated saves get distinct names. This runs on the bridge thread and is not
                // posted to main.
                val jsonObject = JSONObject(param.ifEmpty { "{}" })
                val base64 = jsonObject.optString("image")
                ImageSaveUtil.saveBase64ImageToGallery(base64, "fenmerex_share_${System.currentTimeMillis()}")
            }

            @JavascriptInterface
            override fun shareImage(param: String) {
                XLog.d("MyWebView", "chromium -> shareImage()")
                runInMain {
                    // The check and the assignment both run on the main thread, so two quick calls
                    // cannot both create a dialog.
                    if (dialog != null) {
                        return@runInMain
                    }
                    dialog = ShareDialog(context, param)
                    dialog?.setOnDismissListener { dialog = null }
                    dialog?.show()
                }
            }

            @JavascriptInterface
            override fun recharge(param: String) {
                runInMain {
                    val activity = activity ?: return@runInMain
                    ActivitySwitcher.startFragment(activity, ChargeFra::class.java)
                }
            }

            @JavascriptInterface
            override fun poster(param: String) {
                val jsonObject = JSONObject(param.ifEmpty { "{}" })
                // A missing "url" key yields an empty string, which is passed to GameDialog.
                val url = jsonObject.optString("url") ?: ""
                runInMain {
                    GameDialog(context, url).show()
                }
            }

            @JavascriptInterface
            override fun gotoRoom(param: String) {
                // Opens the live room named by "roomId" with IncomingType.rank as the entry type.
                // A missing key gives an empty room id.
                val jsonObject = JSONObject(param.ifEmpty { "{}" })
                val roomId = jsonObject.optString("roomId") ?: ""
                runInMain {
                    JumpUtils.startLiveRoomActivity(context, roomId, IncomingType.rank)
                }
            }

        }, "fenmerex")

        // This is a static switch, so in debug builds it enables inspection of every WebView in
        // the process.
        if (Constant.isDebug) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                try {
                    if (url.startsWith("http:") || url.startsWith("https:")) {
                        if (url.contains("/share")) {
                            view.loadUrl(addInviteCode(url))
                        }
                    } else {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        topActivity.startActivity(intent)
                    }
                    return true
                } catch (e: Exception) {
                    return false
                }
            }

            override fun onPageStarted(p0: WebView?, p1: String?, p2: Bitmap?) {
                super.onPageStarted(p0, p1, p2)
            }

            // Runs after every page load. It injects scripts, attaches image click handlers, and
            // then defines ResizeImages before calling it, since the call needs the definition.
            // Images wider than the body shrink to the body's client width, so a 1200 px image in
            // a 360 px body becomes 360 px.
            override fun onPageFinished(view: WebView, s: String) {
                view.loadUrl("javascript:" +
                    "window.local_obj.showSource('<head>'+document.getElementsByTagName('html')[0].innerHTML+'</head>');")
                super.onPageFinished(view, s)
                setWebImageClick()
                var maxwz = ScreenUtil.getScreenWidth(CtAuth.mContext).toString()
                view.loadUrl(
                    "javascript:function ResizeImages() {" +
                            "var myimg,oldwidth;" +
                            "var maxwidth = document.body.clientWidth;" +
                            "for(i=0;i <document.images.length;i++){" +
                            "myimg = document.images[i];" +
                            "if(myimg.width > maxwidth){" +
                            "oldwidth = myimg.width;" +
                            "myimg.width = maxwidth;" +
                            "}" +
                            "}" +
                            "}"
                )
                view.loadUrl("javascript:ResizeImages();")
            }
        }

        // JavaScript must be enabled for the bridge to work. LOAD_NO_CACHE makes every load skip
        // the cache.
        val settings = webView.settings
        settings.setSupportZoom(true)
        settings.setJavaScriptEnabled(true)
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        settings.setLoadsImagesAutomatically(true)

        settings.setSupportZoom(true)          //支持缩放
        settings.setBuiltInZoomControls(true)  //启用内置缩放装置
        settings.setDisplayZoomControls(false) //不显示缩放按钮
        settings.setUseWideViewPort(true)     //自适应屏幕
        settings.setLoadWithOverviewMode(true)

        settings.setBlockNetworkImage(false)
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW) //解决 https和http混合问题

        settings.setDomStorageEnabled(true)
        settings.setAllowFileAccess(true)

        // Back is consumed only while the WebView has history. Otherwise false lets the key reach
        // the Activity, which then handles it.
        webView.setOnKeyListener { v, keyCode, event ->
            if ((event.action == KeyEvent.ACTION_DOWN)) {
                if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) { // 表示按返回键 时的操作
                    webView.goBack() // 后退
                    return@setOnKeyListener true // 已处理
                }
            }
            false
        }
        // Color 0 is fully transparent ARGB, so both the container and the page background let the
        // views behind them show through.
        setBackgroundColor(0)
        webView.setBackgroundColor(0)

    }

    /**
     * Loads directly, with no consent check and no mobid.
     */
    fun load(url: String) {
        webView.loadUrl(url)
    }

    /**
     * Appends the current mobid as a query parameter. An empty mobid still adds "mobid=" with an
     * empty value.
     */
    private fun addInviteCode(url: String): String {
        val uriBuilder = Uri.parse(url).buildUpon()
        uriBuilder.appendQueryParameter("mobid", mobid)
        val realUrl = uriBuilder.build().toString()
        XLog.d("MyWebView", "MobLink realUrl = $realUrl")
        return realUrl
    }

    /**
     * Without stored privacy consent the URL loads as is. With consent, the user's invite code is
     * sent in a "/share/invite" scene to get a mob id asynchronously. On a result, the id is
     * stored (null becomes "") and the URL loads with it appended. On an error, the failure is
     * only logged and the URL is not loaded.
     */
    fun loadUrl(url: String) {
        val privacyReady = SPUtil.getBoolean("app_privacy_ready", false)
        if (!privacyReady) {
            webView.loadUrl(url)
            return
        }
        val inviteCode = ConfigMgr.user.inviteCode
        val params = HashMap<String, Any?>()
        params["inviteCode"] = inviteCode
        // 场景
        val scene = Scene()
        scene.path = "/share/invite"
        scene.params = params
        XLog.d("MyWebView", "MobLink sceneParams = ${params.toJson()}")
        MobLink.getMobID(scene, object : ActionListener<String> {
            override fun onResult(s: String?) {
                XLog.d("MyWebView", "MobLink mobid = $s")
                mobid = s ?: ""
                webView.loadUrl(addInviteCode(url))
            }

            override fun onError(throwable: Throwable?) {
                XLog.e("MyWebView", "MobLink $throwable")
            }

        })
    }

    /**
     * Empty until the first MobLink result arrives. It is overwritten on each loadUrl that has
     * consent.
     */
    var mobid: String = ""

    /**
     * @Description: 指定图片点击
     */
    private fun setWebImageClick() {
        // Sets each current img's onclick to pass its src to a page-side showBigImg handler.
        // Because it runs once per finished page, images added later by script get no handler.
        webView.loadUrl(("javascript:(function(){var imgs=document.getElementsByTagName(\"img\");"
            + "for(var i=0;i<imgs.length;i++){imgs[i].onclick=function(){"
            + "window.jsCallJavaObj.showBigImg(this.src);" //显示图片大图的弹出Dialog
            + "}}})()"))
    }

    enum class ProgressStyle {
        Horizontal, //横型
        Circle;     //圆形
    }

    /**
     * Each method receives one string from the page, which the implementations in init parse as
     * JSON where needed.
     */
    interface WebJavascriptInterface {

        fun goBackPage(param: String)

        fun getAccessToken(param: String): String

        fun getRoomId(param: String): String

        /**
        flag is 1 that screen is hide.

        noFlag or -1 that screen is show.
         */
        fun showNavigate(param: String)

        fun saveImage(param: String)

        fun shareImage(param: String)

        fun recharge(param: String)

        fun poster(param: String)

        fun gotoRoom(param: String)

    }

    companion object {

        /**
         * Declared as var rather than const, so a change affects only instances constructed
         * afterwards, since mBarHeight reads it at construction.
         */
        var DEFAULT_BAR_HEIGHT: Int = 5 //WebView进度条高度
    }

}

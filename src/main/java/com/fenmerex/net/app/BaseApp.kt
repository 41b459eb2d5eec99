package com.fenmerex.net.app

import android.app.Application
import androidx.startup.AppInitializer as StartupInitializer
import com.dorrivik.baselibrary.utils.SPUtil
import com.elvishew.xlog.LogLevel
import com.fenmerex.net.ext.AppInitializer
import com.fenmerex.net.ext.setApplication
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.net.HeaderInterceptor
import com.fenmerex.net.net.LiXinMyHttpLoggingInterceptor
import com.fenmerex.net.utils.Constant
import com.lzy.okgo.OkGo
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.tencent.mmkv.MMKV
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

/**
 * The Application. Storage, logging and the activity tracking start in onCreate; the network
 * setup, which sends the device id, waits for the privacy consent (lateInitSdk).
 */
class BaseApp : Application() {

    /** The density the screens were last adapted to; BaseSimpleActivity keeps it. */
    var densityDpi: Int = 0

    private var sdkReady = false

    override fun onCreate() {
        super.onCreate()
        instance = this
        setApplication(this)
        com.elvishew.xlog.XLog.init(if (Constant.isDebug) LogLevel.ALL else LogLevel.INFO)
        MMKV.initialize(this)
        // Runs the activity tracking once, whether or not the startup provider already did.
        StartupInitializer.getInstance(this).initializeComponent(AppInitializer::class.java)
        ConfigMgr.initUserInfo()
        if (SPUtil.getBoolean("app_privacy_ready", false)) {
            lateInitSdk()
        }
    }

    /**
     * Starts what may only run after the user accepted the privacy terms (SplashActivity calls it
     * right after the consent; later launches call it from onCreate). Runs once.
     */
    fun lateInitSdk() {
        if (sdkReady) return
        sdkReady = true
        initOkGo()
    }

    /**
     * OkGo's client: the app headers (token, channel, device id) and the logger, which also
     * signs out on an expired token.
     */
    fun initOkGo() {
        val logging = LiXinMyHttpLoggingInterceptor("OkGo").apply {
            setPrintLevel(HttpLoggingInterceptor.Level.BODY)
            setColorLevel(java.util.logging.Level.INFO)
        }
        val client = OkHttpClient.Builder()
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(logging)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
        OkGo.getInstance().init(this).setOkHttpClient(client)
    }

    companion object {
        /** Set in onCreate; a static field for Java callers. */
        lateinit var instance: BaseApp
            @JvmName("instance") get

        fun getInstance(): BaseApp = instance

        /** Live-room publishing choices, kept for the whole process. */
        var useFrontCamera: Boolean = true
        var enableCamera: Boolean = true
        var muteMicrophone: Boolean = false
    }
}

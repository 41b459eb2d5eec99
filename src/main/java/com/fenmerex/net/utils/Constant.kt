package com.fenmerex.net.utils

import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.net.ApiUrlConfig
import com.fenmerex.net.net.ApiUrlConfigModel
import com.fenmerex.net.net.EnvType
import com.tencent.mmkv.MMKV

/**
 * App-wide settings and the signed-in user's ids.
 *
 * The server addresses come from system properties, so every run names its own server:
 * `fenmerex.baseUrl` (default `http://127.0.0.1:8080/`, must end with "/"), `fenmerex.baseLoginUrl`
 * (default: baseUrl without its trailing "/"), `fenmerex.h5Host` (default: baseUrl + "h5/").
 * Every env of ApiUrlConfig points at that server; the env is chosen as the app chooses it.
 */
object Constant {

    private const val DEFAULT_BASE_URL = "http://127.0.0.1:8080/"

    /** Debug switch, from the system property `fenmerex.debug`. */
    val isDebug: Boolean
        get() = java.lang.Boolean.getBoolean("fenmerex.debug")

    private val serverUrl: String
        get() = System.getProperty("fenmerex.baseUrl", DEFAULT_BASE_URL)

    private var envReady = false

    /** The API base of the current env, ending with "/". */
    val baseUrl: String
        get() {
            if (!envReady) {
                envReady = true
                val url = serverUrl
                ApiUrlConfig.apiUrlConfig = ApiUrlConfigModel().apply {
                    test = url
                    uat = url
                    release = url
                }
                // The hidden switch (SP "host": true = test server, false = production) picks the env;
                // debug runs stay on TEST, as ApiUrlConfig starts them.
                val env = if (SPUtil.getBoolean("host", false) || isDebug) EnvType.TEST else EnvType.PRO
                ApiUrlConfig.setEnv(env)
            }
            return ApiUrlConfig.apiBaseUrl
        }

    @JvmName("baseUrlOf")
    fun getBaseUrl(): String = baseUrl

    /** The login API base, without a trailing "/". */
    val baseLoginUrl: String
        get() = System.getProperty("fenmerex.baseLoginUrl") ?: baseUrl.trimEnd('/')

    /** The H5 pages' base, ending with "/". */
    val h5Host: String
        get() = System.getProperty("fenmerex.h5Host") ?: (baseUrl + "h5/")

    fun h5Host(): String = h5Host

    /** The signed-in session's apptoken; "" when signed out. */
    val uid: String
        get() = SPUtil.getString("apptoken", "") ?: ""

    /** The signed-in user's id. */
    val realUid: String?
        get() = MMKVUtils.getRealUserId()

    var userId: String?
        get() = MMKV.defaultMMKV().decodeString(MMKVUtils.USER_ID_KEY)
        set(value) {
            if (value == null) MMKV.defaultMMKV().remove(MMKVUtils.USER_ID_KEY)
            else MMKV.defaultMMKV().encode(MMKVUtils.USER_ID_KEY, value)
        }

    var userPhone: String?
        get() = MMKV.defaultMMKV().decodeString(MMKVUtils.USER_PHONE_KEY)
        set(value) {
            if (value == null) MMKV.defaultMMKV().remove(MMKVUtils.USER_PHONE_KEY)
            else MMKV.defaultMMKV().encode(MMKVUtils.USER_PHONE_KEY, value)
        }

    /** TRTC app id, from the system property `fenmerex.txAppId`. */
    val TX_APP_ID: Int
        get() = Integer.getInteger("fenmerex.txAppId", 0)

    /** IM app id, from the system property `fenmerex.txImAppId`. */
    val TX_IM_APP_ID: Int
        get() = Integer.getInteger("fenmerex.txImAppId", 0)
}

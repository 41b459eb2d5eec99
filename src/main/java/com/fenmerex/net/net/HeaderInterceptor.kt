/*
 * Rebuilds every outgoing OkHttp request with apptoken, channel and sensorNo headers. It then
 * applies the entries of a process-wide header map, and those entries override anything of the
 * same name. The companion holds that map, filled by addHeader and kept until overwritten. It also
 * holds token helpers: saveToken goes through ConfigMgr, and getToken reads "apptoken" from
 * SPUtil.
 */
package com.fenmerex.net.net

import com.dorrivik.baselibrary.AppConsts
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.ext.application
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.DeviceUtils
import com.fenmerex.net.utils.XLog
import java.io.IOException
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer

class HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The rebuilt request replaces the original for every later interceptor and the network
        // call.
        return chain.proceed(addParam(chain.request()))
    }

    private fun addParam(request: Request): Request {
        val builder = request.newBuilder()
        // These go in with addHeader, which appends; the map entries below are removed first, so a
        // map entry such as channel=x leaves only x.
        builder.addHeader("apptoken", Constant.uid)
        builder.addHeader("channel", AppConsts.CHANNEL)
        builder.addHeader("sensorNo", DeviceUtils.getDeviceId(BaseApp.instance))
        header.entries.forEach {
            builder.removeHeader(it.key)
            builder.addHeader(it.key, it.value)
        }
        // The URL is rebuilt unchanged, and the original method and body are carried over.
        val uri = request.url.newBuilder()
        return builder.method(request.method, request.body).url(uri.build()).build()
    }

    /**
     * 解析request请求体参数
     */
    private fun getBody(request: Request): String {
        val body = request.body
        val buffer = Buffer()
        try {
            body?.writeTo(buffer)
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }
        val contentType = body?.contentType()
        val charset = contentType?.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        return buffer.readString(charset)
    }

    companion object {
        private const val SING_CHAR = ">#￥&<"

        var pkName: String = application.packageName

        /**
         * Shared by every HeaderInterceptor instance; there is no remove call, so a key stays set
         * until addHeader overwrites it.
         */
        val header: MutableMap<String, String> = mutableMapOf()

        /**
         * A null token is ignored; otherwise it is handed to ConfigMgr.saveUserId.
         */
        fun saveToken(token: String?) {
            token ?: return
            ConfigMgr.saveUserId(token)
            XLog.i("HeaderInterceptor", "saveToken")
        }

        /**
         * Returns the stored "apptoken" value, or "" when absent; apply logs and still yields the
         * string itself.
         */
        fun getToken(): String = SPUtil.getString("apptoken", "").apply {
            XLog.i("HeaderInterceptor", "getToken")
        }

        fun addHeader(key: String, value: String) {
            header[key] = value
        }
    }
}

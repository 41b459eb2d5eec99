/*
 * Logs each request's URL, headers as JSON and body under API_LOG, then forwards the request
 * unchanged. Every line is prefixed with the chain's hash code, so lines from one call can be
 * grouped. The response is not logged.
 */
package com.fenmerex.net.net

import com.fenmerex.net.ext.toJson
import com.fenmerex.net.utils.XLog
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

class LoggingInterceptor: Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val hashCode = chain.hashCode()
        val request = chain.request()
        val startNs = System.nanoTime()
        XLog.d(TAG, " $hashCode 请求地址：${request.url}")
        XLog.d(TAG, " $hashCode 请求头  ：${request.headers.toJson()}")
        XLog.d(TAG, " $hashCode 请求参数：${getRequestParams(chain)}")
        return chain.proceed(request)
    }

    @Throws(IOException::class)
    private fun getRequestParams(chain: Interceptor.Chain): String {
        val buffer = Buffer()
        val requestBody = chain.request().body
        requestBody?.writeTo(buffer)
        val charset = Charset.defaultCharset()
        return buffer.readString(charset)
    }

    companion object {
        const val TAG = "API_LOG"
    }
}

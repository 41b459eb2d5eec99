package com.fenmerex.net.utils

import android.util.Base64
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * Signs a test UserSig for the RTC room locally, from the app id (Constant.TX_APP_ID) and the
 * secret key of the system property `fenmerex.txSecretKey`. For testing only: a released app gets
 * its signatures from its server.
 */
object GenerateTestUserSig {

    /** Signatures stay valid for 7 days. */
    private const val EXPIRE_SECONDS = 604800L

    @JvmStatic
    fun genTestUserSig(userId: String?): String {
        val identifier = userId ?: ""
        val appId = Constant.TX_APP_ID.toLong()
        val time = System.currentTimeMillis() / 1000
        val content = "TLS.identifier:$identifier\nTLS.sdkappid:$appId\nTLS.time:$time\nTLS.expire:$EXPIRE_SECONDS\n"
        val key = System.getProperty("fenmerex.txSecretKey", "")
        val sig = try {
            val mac = Mac.getInstance("HmacSHA256")
            mac.init(SecretKeySpec(key.toByteArray(Charsets.UTF_8).let { if (it.isEmpty()) byteArrayOf(0) else it }, "HmacSHA256"))
            Base64.encodeToString(mac.doFinal(content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
        } catch (e: Exception) {
            return ""
        }
        val json = JSONObject().apply {
            put("TLS.ver", "2.0")
            put("TLS.identifier", identifier)
            put("TLS.sdkappid", appId)
            put("TLS.expire", EXPIRE_SECONDS)
            put("TLS.time", time)
            put("TLS.sig", sig)
        }
        val deflater = Deflater()
        deflater.setInput(json.toString().toByteArray(Charsets.UTF_8))
        deflater.finish()
        val buffer = ByteArray(2048)
        val length = deflater.deflate(buffer)
        deflater.end()
        return Base64.encodeToString(buffer.copyOf(length), Base64.NO_WRAP)
            .replace('+', '*').replace('/', '-').replace('=', '_')
    }
}

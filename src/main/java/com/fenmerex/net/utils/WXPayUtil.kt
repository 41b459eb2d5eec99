/*
 * Starts a WeChat payment through the WeChat open SDK. It first checks that WeChat is installed,
 * then registers the app id from the server-supplied bean, using APPID when that id is null. It
 * then fills a PayReq with the server-signed fields and sends it. The IWXAPI object lives in the
 * companion, is created by whichever method runs first, and is reused afterwards.
 */
package com.fenmerex.net.utils

import android.content.Context
import android.widget.Toast

import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.fenmerex.net.bean.CreatePayBean

class WXPayUtil {

    companion object {
        var wxApi: IWXAPI? = null
        var APPID = "WX_APP_ID_PLACEHOLDER"
        fun wxPay(context: Context?, payBean: CreatePayBean.WxMapBean) {
            if (!isWXAppInstalledAndSupported(context)) {
                Toast.makeText(context, "您尚未安装微信", Toast.LENGTH_SHORT).show()
                return
            }
            if (wxApi == null) wxApi = WXAPIFactory.createWXAPI(context, null)
            wxApi?.registerApp(payBean.appid ?: APPID)
            val req = PayReq()
            req.appId = payBean.appid ?: APPID
            req.partnerId = payBean.partnerid
            req.prepayId = payBean.prepayid
            // A fixed package value that goes into the pay request next to the signed fields.
            req.packageValue = "Sign=WXPay"
            req.nonceStr = payBean.noncestr
            req.timeStamp = payBean.timestamp
            req.sign = payBean.sign
            val data = wxApi?.sendReq(req)
            AppUtil.debug("微信支付请求--->", data.toString())
        }

        private fun isWXAppInstalledAndSupported(activity: Context?): Boolean {
            if (wxApi == null) {
                wxApi = WXAPIFactory.createWXAPI(activity, APPID, true)
                wxApi?.registerApp(APPID)
            }
            // If the API object is still null, this returns true and the payment goes ahead.
            return wxApi?.isWXAppInstalled ?: true
        }
    }
}

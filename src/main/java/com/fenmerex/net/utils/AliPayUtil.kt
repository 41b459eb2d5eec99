/*
 * Starts Alipay payments off the calling thread and checks whether the Alipay app can be opened.
 */
package com.fenmerex.net.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Message

import com.alipay.sdk.app.PayTask

class AliPayUtil {
    companion object {

        const val SDK_PAY_FLAG = 1

        /**
         * 支付宝支付
         *
         * @param orderInfo 订单信息
         */
        fun aliPay(activity: Activity?, orderInfo: String?, handler: Handler) {
            // The PayTask call runs on a separate thread, so its result reaches the caller only
            // through handler, tagged with SDK_PAY_FLAG in what so it can be told apart from other
            // messages.
            val payRunnable = Runnable {
                val alipay = PayTask(activity)
                val result = alipay.payV2(orderInfo, true)
                val msg = Message()
                msg.what = SDK_PAY_FLAG
                msg.obj = result
                handler.sendMessage(msg)
            }

            val payThread = Thread(payRunnable)
            payThread.start()
        }

        fun checkAliPayInstalled(context: Context): Boolean {
            // Installation is inferred from whether any activity resolves a VIEW intent for this
            // scheme; no match returns false.
            val uri = Uri.parse("alipays://platformapi/startApp")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            val componentName = intent.resolveActivity(context.packageManager)
            return componentName != null
        }
    }

}

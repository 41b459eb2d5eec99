/*
 * Receives JPush callbacks and logs them through AppUtil.debug, after calling the superclass each
 * time. For a custom message, it parses the message's extra JSON string with Gson into a HashMap
 * inside a try block. A parse or cast failure is logged instead of being thrown. Notification
 * arrivals and openings are only logged, and multi-action clicks are passed straight to the
 * superclass.
 */
package com.fenmerex.net.service

import android.content.Context
import android.content.Intent

import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver

import com.google.gson.Gson
import com.fenmerex.net.utils.AppUtil

class LiXinMessageReceiver : JPushMessageReceiver() {

    private val gson = Gson()

    override fun onMessage(context: Context?, customMessage: CustomMessage?) {
        super.onMessage(context, customMessage)

        AppUtil.debug("极光onMessage", "---> $customMessage")


        try {
            // Gson yields a raw HashMap, and the unchecked cast does not check key or value types.
            val dataMap = gson.fromJson(customMessage?.extra, HashMap::class.java) as HashMap<Any, String>
        } catch (e: java.lang.Exception) {
            AppUtil.debug("极光异常", "onMessage--> $e")
        }
    }

    override fun onNotifyMessageOpened(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageOpened(context, message)
        AppUtil.debug("JIGUANG", "onNotifyMessageOpened---->")
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage?) {
        super.onNotifyMessageArrived(context, message)
        AppUtil.debug("极光onNotifyMessageArrived", "---> $message")
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent?) {
        super.onMultiActionClicked(context, intent)
    }

}

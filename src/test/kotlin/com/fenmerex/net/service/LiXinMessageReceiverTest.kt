package com.fenmerex.net.service

import android.content.ComponentName
import androidx.test.core.app.ApplicationProvider
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import com.elvishew.xlog.LogLevel
import com.elvishew.xlog.XLog
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/**
 * Push. The JPush stand-in delivers nothing by itself, so the payloads are handed to the receiver the
 * manifest registers, as the push SDK would; the app only logs them (and a payload that isn't a JSON map).
 */
@RunWith(RobolectricTestRunner::class)
class LiXinMessageReceiverTest {

    @Test
    fun aPushPayloadIsLoggedAndABadOneOnlyLogsItsError() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        app.packageManager.getReceiverInfo(ComponentName(app, LiXinMessageReceiver::class.java), 0)
        XLog.init(LogLevel.ALL) // as a debug build logs (BaseApp: Constant.isDebug)
        val receiver = LiXinMessageReceiver()
        receiver.onMessage(app, CustomMessage().apply { messageId = "m1"; message = "开播提醒"; extra = """{"roomId":"1001"}""" })
        receiver.onMessage(app, CustomMessage().apply { messageId = "m2"; extra = "not json" })
        receiver.onNotifyMessageArrived(app, NotificationMessage().apply { msgId = "n1"; notificationTitle = "你关注的主播开播了" })
        val logged = ShadowLog.getLogs().map { it.msg }
        assertTrue(logged.any { it.contains("极光onMessage") && it.contains("开播提醒") && it.contains("1001") })
        assertTrue(logged.any { it.contains("极光异常") })
        assertTrue(logged.any { it.contains("极光onNotifyMessageArrived") && it.contains("你关注的主播开播了") })
    }
}

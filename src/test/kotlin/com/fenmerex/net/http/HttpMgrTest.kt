package com.fenmerex.net.http

import android.view.View
import android.widget.TextView
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.activity.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.MMKVUtils
import androidx.test.core.app.ApplicationProvider
import org.junit.Before
import org.junit.Test
import com.fenmerex.net.MainActivity
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.ext.AppInitializer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A session the server no longer knows makes the app ask the user to sign in again. */
@RunWith(RobolectricTestRunner::class)
class HttpMgrTest {

    /**
     * A fresh process of a device where the privacy terms were agreed: the network set up as BaseApp
     * does at start once the terms were agreed, before the session expires (TestServer.signIn does it too).
     */
    @Before
    fun freshProcess() {
        BaseApp.instance.lateInitSdk()
        TestServer.freshProcess()
    }

    @Test
    fun anExpiredSessionLeadsBackToSignIn() {
        val me = TestServer.signIn("13810001201", "过期用户")
        // the session ends at the server (as an expired one would)
        assertEquals("0", TestServer.call("exitLogin", token = me["apptoken"].asString)["result"].asString)
        val main = TestServer.startMain()
        // the main screen's user-info request answers "1001"
        TestServer.await { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvSure) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("登录已过期，请重新登录", dialog.findViewById<TextView>(R.id.tvContent).text.toString())
        dialog.findViewById<View>(R.id.tvSure).performClick()
        TestServer.await { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals("", SPUtil.getString("apptoken", ""))
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun aMissingImSignatureAsksToSignInAgainBeforeAChat() {
        val other = TestServer.call("userInfo", token = TestServer.register("13810001203", "聊天对象"))["data"].asJsonObject
        TestServer.signIn("13810001202", "没有签名")
        MMKVUtils.saveTxUserSign("")
        val main = TestServer.startMain()
        AppUtil.goChat(main, other["id"].asString)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("登录信息已过期，请重新登录", dialog.findViewById<TextView>(R.id.tvContent).text.toString())
        assertNull(shadowOf(main).peekNextStartedActivity())
        dialog.findViewById<View>(R.id.tvSure).performClick()
        TestServer.await { shadowOf(main).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}

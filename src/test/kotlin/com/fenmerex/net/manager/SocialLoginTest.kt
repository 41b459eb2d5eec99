package com.fenmerex.net.manager

import android.os.Bundle
import android.widget.CheckBox
import android.view.View
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.activity.LoginCodeActivity
import com.fenmerex.net.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign in with WeChat / QQ from the code-login screen. Neither app is on this device:
 * the runs go as far as the SDKs' answers and the server's answer to the social login.
 */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {
    private val activity = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get()

    private fun tap(id: Int) {
        activity.findViewById<CheckBox>(R.id.agree).isChecked = true
        activity.findViewById<View>(id).performClick()
    }

    @Test
    fun weChatSignInAsksWeChatThenHandsItsCodeToTheServer() {
        WechatLoginManager.viewModel = null
        tap(R.id.wxLogin)
        // the request to WeChat goes out after 500 ms; the manager waits for WeChat's answer
        TestServer.await { WechatLoginManager.viewModel != null }
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // WeChat's answer, an auth code, sent as WeChat sends it (the SDK's channel) to the app's wxapi.WXEntryActivity
        val answer = Bundle().apply {
            SendAuth.Resp().apply {
                errCode = BaseResp.ErrCode.ERR_OK
                code = "wx-auth-code"
            }.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        MMessageActV2.send(activity, MMessageActV2.Args().apply { targetPkgName = activity.packageName; content = "weixin://sendresp"; bundle = answer })
        val entry = TestServer.follow(activity)
        assertTrue(entry is WXEntryActivity && entry.isFinishing)
        // the server can't check a WeChat code here and refuses: no session, the user stays on code login
        TestServer.await { WechatLoginManager.viewModel == null }
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertEquals("", SPUtil.getString("apptoken", ""))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun qqSignInEndsAtTheQqSdkWhichIsNotInstalled() {
        tap(R.id.qqLogin)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // QQ answers with an error: the login waits on, nothing opens and no session is saved
        assertNotNull(QQLoginManager.viewModel)
        assertNull(shadowOf(activity).peekNextStartedActivity())
        assertFalse(activity.isFinishing)
        assertEquals("", SPUtil.getString("apptoken", ""))
    }
}

/*
 * Opens LoginCodeActivity through JumpUtils.startLoginCodeActivity with a fromPage and an openid,
 * then binds a phone: it types the number, asks for an SMS code, reads that code back from the
 * server, ticks the terms and taps login. A phone the server does not yet know goes on to
 * ImproveInfoActivity with an appToken whose profile holds the openid as wxid and the phone. A
 * phone registered beforehand goes straight to MainActivity, and the apptoken saved in SPUtil
 * holds the openid as qqid.
 */
package com.fenmerex.net.activity

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.utils.JumpUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Bind a phone to a WeChat / QQ account. Code login is opened as the sign-in screen opens it
 * for an unbound third-party account (JumpUtils.startLoginCodeActivity with fromPage and openid).
 */
@RunWith(RobolectricTestRunner::class)
class LoginCodeActivityBindTest {
    private val server = TestServer.server

    private fun open(fromPage: String, openid: String): LoginCodeActivity {
        // The first argument is null, so the started intent is read from the application's shadow
        // rather than from an activity's.
        JumpUtils.startLoginCodeActivity(null, fromPage, openid)
        val intent = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).nextStartedActivity
        return Robolectric.buildActivity(LoginCodeActivity::class.java, intent).setup().get()
    }

    private fun bind(activity: LoginCodeActivity, phone: String) {
        activity.findViewById<EditText>(R.id.edtPhone).setText(phone)
        activity.findViewById<TextView>(R.id.tvGetCode).performClick()
        // The code reaches the server only after the tap, so the wait holds until the server has
        // one for this phone.
        TestServer.await { server.lastCode(phone) != null }
        activity.findViewById<EditText>(R.id.edtCode).setText(server.lastCode(phone))
        activity.findViewById<CheckBox>(R.id.agree).isChecked = true
        activity.findViewById<TextView>(R.id.loginBtn).performClick()
    }

    @Test
    fun aNewPhoneBoundToWeChatGoesOnToCompleteItsProfile() {
        // fromPage "1" goes with the WeChat openid here, and the checks below read it back as
        // wxid.
        val activity = open("1", "wx-openid-13810000701")
        bind(activity, "13810000701")
        TestServer.await { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ImproveInfoActivity::class.java.name, next.component!!.className)
        val me = TestServer.call("userInfo", token = next.getStringExtra("appToken")!!)["data"].asJsonObject
        assertEquals("wx-openid-13810000701", me["wxid"].asString)
        assertEquals("13810000701", me["phone"].asString)
    }

    @Test
    fun aKnownPhoneBoundToQqSignsStraightIn() {
        // Registering first makes the phone known, which is what leads to MainActivity instead of
        // the profile screen.
        TestServer.register("13810000702", "绑定QQ用户")
        val activity = open("2", "qq-openid-13810000702")
        bind(activity, "13810000702")
        TestServer.await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        val token = com.dorrivik.baselibrary.utils.SPUtil.getString("apptoken", "")
        assertEquals("qq-openid-13810000702", TestServer.call("userInfo", token = token)["data"].asJsonObject["qqid"].asString)
    }
}

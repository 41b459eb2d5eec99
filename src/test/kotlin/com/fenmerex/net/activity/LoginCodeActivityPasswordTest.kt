/*
 * Checks phone-and-password sign-in on LoginCodeActivity, after ivLoginType has switched the
 * screen to password mode. userWithPassword gets the account ready only through server calls: it
 * registers the phone, sends an SMS code, sets the password with rePassword using that code, and
 * signs in once with loginType "password" to learn the user id. The right password must open
 * MainActivity, save the id and a working apptoken, and leave a profile in ConfigMgr that can be
 * read back from storage. An empty password and a wrong one must each give a toast, start no
 * screen and save no token.
 */
package com.fenmerex.net.activity

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.dorrivik.baselibrary.bean.UserBean
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign in by phone and password (the code screen's login-type toggle), and its rules. */
@RunWith(RobolectricTestRunner::class)
class LoginCodeActivityPasswordTest {
    private val server = TestServer.server
    /**
     * The activity is a property, so JUnit builds a new one for each test method.
     */
    private val activity = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get()

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
    private fun click(id: Int) = activity.findViewById<android.view.View>(id).performClick()

    /** A user with a profile whose password was set through the server's forgot-password route. */
    private fun userWithPassword(phone: String, nickname: String, password: String): String {
        TestServer.register(phone, nickname)
        TestServer.call("sendMsg", """{"userPhone":"$phone"}""")
        // The SMS code just sent is read back from the server and given to rePassword, which must
        // answer result "0".
        val r = TestServer.call("rePassword", """{"phone":"$phone","code":"${server.lastCode(phone)}","rePassword":"$password"}""")
        assertEquals("0", r["result"].asString)
        // For this login type the password travels in the "code" field, and the user id comes back
        // under userId.
        return TestServer.call("codeLogin", """{"userPhone":"$phone","code":"$password","loginType":"password"}""")["userId"].asString
    }

    private fun toPasswordMode() {
        // The title and the input hint are checked so that the taps below are known to run in
        // password mode.
        click(R.id.ivLoginType)
        assertEquals("密码登录", activity.findViewById<TextView>(R.id.tvTips).text.toString())
        assertEquals("请输入密码", activity.findViewById<EditText>(R.id.edtCode).hint.toString())
        activity.findViewById<CheckBox>(R.id.agree).isChecked = true
    }

    @Test
    fun theRightPasswordOpensTheMainScreenAndKeepsTheUser() {
        val id = userWithPassword("13810000401", "密码用户", "abc12345")
        toPasswordMode()
        type(R.id.edtPhone, "13810000401")
        type(R.id.edtCode, "abc12345")
        click(R.id.loginBtn)
        TestServer.await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertEquals(id, MMKVUtils.getRealUserId())
        assertEquals("0", TestServer.call("userInfo", token = SPUtil.getString("apptoken", ""))["result"].asString)
        // the profile fetched after login is kept by ConfigMgr and read back from storage
        TestServer.await { ConfigMgr.user.id == id }
        ConfigMgr.user = UserBean()
        ConfigMgr.initUserInfo()
        assertEquals(id, ConfigMgr.user.id)
        assertEquals("密码用户", ConfigMgr.user.nickname)
    }

    @Test
    fun anEmptyOrWrongPasswordKeepsTheUserHere() {
        userWithPassword("13810000402", "密码用户二", "abc12345")
        toPasswordMode()
        type(R.id.edtPhone, "13810000402")
        click(R.id.loginBtn)
        // The empty-password toast is posted to the main looper, so the looper runs before the
        // toast is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast())
        type(R.id.edtCode, "wrong999")
        // A second tap within 600 ms would be dropped and the wrong password never sent.
        Thread.sleep(650) // the login button ignores a second tap within 600 ms
        click(R.id.loginBtn)
        TestServer.await { ShadowToast.getTextOfLatestToast() == "账号或密码错误" }
        assertNull(shadowOf(activity).peekNextStartedActivity())
        // After the refused logins, the saved apptoken must still be the empty default.
        assertEquals("", SPUtil.getString("apptoken", ""))
    }
}

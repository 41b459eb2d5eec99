/*
 * Tests both ways of setting a password against the test server, which records the SMS codes it
 * sends so the tests can read them back. The signed-out way starts from code login and has the
 * user type a phone. The signed-in way starts from account safety, which loads the user's phone
 * into AppConsts.phone for the code request, so those tests wait for that value before going on.
 * Each success is proven by a password login through the server with the new password.
 */
package com.fenmerex.net.fragment.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.dorrivik.baselibrary.AppConsts
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.activity.LoginCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Forgot password (signed out, from code login) and change password (signed in, from account safety). */
@RunWith(RobolectricTestRunner::class)
class SetPswFraTest {
    /**
     * The running test server. Its lastCode gives the latest code sent to a phone, or null when
     * none was sent.
     */
    private val server = TestServer.server

    /** The phone account safety keeps for the process; a fresh start has none. */
    @Before
    fun freshStart() {
        // AppConsts.phone lives for the whole process and the signed-in tests set it, so each test
        // clears it first.
        AppConsts.phone = ""
    }

    /**
     * Sets an EditText's text directly, without simulating key presses.
     */
    private fun type(screen: Activity, id: Int, text: String) = screen.findViewById<EditText>(id).setText(text)

    /**
     * Signs in by password through the codeLogin call, with the password carried in the "code"
     * field. The tests read "result" as "0" for an accepted login and "1" for a refused one.
     */
    private fun passwordLogin(phone: String, password: String) =
        TestServer.call("codeLogin", """{"userPhone":"$phone","code":"$password","loginType":"password"}""")["result"].asString

    /** Code login's "忘记密码" opens the reset screen. */
    private fun openReset(): Activity {
        // Built directly, with nobody signed in.
        val login = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get()
        login.findViewById<View>(R.id.tvResetPwd).performClick()
        return TestServer.follow(login)
    }

    @Test
    fun aForgottenPasswordIsResetWithAnSmsCode() {
        TestServer.register("13810000901", "忘记密码")
        val screen = openReset()
        // When signed out, the screen asks for the phone.
        assertTrue(screen.findViewById<View>(R.id.llPhone).visibility == View.VISIBLE)
        type(screen, R.id.etPhone, "13810000901")
        screen.findViewById<View>(R.id.tvGetCode).performClick()
        TestServer.await { server.lastCode("13810000901") != null }
        type(screen, R.id.etCode, server.lastCode("13810000901"))
        type(screen, R.id.etPass1, "newpw123")
        type(screen, R.id.etPass2, "newpw123")
        screen.findViewById<View>(R.id.tvSet).performClick()
        // The screen closes itself once the reset is done, and the test waits for that.
        TestServer.await { screen.isFinishing }
        assertEquals("密码设置成功，请使用新的帐号密码登陆!", ShadowToast.getTextOfLatestToast())
        assertEquals("0", passwordLogin("13810000901", "newpw123"))
    }

    @Test
    fun aSignedInUserChangesThePasswordFromAccountSafety() {
        TestServer.signIn("13810000902", "改密码")
        val main = TestServer.startMain()
        ActivitySwitcher.startFragment(main, AccountSafeFra::class.java)
        val safety = TestServer.follow(main)
        // account safety loads the user's phone, which the code request then uses
        TestServer.await { AppConsts.phone == "13810000902" }
        safety.findViewById<View>(R.id.llPsw).performClick()
        val screen = TestServer.follow(safety)
        // When signed in, the phone row is hidden and the code goes to the phone that account
        // safety loaded.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.llPhone).visibility)
        screen.findViewById<View>(R.id.tvGetCode).performClick()
        TestServer.await { server.lastCode("13810000902") != null }
        type(screen, R.id.etCode, server.lastCode("13810000902"))
        type(screen, R.id.etPass1, "chg12345")
        type(screen, R.id.etPass2, "chg12345")
        screen.findViewById<View>(R.id.tvSet).performClick()
        TestServer.await { screen.isFinishing }
        assertEquals("0", passwordLogin("13810000902", "chg12345"))
    }

    /**
     * Once the user has logged out, a reset must use the phone typed on the screen, not the one
     * account safety loaded before.
     */
    @Test
    fun afterLoggingOutTheResetCodeGoesToThePhoneTyped() {
        TestServer.signIn("13810000904", "退出的人")
        TestServer.register("13810000905", "另一个人")
        val main = TestServer.startMain()
        ActivitySwitcher.startFragment(main, AccountSafeFra::class.java)
        TestServer.follow(main)
        // Waiting here makes sure AppConsts.phone holds the old number before logout, so the final
        // check proves that the typed phone is the one used.
        TestServer.await { AppConsts.phone == "13810000904" }
        ActivitySwitcher.startFragment(main, SettingFra::class.java)
        TestServer.follow(main).findViewById<View>(R.id.tvLogout).performClick()
        val screen = openReset()
        type(screen, R.id.etPhone, "13810000905")
        screen.findViewById<View>(R.id.tvGetCode).performClick()
        TestServer.await { server.lastCode("13810000905") != null }
        // No code was sent to the logged-out user's phone.
        assertEquals(null, server.lastCode("13810000904"))
    }

    @Test
    fun mismatchedPasswordsOrAWrongCodeChangeNothing() {
        TestServer.register("13810000903", "输错密码")
        val screen = openReset()
        type(screen, R.id.etPhone, "13810000903")
        // A seven-digit code that the server never sent.
        type(screen, R.id.etCode, "1234567")
        type(screen, R.id.etPass1, "abc12345")
        type(screen, R.id.etPass2, "abc12346")
        screen.findViewById<View>(R.id.tvSet).performClick()
        // The mismatch is caught on the screen before any server call, so running the main looper
        // once is enough before reading the toast.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("密码输入不一致", ShadowToast.getTextOfLatestToast())
        type(screen, R.id.etPass2, "abc12345")
        screen.findViewById<View>(R.id.tvSet).performClick()
        // With matching passwords the request reaches the server, which refuses the code.
        TestServer.await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(screen.isFinishing)
        // A result of "1" means the password login is refused, so the password was not changed.
        assertEquals("1", passwordLogin("13810000903", "abc12345"))
    }
}

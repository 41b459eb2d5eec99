/*
 * Starts SplashActivity with the privacy flag already saved, follows it to LoginActivity, and
 * checks that this screen finishes, that isPreLogin is false, and that it starts LoginCodeActivity
 * with an empty fromPage. That same intent then builds the code screen, whose one-key button must
 * show a toast and start no screen.
 */
package com.fenmerex.net.activity

import android.view.View
import com.dorrivik.baselibrary.utils.SPUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.fenmerex.net.R
import com.fenmerex.net.TestServer

/**
 * One-key login by carrier number. JVerification's stand-in reports the service unavailable,
 * so the sign-in screen hands over to code login, and code login's one-key button says so.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    @Test
    fun withoutOneKeyLoginTheAppFallsBackToCodeLogin() {
        // The flag is saved before SplashActivity is built, so it is already set when the splash
        // starts.
        SPUtil.saveBoolean("app_privacy_ready", true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val login = TestServer.follow(splash)
        assertTrue(login is LoginActivity)
        assertTrue(login.isFinishing)
        assertTrue(!LoginActivity.isPreLogin)
        val next = shadowOf(login).nextStartedActivity
        assertEquals(LoginCodeActivity::class.java.name, next.component!!.className)
        // The empty fromPage marks a plain sign-in; the bind tests pass "1" or "2" here.
        assertEquals("", next.getStringExtra("fromPage"))

        val code = Robolectric.buildActivity(LoginCodeActivity::class.java, next).setup().get()
        code.findViewById<View>(R.id.ivLoginOne).performClick()
        // The toast is posted to the main looper, which must run before the toast can be read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("未检测到手机卡，请选择其他登录方式", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(code).peekNextStartedActivity())
    }
}

/*
 * Checks SMS-code sign-in on LoginCodeActivity against the local API server. requestCode types a
 * phone, taps the code button and reads the code the server has recorded for that phone. A right
 * code with the terms ticked must start ImproveInfoActivity with a non-empty appToken and uid, and
 * a wrong code must give the server's toast and start nothing. The right code must still work
 * after a wrong one. The code button must stay disabled through a refused login and come back only
 * when its countdown runs out, and login must be refused while the terms are not ticked.
 */
package com.fenmerex.net.activity

import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Sign in by phone and SMS code, against the local API server. */
@RunWith(RobolectricTestRunner::class)
class LoginCodeActivityTest {
    private val server = TestServer.server
    /**
     * The activity is a property, so each test method gets a freshly built screen.
     */
    private val activity = Robolectric.buildActivity(LoginCodeActivity::class.java).setup().get()

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
    private fun click(id: Int) = activity.findViewById<TextView>(id).performClick()

    private fun requestCode(phone: String): String {
        type(R.id.edtPhone, phone)
        click(R.id.tvGetCode)
        TestServer.await { server.lastCode(phone) != null }
        // The await has just made sure that lastCode is not null for this phone.
        return server.lastCode(phone)
    }

    @Test
    fun aNewPhoneSignsInAndGoesOnToCompleteItsProfile() {
        val code = requestCode("13900000001")
        type(R.id.edtCode, code)
        activity.findViewById<CheckBox>(R.id.agree).isChecked = true
        click(R.id.loginBtn)
        TestServer.await { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(ImproveInfoActivity::class.java.name, next.component!!.className)
        assertTrue(next.getStringExtra("appToken")!!.isNotEmpty())
        assertTrue(next.getStringExtra("uid")!!.isNotEmpty())
    }

    @Test
    fun aWrongCodeKeepsTheUserHereWithTheServersNote() {
        requestCode("13900000002")
        // This value is never a code the server sent, so the login must fail with the server's
        // note.
        type(R.id.edtCode, "000000x")
        activity.findViewById<CheckBox>(R.id.agree).isChecked = true
        click(R.id.loginBtn)
        TestServer.await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    @Test
    fun theRightCodeStillSignsInAfterATypo() {
        val code = requestCode("13900000004")
        type(R.id.edtCode, "000000x")
        activity.findViewById<CheckBox>(R.id.agree).isChecked = true
        click(R.id.loginBtn)
        TestServer.await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        type(R.id.edtCode, code)
        // 700 ms is more than the 600 ms guard, so the second tap counts; the guard goes by
        // wall-clock time, which idling the looper would not move on.
        Thread.sleep(700) // the button's double-tap guard (600 ms of the wall clock)
        click(R.id.loginBtn)
        TestServer.await { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(ImproveInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun theCodeButtonStaysOffThroughAWrongCodeAndComesBackWhenItsCountdownEnds() {
        requestCode("13900000005")
        val button = activity.findViewById<TextView>(R.id.tvGetCode)
        // The text ending in " S" shows that the countdown has started before the wrong code is
        // sent.
        TestServer.await { button.text.endsWith(" S") }
        type(R.id.edtCode, "000000x")
        activity.findViewById<CheckBox>(R.id.agree).isChecked = true
        click(R.id.loginBtn)
        TestServer.await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertEquals(false, button.isEnabled)
        // Main-looper time is moved on by 30 s and then by 31 s more: the button is still off at
        // 30 s and back at 61 s, so the countdown ends somewhere after 30 s and no later than 61
        // s.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(30))
        assertEquals(false, button.isEnabled)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(31))
        assertEquals("获取验证码", button.text.toString())
        assertTrue(button.isEnabled)
    }

    @Test
    fun noLoginWithoutAgreeingToTheTerms() {
        // The terms box is never ticked, so login must be refused before the phone and code are
        // used.
        type(R.id.edtPhone, "13900000003")
        type(R.id.edtCode, "123456")
        click(R.id.loginBtn)
        // The terms toast is posted to the main looper, so the looper runs before the toast is
        // read.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("请阅读并同意 《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
    }
}

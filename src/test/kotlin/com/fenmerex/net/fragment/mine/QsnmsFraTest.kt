/*
 * Drives the teenagers mode end to end against the test server. The mode screen opens the password
 * screen, which sets or checks the password through the server, and every outcome is confirmed by
 * reading the user's isYoung flag back from userInfo. The mode screen's button label shows which
 * way the next tap goes, so the test waits on that label before each tap.
 */
package com.fenmerex.net.fragment.mine

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorrivik.baselibrary.act.NaviActivity
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The server-kept teenagers mode: QsnmsFra (no caller in the app; opened with the app's
 * launcher for its sibling settings screens, ActivitySwitcher.startFragment) → QsnmsSetFra → setYoung.
 */
@RunWith(RobolectricTestRunner::class)
class QsnmsFraTest {

    /**
     * Reads a TextView's text as a plain String so it can be compared with an expected label.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Types into one of the screen's six-digit code boxes. */
    private fun Activity.code(box: Int, digits: String) =
        findViewById<View>(box).findViewById<EditText>(R.id.et_code).setText(digits)

    /**
     * Taps the password screen's submit button and blocks until the toast with the given text is
     * the latest one, so the next step sees the result of this tap.
     */
    private fun confirm(set: Activity, toast: String) {
        set.findViewById<View>(R.id.tvKq).performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == toast }
        Thread.sleep(650) // the button ignores a second tap within 600 ms
    }

    @Test
    fun theModeTurnsOnWithAConfirmedPasswordAndOffOnlyWithThatPassword() {
        val me = TestServer.signIn("13880000041", "青少年")
        val token = me["apptoken"].asString
        // QsnmsFra has no caller in the app, so a bare Activity serves as the source for the
        // launcher.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        ActivitySwitcher.startFragment(host, QsnmsFra::class.java)
        // Under Robolectric the launcher only records an intent. The NaviActivity is built from
        // that recorded intent, and its controller is kept so the screen can be paused and resumed
        // later.
        val c = Robolectric.buildActivity(NaviActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        val mode = c.get()
        TestServer.await { mode.text(R.id.tvKq) == "开启青少年模式" }

        mode.findViewById<View>(R.id.tvKq).performClick()
        val on = TestServer.follow(mode)
        on.code(R.id.activationCode, "123456")
        on.code(R.id.activationCode2, "654321")
        // Different digits in the two boxes, 123456 and 654321, are refused with a toast.
        confirm(on, "密码输入不一致")
        on.code(R.id.activationCode2, "123456")
        confirm(on, "操作成功！")
        // After the confirmed password, the server reports isYoung "1" for this user.
        assertEquals("1", TestServer.call("userInfo", token = token)["data"].asJsonObject["isYoung"].asString)
        // Pausing and resuming the mode screen makes it show the new state, so its button switches
        // to the turn-off label.
        c.pause().resume()
        TestServer.await { mode.text(R.id.tvKq) == "关闭青少年模式" }

        // Waits out the same 600 ms tap guard before the mode button is tapped again.
        Thread.sleep(650)
        mode.findViewById<View>(R.id.tvKq).performClick()
        val off = TestServer.follow(mode)
        // To turn the mode off, the password screen shows only one code box and a 关闭 button.
        assertEquals(View.GONE, off.findViewById<View>(R.id.activationCode2).visibility)
        assertEquals("关闭", off.text(R.id.tvKq))
        off.code(R.id.activationCode, "000000")
        // A wrong password leaves the mode on, as the next userInfo check shows.
        confirm(off, "密码错误")
        assertEquals("1", TestServer.call("userInfo", token = token)["data"].asJsonObject["isYoung"].asString)
        off.code(R.id.activationCode, "123456")
        confirm(off, "操作成功！")
        assertEquals("0", TestServer.call("userInfo", token = token)["data"].asJsonObject["isYoung"].asString)
    }
}

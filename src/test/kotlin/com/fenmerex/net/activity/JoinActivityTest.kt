/*
 * Checks the real-name application screen opened from the mine page's rl_anchor row. A complete
 * form with the SMS code sets smApply to "1" and moves on to HintActivity, while missing fields
 * and a wrong code are refused one at a time. minePage, idle and me come from MineScreens.
 * openJoin asserts that the row is visible before clicking it. As on the sign-up screen, the code
 * is read from the server after tvGetCode is clicked.
 */
package com.fenmerex.net.activity

import com.fenmerex.net.fragment.mine.MineScreens.idle
import com.fenmerex.net.fragment.mine.MineScreens.minePage
import com.fenmerex.net.fragment.mine.MineScreens.me
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.act.NaviActivity
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.fragment.MineFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Apply to become an anchor from my page's 申请主播 row: real name, id number, phone and SMS code. */
@RunWith(RobolectricTestRunner::class)
class JoinActivityTest {

    @Test
    fun aRealNameApplicationIsStoredAndTheHintPageFollows() {
        val token = TestServer.signIn("13870000121", "想当主播")["apptoken"].asString
        val join = openJoin()
        type(join, R.id.edtName, "张三")
        type(join, R.id.edtIdNum, "11010519491231002X")
        type(join, R.id.edtPhone, "13870000121")
        join.findViewById<View>(R.id.tvGetCode).performClick()
        TestServer.await { TestServer.server.lastCode("13870000121") != null }
        type(join, R.id.edtCode, TestServer.server.lastCode("13870000121"))
        join.findViewById<View>(R.id.loginBtn).performClick()
        // isFinishing is awaited first, and only then must the next started activity be
        // HintActivity.
        TestServer.await { join.isFinishing }
        assertEquals(HintActivity::class.java.name, shadowOf(join).nextStartedActivity.component!!.className)
        // me reads the user's server data, and smApply "1" shows the application was stored.
        assertEquals("1", me(token)["smApply"].asString)
    }

    @Test
    fun missingFieldsStopTheFormAndAWrongCodeIsRefused() {
        val token = TestServer.signIn("13870000122", "填错了")["apptoken"].asString
        val join = openJoin()
        // With the whole form empty, the name is the first field checked.
        join.findViewById<View>(R.id.loginBtn).performClick()
        idle()
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast())
        type(join, R.id.edtName, "李四")
        // The 650 ms sleeps keep the repeated loginBtn click from being dropped as too quick after
        // the one before it.
        Thread.sleep(650)
        join.findViewById<View>(R.id.loginBtn).performClick()
        idle()
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast())
        type(join, R.id.edtIdNum, "110105194912310021")
        type(join, R.id.edtPhone, "13870000122")
        // The server never sent this code, so the refusal comes from the server's answer, which is
        // awaited as the toast.
        type(join, R.id.edtCode, "000000x")
        Thread.sleep(650)
        join.findViewById<View>(R.id.loginBtn).performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(join.isFinishing)
        // smApply is still an empty string, so a refused code stores nothing.
        assertEquals("", me(token)["smApply"].asString)
    }

    private fun openJoin(): JoinActivity {
        val (main, mine) = minePage()
        assertEquals(View.VISIBLE, mine.requireView().findViewById<View>(R.id.rl_anchor).visibility)
        mine.requireView().findViewById<View>(R.id.rl_anchor).performClick()
        return TestServer.follow(main) as JoinActivity
    }

    private fun type(a: Activity, id: Int, text: String) = a.findViewById<EditText>(id).setText(text)
}

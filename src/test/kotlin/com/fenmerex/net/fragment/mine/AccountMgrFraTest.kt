/*
 * Signs two accounts in on the device and walks from the main screen's fifth tab through settings
 * to the account list. It checks switching and removal against the test server and the app's
 * stored state. A switch must change the token in SPUtil, the real user id in MMKVUtils and
 * ConfigMgr.user. A removal must end the removed token's session while the current one keeps
 * working.
 */
package com.fenmerex.net.fragment.mine

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Switch between the accounts signed in on this device (settings → 切换账号), and remove one. */
@RunWith(RobolectricTestRunner::class)
class AccountMgrFraTest {

    /** Two sign-ins on this device, the second one current; the account screen reached from the main screen. */
    private fun openAccounts(first: String, second: String): Activity {
        // The second sign-in becomes current, so the list holds only the first account.
        TestServer.signIn(first, "账号$first")
        TestServer.signIn(second, "账号$second")
        val main = TestServer.startMain()
        main.findViewById<View>(R.id.fiveIndex).performClick()
        // Idling lets the tab switch show the page that carries the settings icon.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.ivSetting).performClick()
        val settings = TestServer.follow(main)
        settings.findViewById<View>(R.id.tvAccountSwitching).performClick()
        return TestServer.follow(settings)
    }

    private fun rows(screen: Activity): RecyclerView {
        val list = screen.findViewById<RecyclerView>(R.id.rvList)
        TestServer.await { (list.adapter?.itemCount ?: 0) > 0 }
        // The list is measured 1080 wide with its height wrapping up to 1920, then laid out at
        // that height, so the rows that findViewHolderForAdapterPosition reads are bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return list
    }

    @Test
    fun tappingTheOtherAccountSwitchesToIt() {
        val screen = openAccounts("13810001001", "13810001002")
        val list = rows(screen)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("账号13810001001", row.findViewById<TextView>(R.id.tvNickName).text.toString())
        row.performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "已切换！" }
        assertEquals(MainActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        // The current token is read back from SPUtil and sent to the server, so the returned phone
        // shows which account the app now uses.
        val me = TestServer.call("userInfo", token = SPUtil.getString("apptoken", ""))["data"].asJsonObject
        assertEquals("13810001001", me["phone"].asString)
        assertEquals(me["id"].asString, MMKVUtils.getRealUserId())
        assertEquals("账号13810001001", ConfigMgr.user.nickname)
    }

    @Test
    fun removingASavedAccountEndsItsSession() {
        val screen = openAccounts("13810001003", "13810001004")
        val list = rows(screen)
        // The removed token is the text after "***" in the first "###"-separated entry of
        // token_list that contains "***".
        val removed = SPUtil.getString("token_list", "").split("###").first { it.contains("***") }.substringAfter("***")
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tvDelete).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        TestServer.await { list.adapter!!.itemCount == 0 }
        // userInfo now answers the removed token with result "1001".
        assertEquals("1001", TestServer.call("userInfo", token = removed)["result"].asString)
        // the current account is untouched
        assertEquals("0", TestServer.call("userInfo", token = SPUtil.getString("apptoken", ""))["result"].asString)
    }
}

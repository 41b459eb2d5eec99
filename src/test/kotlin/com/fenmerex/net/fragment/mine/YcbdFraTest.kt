/*
 * Tests the privacy and notice switches reached from my page. Each test signs in, opens my page
 * through MineScreens.minePage and taps its way to a screen, then waits for that screen to load
 * the user's setting. It taps the switch and checks the value the server now reports for that
 * user. switchOf tells the switch state from the resource id the ImageView's drawable was created
 * from. answered reads the screen's private state field by reflection, so renaming such a field
 * breaks the helper. Several screens close once the change is saved, and the tests wait for that
 * instead of reading the switch again.
 */
package com.fenmerex.net.fragment.mine

import com.fenmerex.net.fragment.mine.MineScreens.row
import com.fenmerex.net.fragment.mine.MineScreens.minePage
import com.fenmerex.net.fragment.mine.MineScreens.opened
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

/**
 * Privacy and notice settings, each switch from where my page leads to it; the server keeps
 * the setting and the screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
class YcbdFraTest {

    @Test
    fun mysteryManHideFromListsIsStoredAndShownOn() {
        val token = TestServer.signIn("13870000091", "隐身用户")["apptoken"].asString
        val (main, mine) = minePage()
        // Row positions follow the order of my page's second list, so a change to that list sends
        // these taps to another screen.
        row(mine.requireView().findViewById(R.id.recyclerView2), 4).performClick() // 神秘人
        val (host, screen) = opened<YcbdFra>(main)
        assertEquals(View.VISIBLE, host.findViewById<View>(R.id.itemLayout1).visibility)
        // Both conditions are awaited so that the tap comes after the user-info answer; until then
        // the screen's state field is still null.
        TestServer.await { answered(screen, "ycbd") && switchOf(host.findViewById(R.id.ivSwitch)) == R.mipmap.ic_switch_off }
        host.findViewById<View>(R.id.ivSwitch).performClick()
        TestServer.await { switchOf(host.findViewById(R.id.ivSwitch)) == R.mipmap.ic_switch_on }
        // The stored value is read back from the server with the user's token: 1 after switching
        // on.
        assertEquals("1", me(token)["ycbd"].asString)
    }

    @Test
    fun hideCityFromMoreSettingsIsStoredAndTheScreenCloses() {
        val token = TestServer.signIn("13870000092", "藏城市")["apptoken"].asString
        val (main, mine) = minePage()
        row(mine.requireView().findViewById(R.id.recyclerView2), 3).performClick() // 更多设置
        val (host, _) = opened<SettingFra>(main)
        host.findViewById<View>(R.id.ivSwitch).performClick()
        // This switch closes its screen once saved, so the test waits for the finish and then
        // reads the success toast.
        TestServer.await { host.isFinishing }
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast())
        assertEquals("1", me(token)["cityYc"].asString)
    }

    @Test
    fun blockDirectMessagesAndLiveStartRemindersFromMessageSettings() {
        val anchorToken = TestServer.register("13870000094", "提醒主播")
        val token = TestServer.signIn("13870000093", "提醒用户")["apptoken"].asString
        // The flawZb call with the anchor's id is what gives the reminder list below, and myZhubo,
        // their single entry.
        TestServer.call("flawZb", """{"zbId":"${me(anchorToken)["id"].asString}","type":"1"}""", token)
        val (main, mine) = minePage()
        row(mine.requireView().findViewById(R.id.recyclerView2), 3).performClick()
        val (settings, _) = opened<SettingFra>(main)
        settings.findViewById<View>(R.id.llMsgNotice).performClick()
        val (notices, _) = opened<XxtxFra>(settings)

        notices.findViewById<View>(R.id.llPbsx).performClick()
        val (pbsx, pbsxScreen) = opened<PbsxFra>(notices)
        // ivShenMiRenSwitch is this screen's switch id; the tap saves the setting and closes the
        // screen.
        TestServer.await { answered(pbsxScreen, "type") && switchOf(pbsx.findViewById(R.id.ivShenMiRenSwitch)) == R.mipmap.ic_switch_off }
        pbsx.findViewById<View>(R.id.ivShenMiRenSwitch).performClick()
        TestServer.await { pbsx.isFinishing }
        assertEquals("1", me(token)["pbsx"].asString)

        notices.findViewById<View>(R.id.llKbtx).performClick()
        val (kbtxHost, kbtx) = opened<KbtxFra>(notices)
        // kbtx.list is the screen's own data; its one row starts with istx 0, and the tap must
        // turn it to 1 both there and in the reply from myZhubo.
        TestServer.await { kbtx.list.size == 1 }
        assertEquals("0", kbtx.list[0].istx)
        row(kbtxHost.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.ivSwitch).performClick()
        TestServer.await { kbtx.list[0].istx == "1" }
        assertEquals("1", TestServer.call("myZhubo", "{}", token)["dataList"].asJsonArray[0].asJsonObject["istx"].asString)
    }

    @Test
    fun balanceProtectionFromAccountSafetyIsStored() {
        val token = TestServer.signIn("13870000095", "保护余额")["apptoken"].asString
        val (main, mine) = minePage()
        row(mine.requireView().findViewById(R.id.recyclerView2), 3).performClick()
        val (settings, _) = opened<SettingFra>(main)
        settings.findViewById<View>(R.id.llAccountSafe).performClick()
        val (safe, _) = opened<AccountSafeFra>(settings)
        safe.findViewById<View>(R.id.llYebh).performClick()
        val (yebh, yebhScreen) = opened<YebhFra>(safe)
        // The screen's state field is zsBaohu, while the server field checked afterwards is
        // isYueBaohu.
        TestServer.await { answered(yebhScreen, "zsBaohu") && switchOf(yebh.findViewById(R.id.ivSwitch)) == R.mipmap.ic_switch_off }
        yebh.findViewById<View>(R.id.ivSwitch).performClick()
        TestServer.await { yebh.isFinishing }
        assertEquals("1", me(token)["isYueBaohu"].asString)
    }

    /** The switch's image, null while the screen has set none. */
    private fun switchOf(v: ImageView): Int? = v.drawable?.let { shadowOf(it).createdFromResId }

    /** Whether the screen's getUserInfo answer has arrived (it sets the switch's state from null). */
    private fun answered(screen: Fragment, state: String) =
        screen.javaClass.getDeclaredField(state).apply { isAccessible = true }.get(screen) != null
}

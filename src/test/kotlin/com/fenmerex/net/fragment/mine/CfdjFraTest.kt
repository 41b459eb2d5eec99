/*
 * Signs a user in, credits 150 and buys prop 401 through the server so that 100 has been spent. It
 * then opens the wealth-level screen from row 5 of the mine page's second grid and checks the
 * level, nickname, remaining requirement, next-level label and perk count it shows. minePage and
 * opened come from MineScreens and each hands back the activity the next step taps on, so the
 * steps must run in this order.
 */
package com.fenmerex.net.fragment.mine

import com.fenmerex.net.fragment.mine.MineScreens.row
import com.fenmerex.net.fragment.mine.MineScreens.minePage
import com.fenmerex.net.fragment.mine.MineScreens.opened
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

/** The wealth level from my page's second grid: level and the experience still needed, from what the user spent. */
@RunWith(RobolectricTestRunner::class)
class CfdjFraTest {

    @Test
    fun wealthLevelFollowsWhatTheUserSpent() {
        val me = TestServer.signIn("13870000051", "财富用户")
        // The 150 credited covers the 100 the purchase costs; a user who cannot pay is refused, as
        // the shop tests show, so nothing would count as spent.
        TestServer.server.credit(me["id"].asString, 150)
        TestServer.call("daojuBuy", """{"daoId":"401"}""", me["apptoken"].asString) // spends 100
        val (main, mine) = minePage()
        row(mine.requireView().findViewById(R.id.recyclerView2), 5).performClick()
        val (host, _) = opened<CfdjFra>(main)
        // The level text only arrives after the screen's server call, so the test waits for it;
        // the reads below assume the screen has been filled.
        TestServer.await { host.findViewById<TextView>(R.id.tvLevel).text.toString() == "当前等级：Lv2" }
        assertEquals("财富用户", host.findViewById<TextView>(R.id.tvNickName).text.toString())
        assertTrue(host.findViewById<TextView>(R.id.tvNeedZuanShi).text.toString().contains("400"))
        assertEquals("财富Lv3", host.findViewById<TextView>(R.id.tvLevelXj).text.toString())
        assertEquals(6, host.findViewById<ViewGroup>(R.id.llItems).childCount)
    }
}

/*
 * Opens nobility from row 6 of the mine page's second grid, waits for three levels, and checks the
 * first level's name and first-time price in its GzdjChildFra page. It then plays the vehicle
 * preview until the animation view hides again. Opening the level leads to PayFra with the same
 * price, and the pay tap fails. After the failure the pay screen stays open and the user has no
 * guizuId.
 */
package com.fenmerex.net.fragment.mine

import com.fenmerex.net.fragment.mine.MineScreens.row
import com.fenmerex.net.fragment.mine.MineScreens.minePage
import com.fenmerex.net.fragment.mine.MineScreens.opened
import com.fenmerex.net.fragment.mine.MineScreens.me
import com.fenmerex.net.fragment.mine.MineScreens.layOut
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

/** Nobility from my page's second grid: levels, their vehicle's preview, opening one makes an order, paying runs to the pay stand-in, which answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class GzdjFraTest {

    @Test
    fun openingANobilityLevelReachesAlipayWhichAnswersUnpaid() {
        val token = TestServer.signIn("13870000061", "贵族用户")["apptoken"].asString
        val (main, mine) = minePage()
        row(mine.requireView().findViewById(R.id.recyclerView2), 6).performClick()
        val (host, gzdj) = opened<GzdjFra>(main)
        TestServer.await { gzdj.list.size == 3 }
        // layOut runs a layout pass over the host so its views and the child page are in place
        // before they are read.
        layOut(host)
        assertEquals("骑士", host.findViewById<TextView>(R.id.tvName).text.toString())
        val child = gzdj.childFragmentManager.fragments.first { it is GzdjChildFra }
        // The first level costs 68 on first opening, and PayFra later shows that same 68 as its
        // price.
        assertEquals("首次：68元", child.requireView().findViewById<TextView>(R.id.tvPrice).text.toString())
        // 预览: the level's vehicle animation is fetched from the server and played to its end
        child.requireView().findViewById<View>(R.id.zuojiaLayout).performClick()
        val anim = host.findViewById<View>(R.id.yyAnim)
        // The animation view is shown at once on the tap and hidden again when playback ends.
        assertEquals(View.VISIBLE, anim.visibility)
        TestServer.await { anim.visibility == View.GONE }
        child.requireView().findViewById<View>(R.id.tvOpen).performClick()
        val (pay, _) = opened<PayFra>(host)
        // The price comes with the order that opening the level creates, so the test waits for it
        // instead of reading it at once.
        TestServer.await { pay.findViewById<TextView>(R.id.tvPrice).text.toString() == "68" }
        pay.findViewById<View>(R.id.tvPay).performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "支付失败！" }
        assertFalse(pay.isFinishing)
        assertFalse(me(token).has("guizuId"))
    }
}

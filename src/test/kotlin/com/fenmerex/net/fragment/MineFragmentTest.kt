/*
 * Opens the fifth bottom tab for a signed-in user whose balance and one fan were set up on the
 * test server, and checks the header texts. The test then taps items of the page's two shortcut
 * grids. Taps go through clickItem, which lays a grid out by hand first. Screens that open as
 * fragments are reached with TestServer.follow on the NaviActivity hosting them, while the medal
 * card is read from the next started activity.
 */
package com.fenmerex.net.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.act.NaviActivity
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.activity.CardMedalActivity
import com.fenmerex.net.fragment.mine.SettingFra
import com.fenmerex.net.fragment.mine.WebFra
import com.fenmerex.net.utils.Url
import com.dorrivik.baselibrary.widget.MyWebView
import org.junit.Assert.assertTrue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** My page shows the signed-in user's data from the server, and its shortcut grids open their screens. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Test
    fun myPageShowsBalanceAndCountsAndTheGridsOpenTheirScreens() {
        val me = TestServer.signIn("13870000001", "我的页")
        // The 88 credited here is what tvDiamond1 must show.
        TestServer.server.credit(me["id"].asString, 88)
        // A second user follows me, so the header should read one fan and no follows.
        TestServer.call("flawZb", """{"zbId":"${me["id"].asString}","type":"1"}""", TestServer.register("13870000002", "粉丝甲"))
        val main = TestServer.startMain()
        main.findViewById<View>(R.id.fiveIndex).performClick()
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
        // userBean is set when the user's info has arrived, so the header texts are read only
        // after that.
        TestServer.await { mine.userBean != null }
        val v = mine.requireView()
        assertEquals("我的页", v.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("88", v.findViewById<TextView>(R.id.tvDiamond1).text.toString())
        assertEquals("1", v.findViewById<TextView>(R.id.tvFansCount).text.toString())
        assertEquals("0", v.findViewById<TextView>(R.id.tvAttentionCount).text.toString())

        // first grid: 勋章 (position 0) opens the medal card; second grid: 更多设置 (position 3) the settings screen
        clickItem(v.findViewById(R.id.recyclerView), 0)
        // The medal card is a plain activity, so it is checked through nextStartedActivity instead
        // of through follow.
        assertEquals(CardMedalActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        clickItem(v.findViewById(R.id.recyclerView2), 3)
        val host = TestServer.follow(main) as NaviActivity
        // single() also fails if the host holds more than one fragment.
        assertEquals(SettingFra::class.java, host.supportFragmentManager.fragments.single().javaClass)
    }

    @Test
    fun theH5ShortcutsOpenTheirPagesInTheWebScreen() {
        TestServer.signIn("13870000003", "网页用户")
        val main = TestServer.startMain()
        main.findViewById<View>(R.id.fiveIndex).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val v = (main.supportFragmentManager.fragments.first { it is MineFragment } as MineFragment).requireView()
        // Positions 1 to 5 of the first grid are expected to open WebFra on these Url constants;
        // position 0 is the medal card tested above.
        val expected = mapOf(1 to Url.selfSite, 2 to Url.guardChat, 3 to Url.guardAvatar, 4 to Url.pointsMall, 5 to Url.customerService)
        for ((position, url) in expected) {
            clickItem(v.findViewById(R.id.recyclerView), position)
            val host = TestServer.follow(main) as NaviActivity
            assertEquals(WebFra::class.java, host.supportFragmentManager.fragments.single().javaClass)
            val web = shadowOf(host.findViewById<MyWebView>(R.id.webView).webView)
            // The web view loads its page after the host is created, so the URL is awaited before
            // it is checked.
            TestServer.await { web.lastLoadedUrl != null }
            // startsWith lets the loaded URL carry extra text after the base, and the message
            // shows the URL actually loaded.
            assertTrue(web.lastLoadedUrl, web.lastLoadedUrl.startsWith(url))
        }
    }

    private fun clickItem(list: RecyclerView, position: Int) {
        // AT_MOST 4000 lets the grid take its natural height; laying it out at measuredHeight
        // binds the cells so each position has a holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Idling lets the activity start or fragment launch posted by the click be recorded before
        // the caller inspects it.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }
}

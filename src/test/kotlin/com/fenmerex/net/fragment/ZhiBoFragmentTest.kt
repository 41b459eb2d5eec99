/*
 * Creates a live room on the test server as one user, then signs a second user in and opens the
 * home screen's live tab as that viewer. It waits for the room to reach the list adapter and lays
 * the RecyclerView out by hand so the rows are bound and readable. It checks the row's fields and
 * text, the banner's page count and the categories held in OtherViewModel. Finally it taps the row
 * and checks the LiveRoomActivity intent, whose roomId is the anchor's user id.
 */
package com.fenmerex.net.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.adapter.LiveListAdapter
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.viewmodel.OtherViewModel
import com.stx.xhb.xbanner.XBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The live tab of the home page lists the rooms that are live, under the banner, with the categories. */
@RunWith(RobolectricTestRunner::class)
class ZhiBoFragmentTest {

    /**
     * Collects the text of every TextView under a view, depth first; a view that is neither a
     * TextView nor a ViewGroup adds nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun anAnchorWhoGoesLiveIsListedUnderTheBannerAndOpensTheirRoom() {
        val anchor = TestServer.register("13820000001", "直播主播甲")
        val anchorId = TestServer.call("userInfo", token = anchor)["data"].asJsonObject["id"].asString
        TestServer.call("addRoom", """{"title":"晚间唱歌","image":"cover/a.png"}""", anchor)
        TestServer.signIn("13820000002", "观众乙")

        val main = TestServer.startMain()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        val zhibo = home.childFragmentManager.fragments.first { it is ZhiBoFragment } as ZhiBoFragment
        val list = zhibo.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as LiveListAdapter
        TestServer.await { adapter.data.any { it.id == anchorId } }
        val item = adapter.data.first { it.id == anchorId }
        assertEquals("直播主播甲", item.nickName)
        assertEquals("cover/a.png", item.img)
        // Robolectric gives no layout pass here, so the list is measured and laid out at 1080 by
        // 20000 px; the large exact height lets every row be bound, which this text search and
        // findViewHolderForAdapterPosition below rely on.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        assertTrue(texts(list).contains("直播主播甲"))

        // The banner shows the home posters of the live tab (type 1, area 1).
        val banner = zhibo.requireView().findViewById<XBanner>(R.id.banner)
        TestServer.await { banner.viewPager.adapter?.count ?: 0 > 0 }
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(2, banner.viewPager.adapter!!.count)

        // The categories arrive in the view model the page asked them through.
        val cats = ViewModelProvider(zhibo)[OtherViewModel::class.java].fenleiLiveData
        TestServer.await { cats.value != null }
        assertEquals(listOf("颜值", "才艺", "游戏"), cats.value!!.dataList!!.map { it.name })

        // A tap on the room opens the live room with its id.
        list.findViewHolderForAdapterPosition(adapter.data.indexOf(item))!!.itemView.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals("com.fenmerex.net.activity.LiveRoomActivity", next.component!!.className)
        assertEquals(anchorId, next.getStringExtra("roomId"))
    }
}

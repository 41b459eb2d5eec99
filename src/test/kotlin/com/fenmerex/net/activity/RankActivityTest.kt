/*
 * Checks RankActivity's two day lists after real gifts are sent through TestServer. An anchor and
 * two senders are registered, the senders are credited, and each sends gifts to the anchor's room;
 * then a viewer signs in and opens the ranks from the main screen. dayList picks the resumed inner
 * list in the RankFragment at a page index, and shown turns it into (name, value) pairs. The test
 * checks sender order, follows the first podium entry and checks that the anchor appears on the
 * received list.
 */
package com.fenmerex.net.activity

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.adapter.RankListAdapter
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.fragment.RankFragment
import com.fenmerex.net.fragment.RankInnerFragment
import com.fenmerex.net.utils.JumpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The star (gifts sent) and diamond (gifts received) rank lists. RankActivity has no
 * caller: it is opened from the main screen with the app's own launcher, JumpUtils.startRankActivity.
 */
@RunWith(RobolectricTestRunner::class)
class RankActivityTest {

    /**
     * userInfo with the user's token returns their id under data.id.
     */
    private fun idOf(token: String) = TestServer.call("userInfo", token = token)["data"].asJsonObject["id"].asString

    /** The (name, value) pairs the open day list shows: the three on the podium, then the rows. */
    private fun shown(inner: Fragment): List<Pair<String, String>> {
        val v = inner.requireView()
        fun t(id: Int) = v.findViewById<TextView>(id).text.toString()
        val podium = listOf(R.id.tvFirstName to R.id.tvFirstValue, R.id.tvSecName to R.id.tvSecValue, R.id.tvThirdName to R.id.tvThirdValue)
            .map { t(it.first) to t(it.second) }.filter { it.first.isNotEmpty() }
        val rows = (v.findViewById<RecyclerView>(R.id.recyclerView).adapter as RankListAdapter).data.map { (it.name ?: "") to "" }
        return podium + rows
    }

    private fun dayList(rank: RankActivity, page: Int): Fragment {
        // Page 0 is the sent list and page 1 the received list, by order in the activity's
        // fragments. Only the resumed RankInnerFragment child counts as shown; first throws if
        // none is resumed.
        val outer = rank.supportFragmentManager.fragments.filterIsInstance<RankFragment>()[page]
        return outer.childFragmentManager.fragments.first { it is RankInnerFragment && it.isResumed }
    }

    @Test
    fun giftsSentAndReceivedTodayRankTheSendersAndTheAnchor() {
        val anchor = TestServer.register("13820000061", "日榜主播")
        val anchorId = idOf(anchor)
        val big = TestServer.register("13820000062", "大方送礼")
        val small = TestServer.register("13820000063", "小气送礼")
        // credit adds balance straight on the server: 600 for one sender and 10 for the other.
        TestServer.server.credit(idOf(big), 600)
        TestServer.server.credit(idOf(small), 10)
        TestServer.call("sendGift", """{"roomId":"$anchorId","giftId":"2","count":"1"}""", big)
        TestServer.call("sendGift", """{"roomId":"$anchorId","giftId":"1","count":"5"}""", small)
        val me = TestServer.signIn("13820000064", "看榜用户")["apptoken"].asString
        val main = TestServer.startMain()

        JumpUtils.startRankActivity(main)
        val rank = TestServer.follow(main) as RankActivity
        val stars = dayList(rank, 0)
        TestServer.await { shown(stars).any { it.first == "小气送礼" } }
        val names = shown(stars).map { it.first }
        // The larger sender must come first: its index lies in 0 until the smaller one's, which
        // also fails if it is missing (-1).
        assertTrue(names.indexOf("大方送礼") in 0 until names.indexOf("小气送礼"))
        // The value is checked only for a podium place, since shown gives rows an empty value.
        if (names.indexOf("大方送礼") < 3) assertEquals("520星钻", shown(stars)[names.indexOf("大方送礼")].second)

        // Follow the first on the podium: the server stores it and the button says so.
        val first = stars.requireView().findViewById<TextView>(R.id.tvFirstGuanZhu)
        assertEquals("关注", first.text.toString())
        first.performClick()
        TestServer.await { first.text.toString() == "已关注" }
        val followed = TestServer.call("myGuanzhu", "{}", me)["dataList"].asJsonArray.map { it.asJsonObject["id"].asString }
        // The viewer follows nobody else, so their follow list must be exactly the id kept in the
        // button's tag.
        assertEquals(listOf(first.tag as String), followed)

        // tvRongYu switches to the second list; idle lets its inner fragment resume before dayList
        // looks for it.
        rank.findViewById<View>(R.id.tvRongYu).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val diamonds = dayList(rank, 1)
        TestServer.await { shown(diamonds).any { it.first == "日榜主播" } }
        val anchorRow = shown(diamonds).first { it.first == "日榜主播" }
        // As with the sent list, the value is compared only when the anchor sits on the podium.
        if (anchorRow.second.isNotEmpty()) assertEquals("525钻石", anchorRow.second)
    }
}

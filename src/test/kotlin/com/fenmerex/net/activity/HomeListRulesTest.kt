/*
 * Exercises edge cases of the home-area screens under Robolectric: a blank search, a saved search
 * entry, unfollowing from search results, an empty history, an empty follow tab, and a session
 * ended at the server. Each test signs in with its own phone number, so server data from other
 * tests does not overlap. Most tests build the activity directly with Robolectric.buildActivity
 * rather than navigating from the main screen. Search history is read and written through
 * MMKVUtils as a JSON array string, which lets a test seed an entry before SearchActivity is
 * created.
 */
package com.fenmerex.net.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.adapter.SearchUserListAdapter
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.fragment.AttentionFragment
import com.fenmerex.net.fragment.HomeFragment
import com.fenmerex.net.utils.MMKVUtils
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rules and error paths the home lists rest on: search input and history, unfollow, empty lists. */
@RunWith(RobolectricTestRunner::class)
class HomeListRulesTest {

    /**
     * Only the apptoken is returned; the other fields of the sign-in answer are dropped.
     */
    private fun signIn(phone: String, nick: String): String {
        val token = TestServer.signIn(phone, nick)["apptoken"].asString
        return token
    }

    /**
     * Runs every task already queued on the main looper, for checks that come after a click that
     * posts work.
     */
    private fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

    @Test
    fun aBlankSearchIsRefusedAndStoresNoHistory() {
        signIn("13820000071", "空搜索")
        // A snapshot is taken because other tests may have left history behind. The assertion is
        // that a blank query changes nothing, not that history is empty.
        val before = MMKVUtils.getSearchHistory()
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Text made only of spaces must be refused just like empty text.
        search.findViewById<EditText>(R.id.etSearch).setText("   ")
        search.findViewById<View>(R.id.tvSearch).performClick()
        idle()
        // The expected toast ends with a space, and the comparison is exact.
        assertEquals("请输入搜索内容 ", ShadowToast.getTextOfLatestToast())
        assertEquals(before, MMKVUtils.getSearchHistory())
    }

    @Test
    fun aSavedSearchIsOfferedSearchedAgainOnTapAndRemovable() {
        val anchor = TestServer.register("13820000072", "历史搜索主播")
        signIn("13820000073", "历史搜索者")
        // The entry is seeded before setup so the activity shows it when created. The stored value
        // is a JSON array with one string.
        MMKVUtils.saveSearchHistory("""["历史搜索"]""")
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val entries = search.findViewById<android.view.ViewGroup>(R.id.flLayout)
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.historyLayout).visibility)
        assertEquals("历史搜索", entries.getChildAt(0).findViewById<TextView>(R.id.tvSearchContent).text.toString())

        // One tap both fills etSearch and runs the search, as the next two checks show.
        entries.getChildAt(0).findViewById<View>(R.id.tvSearchContent).performClick()
        val adapter = search.findViewById<RecyclerView>(R.id.recyclerView).adapter as SearchUserListAdapter
        TestServer.await { adapter.data.any { it.nickName == "历史搜索主播" } }
        assertEquals("历史搜索", search.findViewById<EditText>(R.id.etSearch).text.toString())

        // Removing the only entry empties the flow layout, hides historyLayout and stores the JSON
        // array "[]".
        entries.getChildAt(0).findViewById<View>(R.id.ivRemove).performClick()
        assertEquals(0, entries.childCount)
        assertEquals(View.GONE, search.findViewById<View>(R.id.historyLayout).visibility)
        assertEquals("[]", MMKVUtils.getSearchHistory())
        assertTrue(anchor.isNotEmpty())
    }

    @Test
    fun followingAResultAgainUnfollows() {
        val anchor = TestServer.register("13820000074", "取关主播")
        val anchorId = TestServer.call("userInfo", token = anchor)["data"].asJsonObject["id"].asString
        val token = signIn("13820000075", "取关用户")
        // Following with type "1" beforehand makes the result's isFollow start at 1, so the tap on
        // tvFocus below has to change it to 0.
        TestServer.call("flawZb", """{"zbId":"$anchorId","type":"1"}""", token)
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        search.findViewById<EditText>(R.id.etSearch).setText("取关主播")
        search.findViewById<View>(R.id.tvSearch).performClick()
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = results.adapter as SearchUserListAdapter
        TestServer.await { adapter.data.any { it.anchorId == anchorId } }
        assertEquals(1, adapter.data.first { it.anchorId == anchorId }.isFollow)

        // RecyclerView creates view holders only during layout, so an exact 1080 by 5000 measure
        // and layout is forced here. Without it, findViewHolderForAdapterPosition returns null;
        // the tall height leaves room for the target row.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        results.layout(0, 0, 1080, 5000)
        results.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.anchorId == anchorId })!!
            .itemView.findViewById<View>(R.id.tvFocus).performClick()
        TestServer.await { adapter.data.firstOrNull { it.anchorId == anchorId }?.isFollow == 0 }
        // An empty myGuanzhu list confirms that the unfollow reached the server and did not just
        // change the adapter.
        assertEquals(0, TestServer.call("myGuanzhu", "{}", token)["dataList"].asJsonArray.size())
    }

    @Test
    fun anEmptyHistoryHasNothingToClear() {
        signIn("13820000076", "无历史")
        val history = Robolectric.buildActivity(HistoryActivity::class.java).setup().get()
        // Waiting for that item makes sure the clear button is pressed after the load, when the
        // list is known to hold no entries.
        TestServer.await { (history.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount) > 0 } // the empty view
        history.findViewById<View>(R.id.clearBtn).performClick()
        idle()
        assertEquals("暂无可清除记录", ShadowToast.getTextOfLatestToast())
        // No dialog is shown at all: the empty case stops before the confirmation that a non-empty
        // history asks for.
        assertNull(ShadowDialog.getLatestDialog())
    }

    @Test
    fun withNoFollowsTheFollowTabShowsItsEmptyView() {
        signIn("13820000077", "无关注")
        val main = TestServer.startMain()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        // Tab 1 hosts AttentionFragment. idle lets the child fragment attach before it is looked
        // up among the child fragments.
        home.requireView().findViewById<TabLayout>(R.id.indicator).getTabAt(1)!!.select()
        idle()
        val attention = home.childFragmentManager.fragments.first { it is AttentionFragment }.requireView()
        // the answer hides the list and shows the empty view together (either alone may be the layout's start)
        TestServer.await { attention.findViewById<View>(R.id.recyclerView).visibility == View.GONE }
        assertEquals(View.VISIBLE, attention.findViewById<View>(R.id.ll_no_data).visibility)
    }

    @Test
    fun anExpiredSessionLeavesTheLiveTabEmptyWithTheServersNote() {
        val token = signIn("13820000078", "过期会话")
        // The session ends at the server (signed out elsewhere) while the device still holds it.
        TestServer.call("exitLogin", "{}", token)
        val main = TestServer.startMain()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        val zhibo = home.childFragmentManager.fragments.first { it is com.fenmerex.net.fragment.ZhiBoFragment }
        // The expired session shows up as this exact toast text, and the live list's adapter must
        // stay empty.
        TestServer.await { ShadowToast.getTextOfLatestToast() == "登录已过期，请重新登录" }
        assertEquals(0, (zhibo.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as com.fenmerex.net.adapter.LiveListAdapter).data.size)
    }
}

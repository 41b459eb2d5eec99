/*
 * Tests SearchActivity opened from the home fragment's search icon. The first test makes an anchor
 * live with addRoom, waits for them in the hot list, then searches part of their name. It checks
 * the saved history, the result's follow state and live mark, and that following from the row is
 * stored on the server and shown on the rebound row. The second test follows through the API,
 * unfollows elsewhere while the result still shows followed, and checks that tapping the stale row
 * leaves the anchor unfollowed instead of following again.
 */
package com.fenmerex.net.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.adapter.LiveListAdapter
import com.fenmerex.net.adapter.SearchUserListAdapter
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.fragment.HomeFragment
import com.fenmerex.net.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Search from the home page: hot suggestions, results by name with their live mark, follow from a result, saved history. */
@RunWith(RobolectricTestRunner::class)
class SearchActivityTest {

    @Test
    fun searchingANameListsTheAnchorAndFollowingThemFromTheResult() {
        val anchor = TestServer.register("13820000041", "搜索主播壬")
        val anchorId = TestServer.call("userInfo", token = anchor)["data"].asJsonObject["id"].asString
        // Opening a room makes the anchor live, which is what puts them in the hot list.
        TestServer.call("addRoom", """{"title":"搜索","image":"cover/r.png"}""", anchor)
        val me = TestServer.signIn("13820000042", "搜索用户")
        val main = TestServer.startMain()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        home.requireView().findViewById<View>(R.id.ivSearch).performClick()
        val search = TestServer.follow(main) as SearchActivity

        // Hot suggestions: the rooms live now.
        val hot = search.findViewById<RecyclerView>(R.id.rvHot)
        // The adapter may not exist yet, so the cast is nullable and a missing adapter counts as
        // not found.
        TestServer.await { (hot.adapter as LiveListAdapter?)?.data?.any { it.id == anchorId } == true }

        // The query is the anchor's name without its last character, so the result comes from a
        // partial match.
        search.findViewById<EditText>(R.id.etSearch).setText("搜索主播")
        search.findViewById<View>(R.id.tvSearch).performClick()
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = results.adapter as SearchUserListAdapter
        TestServer.await { adapter.data.any { it.anchorId == anchorId } }
        // The history is kept in MMKV as a JSON array; its last element is the latest query.
        assertEquals("搜索主播", com.google.gson.Gson().fromJson(MMKVUtils.getSearchHistory(), List::class.java).last())
        // The viewer has not followed the anchor yet, so isFollow is 0, and the results layout is
        // shown.
        assertEquals(0, adapter.data.first { it.anchorId == anchorId }.isFollow)
        assertEquals(View.VISIBLE, search.findViewById<View>(R.id.smartLayout).visibility)

        // Follow from the result row: the server stores it and the row is asked for again.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        results.layout(0, 0, 1080, 5000)
        // Looks the holder up on each call, because the adapter rebinds after the follow; the !!
        // throws if that row is not laid out.
        fun row() = results.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.anchorId == anchorId })!!.itemView
        assertEquals(View.VISIBLE, row().findViewById<View>(R.id.lottieAnimationView).visibility) // the anchor is live: the row's live mark
        row().findViewById<View>(R.id.tvFocus).performClick()
        // The follow is followed by a fresh load of the results, in which isFollow becomes 1.
        TestServer.await { adapter.data.firstOrNull { it.anchorId == anchorId }?.isFollow == 1 }
        val mine = TestServer.call("myGuanzhu", "{}", me["apptoken"].asString)["dataList"].asJsonArray
        assertTrue(mine.any { it.asJsonObject["id"].asString == anchorId })
        // Measuring and laying out again binds the row from the reloaded data, so the button text
        // can be checked.
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        results.layout(0, 0, 1080, 5000)
        assertEquals("已关注", row().findViewById<TextView>(R.id.tvAttention).text.toString())
    }

    @Test
    fun aStaleResultRowUnfollowsAnAnchorAlreadyUnfollowedElsewhereAndDoesNotFollowAgain() {
        val anchor = TestServer.register("13820000043", "搜索主播癸")
        val anchorId = TestServer.call("userInfo", token = anchor)["data"].asJsonObject["id"].asString
        val token = TestServer.signIn("13820000044", "搜索用户乙")["apptoken"].asString
        // flawZb with type 1 follows the anchor for this token; type 2 unfollows, as used below.
        TestServer.call("flawZb", """{"zbId":"$anchorId","type":"1"}""", token)
        val main = TestServer.startMain()
        main.supportFragmentManager.fragments.first { it is HomeFragment }.requireView().findViewById<View>(R.id.ivSearch).performClick()
        val search = TestServer.follow(main) as SearchActivity
        search.findViewById<EditText>(R.id.etSearch).setText("搜索主播癸")
        search.findViewById<View>(R.id.tvSearch).performClick()
        val results = search.findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = results.adapter as SearchUserListAdapter
        // Waits until the row shows the anchor as followed before the state changes behind it.
        TestServer.await { adapter.data.any { it.anchorId == anchorId && it.isFollow == 1 } }

        TestServer.call("flawZb", """{"zbId":"$anchorId","type":"2"}""", token) // unfollowed on another phone
        results.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        results.layout(0, 0, 1080, 5000)
        results.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.anchorId == anchorId })!!.itemView.findViewById<View>(R.id.tvFocus).performClick()
        // The tap on the stale followed row ends with isFollow 0, and the server's follow list
        // does not contain the anchor.
        TestServer.await { adapter.data.firstOrNull { it.anchorId == anchorId }?.isFollow == 0 }
        assertTrue(TestServer.call("myGuanzhu", "{}", token)["dataList"].asJsonArray.none { it.asJsonObject["id"].asString == anchorId })
    }
}

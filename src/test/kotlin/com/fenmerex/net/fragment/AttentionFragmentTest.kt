/*
 * Registers two anchors with rooms and signs in a third user who follows only the first. The test
 * then opens the home page's second tab and reads the LiveListAdapter of the AttentionFragment
 * there. The list must hold exactly the followed anchor's room, with that anchor's nickname.
 */
package com.fenmerex.net.fragment

import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.adapter.LiveListAdapter
import com.fenmerex.net.app.BaseApp
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The "关注" tab of the home page lists the anchors the user follows. */
@RunWith(RobolectricTestRunner::class)
class AttentionFragmentTest {

    @Test
    fun theFollowTabListsTheAnchorsTheUserFollows() {
        val followed = TestServer.register("13820000011", "关注主播丁")
        val followedId = TestServer.call("userInfo", token = followed)["data"].asJsonObject["id"].asString
        TestServer.call("addRoom", """{"title":"聊天","image":"cover/d.png"}""", followed)
        val other = TestServer.register("13820000012", "未关注主播戊")
        val otherId = TestServer.call("userInfo", token = other)["data"].asJsonObject["id"].asString
        TestServer.call("addRoom", """{"title":"跳舞"}""", other)
        val me = TestServer.signIn("13820000013", "粉丝己")
        // flawZb with type 1 is the follow; checking that the reply carries type 1 makes sure the
        // follow was stored before the screen loads.
        assertEquals("1", TestServer.call("flawZb", """{"zbId":"$followedId","type":"1"}""", me["apptoken"].asString)["type"].asString)

        val main = TestServer.startMain()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        // Tab index 1 is the follow tab; the idle after it lets the tab switch and its fragment
        // settle before the child fragment manager is searched.
        home.requireView().findViewById<TabLayout>(R.id.indicator).getTabAt(1)!!.select()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val attention = home.childFragmentManager.fragments.first { it is AttentionFragment }
        val adapter = attention.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as LiveListAdapter
        TestServer.await { adapter.data.isNotEmpty() }
        // Exact list equality also rules out a duplicate row or an extra room.
        assertEquals(listOf(followedId), adapter.data.map { it.id })
        assertEquals("关注主播丁", adapter.data[0].nickName)
        assertFalse(adapter.data.any { it.id == otherId })
    }
}

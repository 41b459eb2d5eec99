/*
 * Opens MsgListActivity from the message tab of MainActivity, once for system notices and once for
 * official announcements. open taps the tab, finds MsgFragment, taps the chosen entry and follows
 * main to the list screen; rows waits until the list has children and reads the text of each row.
 * Each test checks the screen's title and rows, then asks the server's msgCount for that user and
 * expects the matching count to be 0.
 */
package com.fenmerex.net.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.TestServer
import com.fenmerex.net.TestServer.signIn
import com.fenmerex.net.fragment.MsgFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Official announcements and system notices, opened from the message tab. */
@RunWith(RobolectricTestRunner::class)
class MsgListActivityTest {


    private fun open(main: MainActivity, entry: Int): MsgListActivity {
        // fouthIndex is the tab that holds MsgFragment; the looper runs so that the fragment
        // exists before it is looked up.
        main.findViewById<View>(R.id.fouthIndex).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val msg = main.supportFragmentManager.fragments.first { it is MsgFragment } as MsgFragment
        msg.requireView().findViewById<View>(entry).performClick()
        return TestServer.follow(main) as MsgListActivity
    }

    private fun rows(screen: MsgListActivity): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        TestServer.await { list.childCount > 0 }
        // Only rows already laid out as children are read; the list in each test has one row.
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvStartBtn).text.toString() }
    }

    @Test
    fun systemNoticesListWhatHappenedToTheUserAndAreThenRead() {
        val me = signIn("13860000031", "被关注者")
        // A second user, using the token that register returns, calls flawZb on this user's id,
        // which gives the one notice the list must show.
        TestServer.call("flawZb", """{"zbId":"${me["id"].asString}"}""", TestServer.register("13860000032", "新粉丝"))
        val screen = open(TestServer.startMain(), R.id.sysMsgLayout2)
        assertEquals("系统通知", screen.findViewById<TextView>(R.id.tvMsgTitle).text.toString())
        assertEquals(listOf("新粉丝 关注了你"), rows(screen))
        // Opening the list leaves msgCount at 0, so the notice counts as read.
        assertEquals(0, TestServer.call("msgCount", token = me["apptoken"].asString)["data"].asJsonObject["msgCount"].asInt)
    }

    @Test
    fun officialAnnouncementsListThePlatformsNotices() {
        val me = signIn("13860000033", "看公告")
        val screen = open(TestServer.startMain(), R.id.sysMsgLayout)
        assertEquals("官方公告", screen.findViewById<TextView>(R.id.tvMsgTitle).text.toString())
        assertEquals(listOf("平台公告"), rows(screen))
        // Here the count checked is ggCount, which must be 0 after the announcements are opened.
        assertEquals(0, TestServer.call("msgCount", token = me["apptoken"].asString)["data"].asJsonObject["ggCount"].asInt)
    }
}

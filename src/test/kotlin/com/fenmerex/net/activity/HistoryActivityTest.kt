/*
 * Checks that HistoryActivity, opened from the mine tab's history row, lists a room the user
 * entered, and that confirming a clear empties both the list and the server's seeLog. The visit is
 * recorded by calling roomDetail directly before the main screen starts, so no room screen has to
 * be driven. Assertions read the adapter's data instead of row views, so no layout pass is needed.
 */
package com.fenmerex.net.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.adapter.HistoryListAdapter
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The browsing history, from the "mine" page: the rooms the user entered, and clearing them. */
@RunWith(RobolectricTestRunner::class)
class HistoryActivityTest {

    @Test
    fun theRoomsEnteredAreListedAndClearingEmptiesTheHistory() {
        val anchor = TestServer.register("13820000051", "历史主播癸")
        val anchorId = TestServer.call("userInfo", token = anchor)["data"].asJsonObject["id"].asString
        val me = TestServer.signIn("13820000052", "历史用户")
        val token = me["apptoken"].asString
        // The user entered the anchor's room (the room screen asks for its detail on entering).
        TestServer.call("roomDetail", """{"roomId":"$anchorId"}""", token)
        val main = TestServer.startMain()
        main.findViewById<View>(R.id.fiveIndex).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }
        mine.requireView().findViewById<View>(R.id.historyLayout).performClick()
        val history = TestServer.follow(main) as HistoryActivity

        val adapter = history.findViewById<RecyclerView>(R.id.recyclerView).adapter as HistoryListAdapter
        TestServer.await { adapter.data.isNotEmpty() }
        // A list equal to just the anchor id shows that no other rooms appear in this user's
        // history.
        assertEquals(listOf(anchorId), adapter.data.map { it.id })
        assertEquals("历史主播癸", adapter.data[0].nickName)

        history.findViewById<View>(R.id.clearBtn).performClick()
        // Clearing asks for confirmation first, and the latest dialog's tvAgree is the button that
        // goes ahead.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAgree).performClick()
        TestServer.await { adapter.data.isEmpty() }
        // This server-side check shows the clear reached the stored log and did not just empty the
        // adapter.
        assertEquals(0, TestServer.call("seeLog", "{}", token)["dataList"].asJsonArray.size())
    }
}

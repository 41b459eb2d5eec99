/*
 * Checks through Robolectric that the message tab's friend button opens FriendListActivity, that
 * it lists only the account that follows the user back, and that tapping that friend starts the
 * chat screen with the friend's id. Accounts and follows are set up with TestServer calls before
 * the main screen starts, so the list's first load already sees them. The test then clicks, idles
 * the main looper, and waits first on the list and then on the started activity.
 */
package com.fenmerex.net.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.TestServer
import com.fenmerex.net.TestServer.signIn
import com.fenmerex.net.fragment.MsgFragment
import com.fenmerex.net.im.LiXinTUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The friends list (users who follow each other), from the message tab; a friend opens the chat. */
@RunWith(RobolectricTestRunner::class)
class FriendListActivityTest {


    @Test
    fun onlyMutualFollowsAreFriendsAndAFriendOpensTheChat() {
        val me = signIn("13860000021", "交友者")
        val friend = TestServer.register("13860000022", "互关好友")
        val fan = TestServer.register("13860000023", "单向粉丝")
        val friendId = TestServer.call("userInfo", token = friend)["data"].asJsonObject["id"].asString
        // The three flawZb calls make me and friend follow each other, while fan only follows me.
        // With exactly one row expected, a one-way follow must not count as a friend.
        TestServer.call("flawZb", """{"zbId":"$friendId"}""", me["apptoken"].asString)
        TestServer.call("flawZb", """{"zbId":"${me["id"].asString}"}""", friend)
        TestServer.call("flawZb", """{"zbId":"${me["id"].asString}"}""", fan)

        val main = TestServer.startMain()
        main.findViewById<View>(R.id.fouthIndex).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val msg = main.supportFragmentManager.fragments.first { it is MsgFragment } as MsgFragment
        msg.requireView().findViewById<View>(R.id.friendBtn).performClick()
        // The cast fails with a ClassCastException if the friend button opened any other screen.
        val friends = TestServer.follow(main) as FriendListActivity
        val list = friends.findViewById<RecyclerView>(R.id.recyclerView)
        // Both the adapter count and the laid-out child count must be positive, because
        // getChildAt(0) below reads a view rather than adapter data.
        TestServer.await { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0)
        assertEquals("互关好友", row.findViewById<TextView>(R.id.tvUserName).text.toString())
        assertEquals("聊天", row.findViewById<TextView>(R.id.tvShareBtn).text.toString())

        row.performClick()
        // peek leaves the intent queued, so nextStartedActivity on the next line can still take
        // it.
        TestServer.await { shadowOf(friends).peekNextStartedActivity() != null }
        val chat = shadowOf(friends).nextStartedActivity
        assertEquals(LiXinTUIC2CChatActivity::class.java.name, chat.component!!.className)
        assertEquals(friendId, chat.getStringExtra("chatId"))
    }
}

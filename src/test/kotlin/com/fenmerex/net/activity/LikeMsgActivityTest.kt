/*
 * Checks the message tab's like and comment counts and the LikeMsgActivity lists behind them, then
 * answers a comment through its reply dialog. A second account makes the like and the comment
 * through the API before the main screen starts, so the counts load with it. The final msgCount
 * check expects both counts to be back at "0" once both lists have been opened and the reply sent.
 */
package com.fenmerex.net.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.TestServer
import com.fenmerex.net.TestServer.signIn
import com.fenmerex.net.fragment.MsgFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Likes and comments received on the user's dynamics, from the message tab; a comment is answered. */
@RunWith(RobolectricTestRunner::class)
class LikeMsgActivityTest {


    /**
     * Switches to the fouthIndex tab, idles so MsgFragment is attached, then returns its root
     * view.
     */
    private fun messages(main: MainActivity): View {
        main.findViewById<View>(R.id.fouthIndex).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return (main.supportFragmentManager.fragments.first { it is MsgFragment } as MsgFragment).requireView()
    }

    private fun firstRow(screen: LikeMsgActivity): View {
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Waits for a laid-out child, because rows are read as views rather than from adapter
        // data.
        TestServer.await { list.childCount > 0 }
        return list.getChildAt(0)
    }

    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun likesAndCommentsReceivedAreListedAndACommentIsAnswered() {
        val me = signIn("13860000041", "发动态")
        val token = me["apptoken"].asString
        val dy = TestServer.call("pushDy", """{"type":"1","title":"今天的晚霞"}""", token)["data"].asJsonObject["id"].asString
        val fan = TestServer.register("13860000042", "点赞人")
        TestServer.call("dyLike", """{"id":"$dy"}""", fan)
        val comment = TestServer.call("dyComm", """{"id":"$dy","info":"真好看"}""", fan)["data"].asJsonObject["id"].asString

        val main = TestServer.startMain()
        val tab = messages(main)
        // Once the like count shows "1", the comment count is asserted directly without a separate
        // wait.
        TestServer.await { tab.findViewById<TextView>(R.id.tvDianzanNum).text.toString() == "1" }
        assertEquals("1", text(tab, R.id.tvPingLunNum))

        tab.findViewById<View>(R.id.dianzanLayout).performClick()
        val likes = TestServer.follow(main) as LikeMsgActivity
        val liked = firstRow(likes)
        assertEquals("点赞人", text(liked, R.id.yonghuming))
        assertEquals("今天的晚霞", text(liked, R.id.neirong))

        tab.findViewById<View>(R.id.pinglunLayout).performClick()
        // The same LikeMsgActivity class serves both lists; which list it shows depends on the
        // layout that was clicked.
        val comments = TestServer.follow(main) as LikeMsgActivity
        val row = firstRow(comments)
        assertEquals("点赞人", text(row, R.id.yonghuming))
        assertEquals("真好看", text(row, R.id.neirong))
        // Clicking a comment row opens the reply dialog used below.
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.tvSend).performClick() // nothing typed: refused, the dialog stays
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertTrue(dialog.isShowing)
        Thread.sleep(700) // the send button takes one tap per 600 ms
        dialog.findViewById<EditText>(R.id.edtComment).setText("谢谢")
        dialog.findViewById<View>(R.id.tvSend).performClick()
        TestServer.await { ShadowToast.getTextOfLatestToast() == "回复成功" }
        // dyCommList2 is given the comment's id, and single() fails unless exactly one reply is
        // stored under it.
        val replies = TestServer.call("dyCommList2", """{"id":"$comment"}""", token)["dataList"].asJsonArray
        assertEquals("谢谢", replies.single().asJsonObject["info"].asString)
        // msgCount is called with only a token; both counts must read "0" after the lists were
        // opened.
        val counts = TestServer.call("msgCount", token = token)["data"].asJsonObject
        assertEquals("0", counts["likes"].asString)
        assertEquals("0", counts["comms"].asString)
    }
}

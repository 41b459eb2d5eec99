/*
 * Tests the dynamic's detail screen. Each test creates dynamics and comments through server calls
 * as another user, signs in, and opens the detail by tapping the dynamic's row in the square's
 * type "1" feed. It drives the comment dialog and the list rows, then checks both the screen's
 * mDataList and the server's own lists.
 */
package com.fenmerex.net.activity

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import androidx.test.core.app.ApplicationProvider
import com.fenmerex.net.TestServer
import com.fenmerex.net.TestServer.signIn
import com.fenmerex.net.adapter.SquareDynamicAdapter
import com.fenmerex.net.adapter.VideoCommentAdapter
import com.fenmerex.net.fragment.HomeDynamicFragment
import com.fenmerex.net.fragment.SquareFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The dynamic's detail, opened by tapping a feed row of the square (its only opener): comments,
 * replies and likes of comments, and deleting one's own dynamic from its menu.
 */
@RunWith(RobolectricTestRunner::class)
class DyanimicDetailtActivityTest {

    /**
     * Advances the main looper's clock by 700 ms, running any posts delayed up to then.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))


    private fun openDetail(title: String): DyanimicDetailtActivity {
        val main = TestServer.startMain()
        // The secondIndex tab brings up the square page.
        main.findViewById<View>(R.id.secondIndex).performClick()
        settle()
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().first()
        // The feed is the type "1" HomeDynamicFragment inside SquareFragment's child fragment
        // manager.
        val list = square.childFragmentManager.fragments.filterIsInstance<HomeDynamicFragment>()
            .first { it.arguments?.getString("type") == "1" }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as SquareDynamicAdapter
        // Waits until the server's answer has put the dynamic in the feed, then settles so that
        // its row is laid out before it is tapped.
        TestServer.await { adapter.data.any { it.info == title } }
        settle()
        list.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.info == title })!!.itemView.performClick()
        return TestServer.follow(main) as DyanimicDetailtActivity
    }

    private fun send(text: String) {
        // The comment input is the latest dialog: the text is filled in and its send button is
        // tapped.
        val dialog = ShadowDialog.getLatestDialog() as Dialog
        dialog.findViewById<EditText>(R.id.edtComment).setText(text)
        dialog.findViewById<View>(R.id.tvSend).performClick()
    }

    @Test
    fun commentOnADynamicAndReplyToAComment() {
        val author = TestServer.register("13850000021", "楼主")
        // pushDy answers with the new dynamic's id, under which the author then adds the first
        // comment.
        val id = TestServer.call("pushDy", """{"type":"1","title":"欢迎评论","imgs":""}""", author)["data"].asJsonObject["id"].asString
        TestServer.call("dyComm", """{"id":"$id","info":"沙发"}""", author)
        val me = signIn("13850000022", "评论者")
        val detail = openDetail("欢迎评论")
        assertEquals("欢迎评论", detail.findViewById<TextView>(R.id.tvTitles).text.toString())
        val comments = detail.findViewById<RecyclerView>(R.id.recyclerView).adapter as VideoCommentAdapter
        // Waits for the author's comment to load before commenting.
        TestServer.await { detail.mDataList.any { it.info == "沙发" } }

        detail.findViewById<View>(R.id.sendCommentLayout).performClick()
        send("写得好")
        // The new comment is inserted at the top of the list.
        TestServer.await { detail.mDataList.firstOrNull()?.info == "写得好" }
        assertEquals("评论者", detail.mDataList[0].nickname)

        settle()
        val sofa = detail.mDataList.indexOfFirst { it.info == "沙发" }
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // An exact width of 1080 and an unbounded height lay out every row, so that the sofa
        // comment's holder exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        list.layout(0, 0, 1080, list.measuredHeight)
        list.findViewHolderForAdapterPosition(sofa)!!.itemView.findViewById<View>(R.id.tvReply).performClick()
        // The wait lets the send button take the next click.
        Thread.sleep(650) // the dialog's send button takes one click per 600 ms (clickDelay)
        send("同意楼上")
        // A reply is inserted directly below the comment it answers.
        TestServer.await { detail.mDataList.getOrNull(sofa + 1)?.info == "同意楼上" }
        // The screen's list and the adapter's data stay the same size.
        assertEquals(detail.mDataList.size, comments.data.size)
        val sofaId = detail.mDataList[sofa].id
        // dyCommList2 lists a comment's replies; hname is the name of the author of the comment
        // that was answered.
        val replies = TestServer.call("dyCommList2", """{"id":"$sofaId","pageNo":"1","pageSize":"50"}""", me["apptoken"].asString)["dataList"].asJsonArray
        assertEquals("同意楼上", replies[0].asJsonObject["info"].asString)
        assertEquals("楼主", replies[0].asJsonObject["hname"].asString)
    }

    @Test
    fun deleteOwnDynamicFromItsMenu() {
        val me = signIn("13850000023", "删帖人")
        TestServer.call("pushDy", """{"type":"1","title":"要删的动态","imgs":""}""", me["apptoken"].asString)
        val detail = openDetail("要删的动态")
        // On one's own dynamic the menu's reportBtn reads 删除 instead of offering a report.
        detail.getRightImg()!!.performClick()
        val menu = ShadowDialog.getLatestDialog()
        val delete = menu.findViewById<TextView>(R.id.reportBtn)
        assertEquals("删除", delete.text.toString())
        delete.performClick()
        // The screen finishes after the delete, and the server's feed, filtered by the title, is
        // then empty.
        TestServer.await { detail.isFinishing }
        val left = TestServer.call("dyList", """{"pageNo":"1","pageSize":"20","type":"1","title":"要删的动态"}""", me["apptoken"].asString)
        assertEquals(0, left["dataList"].asJsonArray.size())
    }

    @Test
    fun anEmptyCommentIsNotSent() {
        val author = TestServer.register("13850000024", "楼主二")
        TestServer.call("pushDy", """{"type":"1","title":"空评论试试","imgs":""}""", author)
        signIn("13850000025", "手滑")
        val detail = openDetail("空评论试试")
        settle()
        detail.findViewById<View>(R.id.sendCommentLayout).performClick()
        // A whitespace-only comment triggers the 请输入内容 toast and leaves the dialog open.
        send("   ")
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        assertTrue((ShadowDialog.getLatestDialog() as Dialog).isShowing)
        settle()
        // Even after delayed work has run, no blank comment has entered the list.
        assertFalse(detail.mDataList.any { it.info?.isBlank() == true })
    }

    @Test
    fun likeAComment() {
        val author = TestServer.register("13850000026", "楼主三")
        val id = TestServer.call("pushDy", """{"type":"1","title":"给评论点赞","imgs":""}""", author)["data"].asJsonObject["id"].asString
        TestServer.call("dyComm", """{"id":"$id","info":"顶一下"}""", author)
        val me = signIn("13850000027", "点赞者")
        val detail = openDetail("给评论点赞")
        TestServer.await { detail.mDataList.any { it.info == "顶一下" } }
        settle()
        val i = detail.mDataList.indexOfFirst { it.info == "顶一下" }
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        // Lays out the list again on each call, so the row is fetched fresh after the like rebinds
        // it.
        val row = {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            list.layout(0, 0, 1080, list.measuredHeight)
            list.findViewHolderForAdapterPosition(i)!!.itemView
        }
        row().findViewById<View>(R.id.llLikeLayout).performClick()
        // Waits for the local like flag, then checks the shown count and the server's stored flag
        // and count.
        TestServer.await { detail.mDataList[i].isDz == "1" }
        settle()
        assertEquals("1", row().findViewById<TextView>(R.id.tvPrSecLikeNumber).text.toString())
        val stored = TestServer.call("dyCommList", """{"id":"$id","pageNo":"1","pageSize":"20"}""", me["apptoken"].asString)["dataList"].asJsonArray[0].asJsonObject
        assertEquals("1", stored["isDz"].asString)
        assertEquals("1", stored["likes"].asString)
    }

    @Test
    fun expandingASecondThreadShowsItsFirstReplies() {
        val author = TestServer.register("13859000011", "楼主四")
        val id = TestServer.call("pushDy", """{"type":"1","title":"两楼都有回复","imgs":""}""", author)["data"].asJsonObject["id"].asString
        val a = TestServer.call("dyComm", """{"id":"$id","info":"一楼"}""", author)["data"].asJsonObject["id"].asString
        val b = TestServer.call("dyComm", """{"id":"$id","info":"二楼"}""", author)["data"].asJsonObject["id"].asString
        TestServer.call("dyComm2", """{"id":"$a","info":"回复一楼"}""", author)
        TestServer.call("dyComm2", """{"id":"$b","info":"回复二楼"}""", author)
        signIn("13859000012", "看回复")
        val detail = openDetail("两楼都有回复")
        // Rows of commentType 2 belong to one thread each: they carry the thread's comment id as
        // parentId and hold the openLayout control.
        TestServer.await { detail.mDataList.count { it.commentType == 2 } == 2 }
        settle()
        val list = detail.findViewById<RecyclerView>(R.id.recyclerView)
        fun expand(parent: String) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            list.layout(0, 0, 1080, list.measuredHeight)
            val i = detail.mDataList.indexOfFirst { it.commentType == 2 && it.parentId == parent }
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.openLayout).performClick()
        }
        expand(a)
        TestServer.await { detail.mDataList.any { it.info == "回复一楼" } }
        settle()
        // The second thread is expanded after the first thread's replies are already in the list.
        expand(b)
        TestServer.await { detail.mDataList.any { it.info == "回复二楼" } }
    }
}

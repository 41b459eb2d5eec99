/*
 * Taps the like and follow buttons of a SquareDynamicAdapter row in the square's recommended feed,
 * the HomeDynamicFragment whose type argument is "1". It checks both the row's text and the
 * server's record, re-read through dyList by mine with the viewer's token. feedRow opens the feed
 * and finds the row by its title. Two tests change the dynamic on the server while the row is
 * already on screen, by a like from elsewhere and by a deletion. They then check what the row
 * shows after the server answers the tap.
 */
package com.fenmerex.net.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import androidx.test.core.app.ApplicationProvider
import com.fenmerex.net.TestServer
import com.fenmerex.net.TestServer.signIn
import com.fenmerex.net.adapter.SquareDynamicAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A feed row of the square: like / unlike the dynamic and follow its author. */
@RunWith(RobolectricTestRunner::class)
class HomeDynamicFragmentTest {

    /**
     * Advancing the looper clock by 700 ms, instead of only idling, also runs work posted with a
     * delay up to that long.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))


    /** Signs in, opens the square's recommended feed and returns it once [title] shows, with that row. */
    private fun feedRow(title: String): Pair<RecyclerView, Int> {
        val main = TestServer.startMain()
        // secondIndex is the square's bottom tab.
        main.findViewById<View>(R.id.secondIndex).performClick()
        settle()
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().first()
        val list = square.childFragmentManager.fragments.filterIsInstance<HomeDynamicFragment>()
            .first { it.arguments?.getString("type") == "1" }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val adapter = list.adapter as SquareDynamicAdapter
        TestServer.await { adapter.data.any { it.info == title } }
        // Settling again after the data arrives lets the list lay out, so the row's view holder
        // exists when callers look it up.
        settle()
        // The index is taken only after the await, so indexOfFirst finds the title instead of
        // returning -1.
        return list to adapter.data.indexOfFirst { it.info == title }
    }

    /**
     * Filters dyList by title under the viewer's token, so isDz and isgz are the viewer's own
     * flags; taking element 0 relies on each test using a distinct title.
     */
    private fun mine(title: String, token: String) =
        TestServer.call("dyList", """{"pageNo":"1","pageSize":"20","type":"1","title":"$title"}""", token)["dataList"].asJsonArray[0].asJsonObject

    @Test
    fun likeThenUnlikeAndFollowTheAuthor() {
        val author = TestServer.register("13850000011", "作者甲")
        TestServer.call("pushDy", """{"type":"1","title":"点赞我吧","tagId":"","imgs":""}""", author)
        val me = signIn("13850000012", "路人乙")
        val token = me["apptoken"].asString
        val (list, i) = feedRow("点赞我吧")
        // A lambda, not a value: the holder is looked up again on each use because the row can be
        // rebound after every response.
        val row = { list.findViewHolderForAdapterPosition(i)!!.itemView }

        row().findViewById<View>(R.id.likeIcon).performClick()
        TestServer.await { row().findViewById<TextView>(R.id.tvLikeNum).text.toString() == "1" }
        assertEquals("1", mine("点赞我吧", token)["isDz"].asString)
        // Gives the first like's follow-up work time to finish, so the second tap acts on the
        // updated row.
        settle()
        row().findViewById<View>(R.id.likeIcon).performClick()
        TestServer.await { row().findViewById<TextView>(R.id.tvLikeNum).text.toString() == "0" }
        // After the second tap, the server's like count for the dynamic must be back to 0.
        assertEquals("0", mine("点赞我吧", token)["likes"].asString)

        row().findViewById<View>(R.id.attentionBut).performClick()
        TestServer.await { row().findViewById<TextView>(R.id.tvFollow).text.toString() == "已关注" }
        // The row's follow button must also mark the author as followed on the server for this
        // viewer.
        assertEquals("1", mine("点赞我吧", token)["isgz"].asString)
    }

    @Test
    fun aLikeSentFromAStaleRowKeepsTheLikeMadeOnAnotherDevice() {
        val author = TestServer.register("13850000015", "作者戊")
        val id = TestServer.call("pushDy", """{"type":"1","title":"两台设备","imgs":""}""", author)["data"].asJsonObject["id"].asString
        val token = signIn("13850000016", "路人己")["apptoken"].asString
        val (list, i) = feedRow("两台设备")
        // The row still shows the dynamic as not liked while the server already records this
        // viewer's like.
        TestServer.call("dyLike", """{"id":"$id","type":"1"}""", token) // the same user, on another phone
        list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.likeIcon).performClick()
        // The expected count is 1, not 2: the tap from the stale row must leave the server with
        // exactly the one like.
        TestServer.await { list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tvLikeNum).text.toString() == "1" }
        assertEquals("1", mine("两台设备", token)["isDz"].asString)
        assertEquals("1", mine("两台设备", token)["likes"].asString)
    }

    @Test
    fun likingADynamicDeletedMeanwhileShowsTheServersRefusal() {
        val author = TestServer.register("13850000013", "作者丙")
        val id = TestServer.call("pushDy", """{"type":"1","title":"马上删除","imgs":""}""", author)["data"].asJsonObject["id"].asString
        signIn("13850000014", "路人丁")
        val (list, i) = feedRow("马上删除")
        // The author deletes the dynamic after the viewer's row is already bound.
        TestServer.call("delDy", """{"id":"$id"}""", author)
        list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<View>(R.id.likeIcon).performClick()
        // The server's refusal text is expected to be shown as a toast without change.
        TestServer.await { ShadowToast.getTextOfLatestToast() == "内容不存在" }
        settle()
        // The refused like must not change the row's count.
        assertEquals("0", list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.tvLikeNum).text.toString())
    }
}

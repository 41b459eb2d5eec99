/*
 * Publishes videos on the test server, signs in a viewer and opens the VideoListFragment through
 * openVideos. The first test taps each action of the top row: like, collect, comment and share.
 * After each tap it checks the row's counter and the video as the viewer's videoList call returns
 * it. Dialogs the row opens are found by tag in the fragment's child fragment manager. The second
 * test checks that scrolling to the end of a full page of 50 loads the next page.
 */
package com.fenmerex.net.fragment

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import androidx.test.core.app.ApplicationProvider
import com.fenmerex.net.TestServer
import com.fenmerex.net.TestServer.signIn
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Short videos, the square's "视频" tab (VideoListFragment, whose only opener is that tab): watch,
 * like, collect, comment and share.
 */
@RunWith(RobolectricTestRunner::class)
class VideoListFragmentTest {

    companion object {
        /**
         * Advances the main looper by 700 ms, so delayed posts run too.
         */
        fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

        /** The app's start, then the square's "视频" tab. */
        fun openVideos(): VideoListFragment {
            val main = TestServer.startMain()
            main.findViewById<View>(R.id.secondIndex).performClick()
            settle()
            val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().first()
            // Tab index 2 is the square's video tab.
            square.requireView().findViewById<TabLayout>(R.id.indicator).getTabAt(2)!!.select()
            settle()
            // VideoListFragment is only looked up after the tab switch has settled.
            return square.childFragmentManager.fragments.filterIsInstance<VideoListFragment>().first()
        }
    }

    @Test
    fun watchLikeCollectCommentAndShareAVideo() {
        val author = TestServer.register("13850000071", "视频作者")
        TestServer.call("pushVideo", """{"title":"海浪","address":"三亚","video":"http://127.0.0.1:${TestServer.port}/files/wave.mp4",
            "img":"http://127.0.0.1:${TestServer.port}/files/wave.jpg","lon":"1","lat":"2","shareType":"2|"}""", author)
        val me = signIn("13850000072", "刷视频")
        val token = me["apptoken"].asString
        // Re-reads the video under the viewer's token, finding it by title within a page of 50, so
        // isDz and isSc are the viewer's own flags.
        fun mine(): JsonObject = TestServer.call("videoList", """{"pageNo":"1","pageSize":"50","type":"1","uid":""}""", token)["dataList"]
            .asJsonArray.map { it.asJsonObject }.first { it["title"].asString == "海浪" }

        val videos = openVideos()
        TestServer.await { videos.videoDataList.firstOrNull()?.title == "海浪" }
        settle()
        // Lays the list out at 1080 by 1920 before each lookup, so position 0 has a bound holder
        // even after a response rebinds it.
        val row = {
            videos.videoList!!.run {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
                findViewHolderForAdapterPosition(0)!!.itemView
            }
        }
        assertEquals("@视频作者", row().findViewById<TextView>(R.id.tvUserName).text.toString())
        // Showing the row must make the server count at least one view.
        TestServer.await { mine()["sees"].asInt >= 1 }

        row().findViewById<View>(R.id.llLikeLayout).performClick()
        TestServer.await { row().findViewById<TextView>(R.id.tvLikeNum).text.toString() == "1" }
        assertEquals("1", mine()["isDz"].asString)

        row().findViewById<View>(R.id.llCollectionLayout).performClick()
        TestServer.await { mine()["isSc"].asString == "1" }

        row().findViewById<View>(R.id.llCommentLayout).performClick()
        settle()
        // The tag is matched exactly as given, spelling included.
        val comments = videos.childFragmentManager.findFragmentByTag("VideoCommentDialogFramengt") as DialogFragment
        comments.requireView().findViewById<View>(R.id.tvComment).performClick()
        // The comment input is a plain Dialog, found as the latest dialog shown.
        val input = ShadowDialog.getLatestDialog() as Dialog
        input.findViewById<EditText>(R.id.edtComment).setText("拍得真好")
        input.findViewById<View>(R.id.tvSend).performClick()
        TestServer.await { row().findViewById<TextView>(R.id.tvCommentNum).text.toString() == "1" }
        assertEquals("1", mine()["comms"].asString)
        comments.dismiss()
        // The comment dialog is dismissed and settled before the share tap, so the tap reaches the
        // row.
        settle()

        row().findViewById<View>(R.id.llShareLayout).performClick()
        settle()
        val share = videos.childFragmentManager.findFragmentByTag("ShareVideoDialogFragment") as DialogFragment
        // Choosing a share option must raise the share count on the row and on the server.
        share.requireView().findViewById<View>(R.id.wxsharelayout).performClick()
        TestServer.await { row().findViewById<TextView>(R.id.tvShareNum).text.toString() == "1" }
        assertEquals("1", mine()["shars"].asString)
    }

    @Test
    fun scrollingToTheEndLoadsTheNextPageOfVideos() {
        val author = TestServer.register("13859000041", "多产作者")
        // 51 videos, one more than the page size of 50, so exactly one goes to a second page.
        for (i in 1..51) TestServer.call("pushVideo", """{"title":"片$i","video":"http://127.0.0.1:${TestServer.port}/files/v$i.mp4","img":"","shareType":""}""", author)
        signIn("13859000042", "刷到底")
        val videos = openVideos()
        TestServer.await { videos.videoDataList.size == 50 } // one page
        settle()
        videos.videoList!!.run {
            // Scrolling to position 49, the last of the first page, and laying the list out is
            // what asks for the next page.
            scrollToPosition(49)
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 1920)
        }
        // 片1 was posted first and is expected only once the next page has arrived, so this assumes
        // the list puts the newest videos first.
        TestServer.await { videos.videoDataList.any { it.title == "片1" } }
    }
}

/*
 * Posts dynamics whose two picture URLs point at the test server's files path, signs in a viewer
 * and opens the square's recommended feed. openFeed returns both the SquareFragment, for its
 * hot-topic list, and the feed's RecyclerView. Rows are found by their info text after an await
 * and a settle. The first test checks a row's author, topic, title and picture grid, along with
 * the topic list. The second taps a picture and checks the viewer opened on it.
 */
package com.fenmerex.net.fragment

import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import androidx.test.core.app.ApplicationProvider
import com.fenmerex.net.TestServer
import com.fenmerex.net.TestServer.signIn
import com.fenmerex.net.activity.ZoomPicActivity
import com.fenmerex.net.adapter.HuaTiFenLeiAdapter
import com.fenmerex.net.adapter.SquareDynamicAdapter
import com.fenmerex.net.ext.AppInitializer
import com.stx.xhb.xbanner.XBanner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The square (second bottom tab): the recommended feed of dynamics with their pictures (the
 * picture cells are bound by SquareImageHolderBuilder through QuickAdapter), the hot topics,
 * and a picture opened full screen.
 */
@RunWith(RobolectricTestRunner::class)
class SquareFragmentTest {

    /**
     * Advances the main looper clock by 700 ms, so delayed posts run along with immediate ones.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))


    /**
     * Used by both tests to start the main screen and switch to the square.
     */
    private fun openFeed(): Pair<SquareFragment, RecyclerView> {
        val main = TestServer.startMain()
        main.findViewById<View>(R.id.secondIndex).performClick()
        settle()
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().first()
        val feed = square.childFragmentManager.fragments.filterIsInstance<HomeDynamicFragment>()
            .first { it.arguments?.getString("type") == "1" }
        return square to feed.requireView().findViewById(R.id.recyclerView)
    }

    /**
     * Returns the picture URLs in posting order; the viewer test compares them with the list it
     * receives.
     */
    private fun post(phone: String, nick: String, title: String): List<String> {
        val token = TestServer.register(phone, nick)
        // The pictures are served by the test server on its local port.
        val pics = listOf("a.jpg", "b.jpg").map { "http://127.0.0.1:${TestServer.port}/files/$it" }
        // Multiple pictures are sent as one imgs string joined with "|", and tagId t1 gives the
        // post its topic.
        val r = TestServer.call("pushDy", """{"type":"1","title":"$title","tagId":"t1","imgs":"${pics.joinToString("|")}"}""", token)
        // The server marks a saved post with result 0; checking it here makes a failed post fail
        // at once instead of timing out in await later.
        assertEquals("0", r["result"].asString)
        return pics
    }

    @Test
    fun theFeedShowsAPostWithItsPicturesAndTheHotTopics() {
        post("13850000001", "风景控", "山顶日出")
        signIn("13850000002", "看客")
        val (square, list) = openFeed()
        val adapter = list.adapter as SquareDynamicAdapter
        TestServer.await { adapter.data.any { it.info == "山顶日出" } }
        settle()
        val row = list.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.info == "山顶日出" })!!.itemView
        assertEquals("风景控", row.findViewById<TextView>(R.id.tvName).text.toString())
        // The topic of tagId t1 shows with a "# " prefix.
        assertEquals("# 旅行", row.findViewById<TextView>(R.id.tvTopic).text.toString())
        // endsWith allows text placed in front of the title in the same view.
        assertTrue(row.findViewById<TextView>(R.id.tvTitle).text.toString().endsWith("山顶日出"))
        val pics = row.findViewById<RecyclerView>(R.id.flPicLayout)
        // Both posted pictures must become cells of the row's picture grid.
        assertEquals(2, pics.adapter!!.itemCount)
        assertTrue(pics.getChildAt(0).findViewById<View>(R.id.iv) is ImageView)
        // The square's own recyclerView is the topic list, separate from the feed's list of the
        // same id inside the child fragment.
        val topics = square.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter as HuaTiFenLeiAdapter
        // The topic list loads on its own, so the test waits for all four entries and checks their
        // order.
        TestServer.await { topics.data.size == 4 }
        assertEquals(listOf("旅行", "美食", "才艺", "日常"), topics.data.map { it.title })
    }

    @Test
    fun aTappedPictureOpensTheFullScreenViewerOnThatPicture() {
        val urls = post("13850000003", "摄影师", "two")
        // The picture cell opens the viewer on the app's newest activity, which AppInitializer tracks.
        TestServer.freshProcess()
        signIn("13850000004", "观众")
        val (_, list) = openFeed()
        val adapter = list.adapter as SquareDynamicAdapter
        TestServer.await { adapter.data.any { it.info == "two" } }
        settle()
        val row = list.findViewHolderForAdapterPosition(adapter.data.indexOfFirst { it.info == "two" })!!.itemView
        // Child 1 is the second picture of the post.
        row.findViewById<RecyclerView>(R.id.flPicLayout).getChildAt(1).findViewById<View>(R.id.iv).performClick()
        // The feed's context is the activity hosting it, from which the picture tap starts the
        // viewer.
        val zoom = TestServer.follow(list.context as android.app.Activity) as ZoomPicActivity
        // The viewer receives every picture of the post in order, not only the tapped one.
        assertEquals(urls, zoom.intent.getStringArrayListExtra("imgUrl"))
        val banner = zoom.findViewById<XBanner>(R.id.xBanner)
        assertEquals(2, banner.viewPager.adapter!!.count)
        // The viewer opens on index 1, the picture that was tapped.
        assertEquals(1, banner.viewPager.currentItem)
    }
}

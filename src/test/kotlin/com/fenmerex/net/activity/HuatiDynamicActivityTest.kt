/*
 * Checks the topic pages reached from the square tab. MoreHuaTiActivity lists the topics, and a
 * topic opens HuatiDynamicActivity, which shows only that topic's dynamics and loads more on a
 * pull-up. openTopic walks the whole path from the main screen; it waits for four topics and lets
 * the list settle before tapping by position. Dynamics are posted with pushDy and a tagId before
 * the page opens. The tests pair positions with tags: position 1 with t2 and the title 美食, and
 * position 3 with t4.
 */
package com.fenmerex.net.activity

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import androidx.test.core.app.ApplicationProvider
import com.fenmerex.net.TestServer
import com.fenmerex.net.TestServer.signIn
import com.fenmerex.net.adapter.HuaTiFenLeiAdapter
import com.fenmerex.net.adapter.SquareDynamicAdapter
import com.fenmerex.net.fragment.SquareFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Topic pages: the square's "more" opens all topics, a topic opens its dynamics. */
@RunWith(RobolectricTestRunner::class)
class HuatiDynamicActivityTest {

    /**
     * Advances the main looper's clock by 700 ms and runs whatever falls due in that span, so
     * delayed posts and animations finish. A plain idle would not run tasks scheduled for later.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))

    /** The app's start, the square's "more", then the topic at [position] of the topic list. */
    private fun openTopic(position: Int): HuatiDynamicActivity {
        val main = TestServer.startMain()
        main.findViewById<View>(R.id.secondIndex).performClick()
        settle()
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().first()
        square.requireView().findViewById<View>(R.id.tvMore).performClick()
        val more = TestServer.follow(main) as MoreHuaTiActivity
        val topics = more.findViewById<RecyclerView>(R.id.recyclerView)
        // Tapping by position before the data arrives would find no view holder, so the count of
        // four is awaited first.
        TestServer.await { (topics.adapter as HuaTiFenLeiAdapter).data.size == 4 }
        settle()
        // The settle before this line lets the list lay out, so a holder exists for the position.
        topics.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        return TestServer.follow(more) as HuatiDynamicActivity
    }

    @Test
    fun aTopicPageListsOnlyTheDynamicsOfThatTopic() {
        val author = TestServer.register("13850000041", "吃货")
        // One post is in the chosen topic and one in another, so the page must filter rather than
        // list every dynamic.
        TestServer.call("pushDy", """{"type":"1","title":"红烧肉","tagId":"t2","imgs":""}""", author)
        TestServer.call("pushDy", """{"type":"1","title":"爬山","tagId":"t1","imgs":""}""", author)
        signIn("13850000042", "逛话题")
        val page = openTopic(1)
        assertEquals("美食", page.getToolbarTitle()!!.text.toString())
        val list = page.findViewById<RecyclerView>(R.id.recyclerView).adapter as SquareDynamicAdapter
        TestServer.await { list.data.any { it.info == "红烧肉" } }
        assertTrue(list.data.all { it.tag == "美食" })
        assertTrue(list.data.none { it.info == "爬山" })
    }

    @Test
    fun pullingUpATopicPageLoadsItsPostsBeyondTheFirstPage() {
        val author = TestServer.register("13859000001", "日常博主")
        // After 21 posts, the first page holds 20 and the earliest-posted one is not among them,
        // so it can only arrive through a second page.
        for (i in 1..21) TestServer.call("pushDy", """{"type":"1","title":"日常$i","tagId":"t4","imgs":""}""", author)
        signIn("13859000002", "翻页者")
        val page = openTopic(3)
        val list = page.findViewById<RecyclerView>(R.id.recyclerView).adapter as SquareDynamicAdapter
        TestServer.await { list.data.size == 20 }
        assertTrue(list.data.none { it.info == "日常1" })
        // Scrolling to the last loaded row puts the list at its end, where the refresh layout
        // takes a drag as a pull-up.
        page.findViewById<RecyclerView>(R.id.recyclerView).scrollToPosition(19)
        settle()
        // at the list's end the user drags it up and lets go
        val layout = page.findViewById<SmartRefreshLayout>(R.id.smartLayout)
        val t = SystemClock.uptimeMillis()
        // Every event shares downTime t, and each one's eventTime is t plus its offset, with x
        // fixed at 100.
        fun touch(action: Int, y: Float, at: Long) = layout.dispatchTouchEvent(MotionEvent.obtain(t, t + at, action, 100f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 350f, 0)
        // Ten moves of 30 px each, 40 ms apart, take y from 350 down to 50 (350 - 30 * 10), an
        // upward drag of 300 px over 400 ms. The up event at 440 ms ends at that same y.
        for (i in 1..10) touch(MotionEvent.ACTION_MOVE, 350f - 30 * i, 40L * i)
        touch(MotionEvent.ACTION_UP, 50f, 440)
        TestServer.await { list.data.any { it.info == "日常1" } }
    }
}

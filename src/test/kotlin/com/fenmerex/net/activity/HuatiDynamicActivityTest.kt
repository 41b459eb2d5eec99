package com.fenmerex.net.activity

import android.os.Looper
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
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Topic pages: the square's "more" opens all topics, a topic opens its dynamics (job 47). */
@RunWith(RobolectricTestRunner::class)
class HuatiDynamicActivityTest {

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))


    @Test
    fun aTopicPageListsOnlyTheDynamicsOfThatTopic() {
        val author = TestServer.register("13850000041", "吃货")
        TestServer.call("pushDy", """{"type":"1","title":"红烧肉","tagId":"t2","imgs":""}""", author)
        TestServer.call("pushDy", """{"type":"1","title":"爬山","tagId":"t1","imgs":""}""", author)
        signIn("13850000042", "逛话题")
        val main = TestServer.startMain()
        main.findViewById<View>(R.id.secondIndex).performClick()
        settle()
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().first()
        square.requireView().findViewById<View>(R.id.tvMore).performClick()
        val more = TestServer.follow(main) as MoreHuaTiActivity
        val topics = more.findViewById<RecyclerView>(R.id.recyclerView)
        TestServer.await { (topics.adapter as HuaTiFenLeiAdapter).data.size == 4 }
        settle()
        topics.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val page = TestServer.follow(more) as HuatiDynamicActivity
        assertEquals("美食", page.getToolbarTitle()!!.text.toString())
        val list = page.findViewById<RecyclerView>(R.id.recyclerView).adapter as SquareDynamicAdapter
        TestServer.await { list.data.any { it.info == "红烧肉" } }
        assertTrue(list.data.all { it.tag == "美食" })
        assertTrue(list.data.none { it.info == "爬山" })
    }
}

package com.fenmerex.net.fragment

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.adapter.LiveListAdapter
import com.fenmerex.net.app.BaseApp
import com.stx.xhb.xbanner.XBanner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The hot list (no caller in the app): opened from the main screen with the app's own
 * fragment launcher (ActivitySwitcher.startFragment, as the home page opens its other pages).
 */
@RunWith(RobolectricTestRunner::class)
class HotFragmentTest {

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theHotListShowsTheLiveAnchorsAtTheTopUnderTheBanner() {
        val anchor = TestServer.register("13820000031", "热门主播庚")
        TestServer.call("addRoom", """{"title":"热门","image":"cover/g.png"}""", anchor)
        TestServer.signIn("13820000032", "热门观众")
        val main = TestServer.startMain()

        ActivitySwitcher.startFragment(main, HotFragment::class.java)
        val navi = TestServer.follow(main) as AppCompatActivity
        val hot = navi.supportFragmentManager.fragments.first { it is HotFragment }
        val root = hot.requireView()
        val grid = root.findViewById<RecyclerView>(R.id.recyclerView).adapter as LiveListAdapter
        // The first four rooms fill the header and three rows; the rest go to the grid.
        TestServer.await { texts(root).contains("热门主播庚") || grid.data.any { it.nickName == "热门主播庚" } }
        assertEquals(View.VISIBLE, root.findViewById<View>(R.id.firstLayout).visibility)
        assertEquals(3, root.findViewById<ViewGroup>(R.id.llLiveLayout).childCount)

        val banner = root.findViewById<XBanner>(R.id.banner)
        TestServer.await { banner.viewPager.adapter?.count ?: 0 > 0 }
        assertEquals(View.VISIBLE, banner.visibility)
        assertEquals(2, banner.viewPager.adapter!!.count)
    }
}

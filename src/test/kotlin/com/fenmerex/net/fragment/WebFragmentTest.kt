/*
 * Drives the home screen under Robolectric. After a sign-in it selects two H5 tabs and finds the
 * WebFragment whose url ends with each page path. It checks that the fragment's web view loaded a
 * URL starting with Constant.h5Host plus that path. It then taps the rank icon, follows the
 * started activity and checks its WebFra the same way.
 */
package com.fenmerex.net.fragment

import android.view.View
import com.dorrivik.baselibrary.widget.MyWebView
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.fragment.mine.WebFra
import com.fenmerex.net.utils.Constant
import com.google.android.material.tabs.TabLayout
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home page's H5 tabs and the anchor rank load their pages from the configured H5 host. */
@RunWith(RobolectricTestRunner::class)
class WebFragmentTest {

    /**
     * Polls because the shadow web view records a URL only after the fragment has run; the return
     * reads the same URL the wait saw as non-null.
     */
    private fun loaded(web: MyWebView): String {
        TestServer.await { shadowOf(web.webView).lastLoadedUrl != null }
        return shadowOf(web.webView).lastLoadedUrl
    }

    @Test
    fun theH5TabsAndTheRankButtonLoadTheirPages() {
        TestServer.signIn("13820000021", "网页用户")
        val main = TestServer.startMain()
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        val tabs = home.requireView().findViewById<TabLayout>(R.id.indicator)
        val pages = listOf("activity/poster/anchorList", "activity/poster/huaShanList")
        for ((i, page) in pages.withIndex()) {
            // The tab index is 2 + i, so the first path is expected under tab 2 and the second
            // under tab 3; the looper is idled so the tab's fragment exists before the lookup.
            tabs.getTabAt(2 + i)!!.select()
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val web = home.childFragmentManager.fragments.filterIsInstance<WebFragment>()
                .first { it.url.endsWith(page) }
            assertTrue(loaded(web.requireView().findViewById(R.id.webView)).startsWith(Constant.h5Host + page))
        }

        home.requireView().findViewById<View>(R.id.ivRank).performClick()
        val navi = TestServer.follow(main) as AppCompatActivity
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val rank = navi.supportFragmentManager.fragments.first { it is WebFra }
        assertTrue(loaded(rank.requireView().findViewById(R.id.webView)).startsWith(Constant.h5Host + "terminal/home/anchorRank"))
    }
}

/*
 * Tests SearchDtActivity opened from the square tab's search bar. One test posts two dynamics that
 * share a word and checks that a search returns only the one whose text holds the query. The other
 * checks that an empty search shows a prompt toast and leaves the result list empty.
 */
package com.fenmerex.net.activity

import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import androidx.test.core.app.ApplicationProvider
import com.fenmerex.net.TestServer
import com.fenmerex.net.TestServer.signIn
import com.fenmerex.net.adapter.SquareDynamicAdapter
import com.fenmerex.net.fragment.SquareFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Searching dynamics from the square's search bar. */
@RunWith(RobolectricTestRunner::class)
class SearchDtActivityTest {

    /**
     * Runs main-looper work due within 700 ms of Robolectric's clock.
     */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700))


    /**
     * Switches to the second tab and settles so the SquareFragment has a view, then taps its
     * search layout and follows into the screen it starts.
     */
    private fun openSearch(): SearchDtActivity {
        val main = TestServer.startMain()
        main.findViewById<View>(R.id.secondIndex).performClick()
        settle()
        val square = main.supportFragmentManager.fragments.filterIsInstance<SquareFragment>().first()
        square.requireView().findViewById<View>(R.id.searchLayout).performClick()
        return TestServer.follow(main) as SearchDtActivity
    }

    @Test
    fun searchFindsTheDynamicsWhoseTextHoldsTheWords() {
        val author = TestServer.register("13850000051", "搜索对象")
        // Both posts begin with the same word, but only the first holds the query, so a match on
        // the shared word alone would fail the check.
        TestServer.call("pushDy", """{"type":"1","title":"周末骑行西湖","imgs":""}""", author)
        TestServer.call("pushDy", """{"type":"1","title":"周末在家","imgs":""}""", author)
        signIn("13850000052", "搜索者")
        val search = openSearch()
        val edit = search.findViewById<EditText>(R.id.edtSearch)
        edit.setText("骑行西湖")
        // Sending IME_ACTION_SEARCH to the field acts like the keyboard's search key, which is
        // what starts the search.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView).adapter as SquareDynamicAdapter
        TestServer.await { list.data.isNotEmpty() }
        // Exactly one result, holding the first post's text.
        assertEquals(listOf("周末骑行西湖"), list.data.map { it.info })
    }

    @Test
    fun anEmptySearchAsksForWords() {
        signIn("13850000053", "空搜索")
        val search = openSearch()
        // Searching with nothing typed.
        search.findViewById<EditText>(R.id.edtSearch).onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle()
        // The toast is checked with startsWith, so only its opening text must match.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("请输入搜索内容"))
        assertTrue((search.findViewById<RecyclerView>(R.id.recyclerView).adapter as SquareDynamicAdapter).data.isEmpty())
    }
}

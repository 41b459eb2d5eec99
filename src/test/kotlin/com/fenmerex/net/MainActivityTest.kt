/*
 * Signs a user in, brings the app up to its main screen, then taps two bottom tabs and checks
 * which pager page each one selects.
 */
package com.fenmerex.net

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.fenmerex.net.fragment.MineFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main screen, reached from the app's start with a saved session: its bottom tabs switch pages. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @Test
    fun theBottomTabsSwitchBetweenTheFourPages() {
        TestServer.signIn("13900000101", "主页用户")
        val main = TestServer.startMain()
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        // The fiveIndex tab selects page 3. Idling the main looper runs the work the click posted
        // before the page is checked.
        main.findViewById<View>(R.id.fiveIndex).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(3, pager.currentItem)
        // A resumed MineFragment shows that the page was actually brought up, not only selected.
        assertTrue(main.supportFragmentManager.fragments.any { it is MineFragment && it.isResumed })
        main.findViewById<View>(R.id.firstIndex).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, pager.currentItem)
    }
}

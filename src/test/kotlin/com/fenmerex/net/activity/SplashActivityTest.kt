/*
 * Drives SplashActivity under Robolectric, both through its first-run consent dialog and through
 * its start-up routing. In some tests the activity is launched and the latest dialog is answered
 * through answerPrivacy. In others, the app_privacy_ready flag and a saved user id are stored
 * before launch, and routing is expected without any dialog being answered. Each test then checks
 * the next started activity, whether the splash is finishing, and the stored flag.
 */
package com.fenmerex.net.activity

import android.view.View
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.manager.ConfigMgr
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** First-run privacy consent, then the route to sign-in or to the main screen. */
@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * setup() runs the activity through create, start and resume, so the splash has already shown
     * its dialog or started routing when this returns.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun answerPrivacy(button: Int) {
        val dialog = ShadowDialog.getLatestDialog()
        // The latest dialog must still be on screen; otherwise the click would land on a stale
        // dialog and the checks after it would prove nothing.
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(button).performClick()
        // Draining the main looper lets work posted by the click (the preference write, the next
        // activity, finish) run before the caller asserts.
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    @Test
    fun agreeingOnAFirstRunLeadsToSignIn() {
        val splash = launch()
        answerPrivacy(R.id.tvAgree)
        assertTrue(SPUtil.getBoolean("app_privacy_ready", false))
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun decliningClosesTheAppAndAsksAgainNextTime() {
        val splash = launch()
        answerPrivacy(R.id.tvDisagree)
        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        // Declining leaves the flag at its false default, which is what makes the next launch ask
        // again.
        assertFalse(SPUtil.getBoolean("app_privacy_ready", false))
    }

    @Test
    fun aSavedSessionGoesStraightToTheMainScreen() {
        SPUtil.saveBoolean("app_privacy_ready", true)
        // With consent stored and a user id saved, launch alone has to route, since no dialog is
        // answered here.
        ConfigMgr.saveUserId("token-of-a-signed-in-user")
        val splash = launch()
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun teenagersModeLeftOnOpensItsHomeAtTheStart() {
        SPUtil.saveBoolean("app_privacy_ready", true)
        ConfigMgr.saveUserId("token-of-a-signed-in-user")
        SPUtil.saveLong(null, "Teenagers_Main", 1L) // TeenagersMainActivity's mark, left on at the last run
        val splash = launch()
        assertEquals(TeenagersMainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}

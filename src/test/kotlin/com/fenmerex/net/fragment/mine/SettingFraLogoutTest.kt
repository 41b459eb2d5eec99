/*
 * Signs in, goes from the Mine tab to settings and logs out. Then it checks that sign-in is
 * started, that both screens are finishing, and that the stored token, uid and real user id are
 * empty.
 */
package com.fenmerex.net.fragment.mine

import android.os.Looper
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.activity.LoginActivity
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.MMKVUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.fenmerex.net.MainActivity
import com.fenmerex.net.ext.AppInitializer
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Log out from the settings screen (Mine → settings → 退出登录). */
@RunWith(RobolectricTestRunner::class)
class SettingFraLogoutTest {

    @Before
    fun freshProcess() = TestServer.freshProcess()

    @Test
    fun loggingOutForgetsTheSessionAndOpensSignIn() {
        TestServer.signIn("13810001101", "要退出的人")
        val main = TestServer.startMain()
        // fiveIndex is the tab that shows the Mine page, and that page's ivSetting button opens
        // settings.
        main.findViewById<View>(R.id.fiveIndex).performClick()
        // Runs the posted work so the Mine page is in place before its settings button is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.ivSetting).performClick()
        val settings = TestServer.follow(main)
        settings.findViewById<View>(R.id.tvLogout).performClick()
        // Logout starts sign-in asynchronously, so the test waits until an activity start has been
        // recorded before reading it.
        TestServer.await { shadowOf(settings).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertTrue(settings.isFinishing)
        assertTrue(main.isFinishing)
        // All three places that hold the session are cleared.
        assertEquals("", SPUtil.getString("apptoken", ""))
        assertEquals("", Constant.uid)
        assertTrue(MMKVUtils.getRealUserId().isNullOrEmpty())
        // the saved-accounts list keeps the account for switching back later
        assertTrue(SPUtil.getString("token_list", "").contains("***"))
    }
}

/*
 * Covers QuestionListActivity: the FAQ rows served by TestServer, the web page a row opens, and a
 * hidden view that saves the "host" flag after enough spaced taps. The last test sets that flag,
 * resets Constant's private envReady by reflection and reads baseUrl again. ApiUrlConfig.getEnv
 * must then report the matching environment.
 */
package com.fenmerex.net.activity

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.act.NaviActivity
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.fragment.mine.WebFra
import com.fenmerex.net.net.ApiUrlConfig
import com.fenmerex.net.net.EnvType
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JumpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The FAQ list from settings and its hidden server switch. */
@RunWith(RobolectricTestRunner::class)
class QuestionListActivityTest {

    /** Opened as the settings row "常见问题" opens it. */
    private fun open(): QuestionListActivity {
        // A bare Activity is enough as host: JumpUtils queues the intent on it, and follow builds
        // the FAQ screen from that intent.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        JumpUtils.startQuestionListActivity(host)
        return TestServer.follow(host) as QuestionListActivity
    }

    @Test
    fun theFaqListsTheServersQuestionsAndATapOpensItsPage() {
        TestServer.signIn("13880000051", "问题用户")
        val faq = open()
        assertEquals("常见问题", faq.findViewById<TextView>(R.id.tvziti).text.toString())
        val list = faq.findViewById<RecyclerView>(R.id.recyclerView)
        TestServer.await { (list.adapter?.itemCount ?: 0) >= 3 }
        // Giving the RecyclerView a size and a layout makes it bind view holders; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("如何充值星钻？", first.findViewById<TextView>(R.id.tvchangjian).text.toString())
        first.performClick()
        // The row's tap queues an intent naming WebFra as the fragment, with a url ending in
        // /h5/faq/recharge in its args bundle.
        val page = shadowOf(faq).nextStartedActivity
        assertEquals(WebFra::class.java.name, page.getStringExtra(NaviActivity.EXTRA_FRAGMENT))
        assertTrue(page.getBundleExtra(NaviActivity.EXTRA_ARGS)!!.getString("url")!!.endsWith("/h5/faq/recharge"))
    }

    @Test
    fun elevenTapsOnTheHiddenSpotSwitchToTheTestServerTenDoNot() {
        // Starts from false so the eleventh counted tap is the one that flips it.
        SPUtil.saveBoolean("host", false)
        val faq = open()
        val spot = faq.findViewById<View>(R.id.vHostSwitch)
        repeat(10) {
            spot.performClick()
            Thread.sleep(610) // taps closer than 600 ms count once
        }
        assertFalse(SPUtil.getBoolean("host", false))
        spot.performClick()
        // The eleventh spaced tap saves true and shows the switch toast.
        assertTrue(SPUtil.getBoolean("host", false))
        assertEquals("切换到测试 环境", ShadowToast.getTextOfLatestToast())
        // The exit and restart (which ends the process) are due a second later; a test can't run them.
        spot.handler.removeCallbacksAndMessages(null)
        // Restores false so later tests read the production environment.
        SPUtil.saveBoolean("host", false)
    }

    @Test
    fun switchingToTheTestServerAndBackTakesEffectAtTheNextStart() {
        // Per the asserts, true selects EnvType.TEST and false selects EnvType.PRO.
        SPUtil.saveBoolean("host", true)
        restart()
        assertEquals(EnvType.TEST.name, ApiUrlConfig.getEnv())
        SPUtil.saveBoolean("host", false)
        restart()
        assertEquals(EnvType.PRO.name, ApiUrlConfig.getEnv())
    }

    /** The app's restart after the switch, as far as the env goes: Constant picks it again on first use. */
    private fun restart() {
        // Clears envReady through reflection; the null receiver works only because the field is
        // static. Renaming the field makes getDeclaredField throw NoSuchFieldException.
        Constant::class.java.getDeclaredField("envReady").apply { isAccessible = true }.setBoolean(null, false)
        // Reading baseUrl with envReady false makes Constant pick the environment again from the
        // saved flag.
        Constant.baseUrl
    }
}

/*
 * Checks that a guard bought through addGuard appears on GuardActivity, reached from the mine tab,
 * and that a guard near expiry raises a notice dialog when the main screen starts; the notice's
 * renew button opens the anchor's room. The set-up order matters: the anchor gets a room, the
 * buyer is credited 1000, the purchase is made, and expiresInADay shortens the stored expiry. All
 * of this happens before startMain, so the notice is computed from the shortened date. texts
 * gathers the visible text of a view tree, so the list assertions don't depend on row ids.
 */
package com.fenmerex.net.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.fragment.MineFragment
import com.google.gson.JsonObject
import localserver.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A guard bought for an anchor shows in "my guards", and one that expires soon is told at the start. */
@RunWith(RobolectricTestRunner::class)
class GuardActivityTest {

    @Test
    fun myGuardsAndTheExpiryNotice() {
        val anchorToken = TestServer.register("13840000201", "守护主播")
        val anchorId = TestServer.call("userInfo", token = anchorToken)["data"].asJsonObject["id"].asString
        TestServer.call("addRoom", """{"title":"守护房"}""", anchorToken)
        val me = TestServer.signIn("13840000202", "守护者")
        TestServer.server.credit(me["id"].asString, 1000)
        // The purchase must answer result "0" before any screen is checked, so a failed buy is
        // caught here and not blamed on the UI.
        assertEquals("0", TestServer.call("addGuard", """{"guardType":1,"anchorId":"$anchorId"}""", me["apptoken"].asString)["result"].asString)
        expiresInADay(anchorId, me["id"].asString)

        val main = TestServer.startMain()
        // The dialog is matched by the anchor's nickname in its hint text, so a different dialog
        // shown at start does not satisfy the wait.
        TestServer.await { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvHint)?.text?.contains("守护主播") == true }
        val notice = ShadowDialog.getLatestDialog()
        assertEquals("去续费", notice.findViewById<TextView>(R.id.tvRight).text.toString())
        notice.findViewById<View>(R.id.tvRight).performClick()
        // The room intent must carry the anchor's id as roomId.
        assertEquals(anchorId, shadowOf(main).nextStartedActivity.getStringExtra("roomId"))

        main.findViewById<View>(R.id.fiveIndex).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = main.supportFragmentManager.fragments.first { it is MineFragment }
        mine.requireView().findViewById<View>(R.id.rl_shouhu).performClick()
        val guards = TestServer.follow(main) as GuardActivity
        TestServer.await { texts(guards.window.decorView).contains("守护主播") }
        assertTrue(texts(guards.window.decorView).contains("1天"))
        assertEquals("0", TestServer.call("userInfo", token = me["apptoken"].asString)["data"].asJsonObject["xingzuan"].asString)
    }

    /**
     * Walks the tree depth first and stops at any view that is not VISIBLE, so text under a hidden
     * or gone parent is never returned. EditText and Button extend TextView, so their text is
     * included too. Other leaves yield an empty list.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Time passes: the guard has a day left (the server keeps the guards bought per anchor and user). */
    @Suppress("UNCHECKED_CAST")
    private fun expiresInADay(anchorId: String, userId: String) {
        // Reflection reaches the server's private guards map, keyed first by anchor id and then by
        // user id. Both lookups use !!, so the test fails at once if addGuard stored nothing for
        // this pair.
        val field = LocalApiServer::class.java.getDeclaredField("guards").apply { isAccessible = true }
        // The write runs while holding the server object's monitor, so it is serialised with any
        // code that locks the same object. The new expiry is now plus 24L * 3600 * 1000 =
        // 86,400,000 ms, one day; the L keeps the product in Long.
        synchronized(TestServer.server) {
            (field.get(TestServer.server) as Map<String, Map<String, JsonObject>>)[anchorId]!![userId]!!
                .addProperty("expirationDate", System.currentTimeMillis() + 24L * 3600 * 1000)
        }
    }
}

/*
 * Arranges notices for the signed-in user on the test server, namely a follow and a like from
 * another user. It opens the fourth bottom tab and checks the badges and the latest-notice text.
 * Then a one-to-one IM message from that user is sent and must show up in the conversation list
 * under fl. Clearing is checked against the server's msgCount and again after leaving the tab and
 * coming back, when the tab shows its counts anew.
 */
package com.fenmerex.net.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.TestServer
import com.fenmerex.net.TestServer.signIn
import com.tencent.imsdk.v2.V2TIMManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The message tab: the IM conversation list, the unread counts of the notices, clearing them (the likes stay). */
@RunWith(RobolectricTestRunner::class)
class MsgFragmentTest {


    /**
     * Collects every TextView text under v depth first, so the conversation row can be found
     * without knowing its layout.
     */
    private fun texts(v: View): List<String> =
        if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    private fun openMessages(main: MainActivity): MsgFragment {
        main.findViewById<View>(R.id.fouthIndex).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main.supportFragmentManager.fragments.first { it is MsgFragment } as MsgFragment
    }

    @Test
    fun aMessageShowsInItsConversationAndTheClearedCountsGoAway() {
        val me = signIn("13860000001", "收信人")
        val other = TestServer.register("13860000002", "来信人")
        val otherId = TestServer.call("userInfo", token = other)["data"].asJsonObject["id"].asString
        // A follow from the other user is what produces the follow notice and its badge.
        TestServer.call("flawZb", """{"zbId":"${me["id"].asString}"}""", other)
        val dy = TestServer.call("pushDy", """{"type":"1","title":"收信人的动态"}""", me["apptoken"].asString)["data"].asJsonObject["id"].asString
        // A like on my dynamic feeds the like count, which clearing is expected to leave alone.
        TestServer.call("dyLike", """{"id":"$dy"}""", other)
        val main = TestServer.startMain()
        val msg = openMessages(main)
        val view = msg.requireView()
        // The badge becomes visible once the tab has loaded the counts.
        TestServer.await { view.findViewById<View>(R.id.tvRedNum2).visibility == View.VISIBLE }
        assertEquals("1", view.findViewById<TextView>(R.id.tvDianzanNum).text.toString())
        assertEquals("1", view.findViewById<TextView>(R.id.tvRedNum2).text.toString())
        assertEquals("来信人 关注了你", view.findViewById<TextView>(R.id.tvMsgDesc2).text.toString())

        // A one-to-one message from the other user to me, which the conversation list has to pick
        // up.
        V2TIMManager.getInstance().sendC2CMessageFrom(otherId, me["id"].asString, "晚上一起看直播", null)
        val list = view.findViewById<ViewGroup>(R.id.fl)
        TestServer.await { texts(list).contains("晚上一起看直播") }
        // The conversation row is expected to show the sender's nickname and an unread count of 1.
        assertTrue(texts(list).containsAll(listOf("来信人", "1")))

        view.findViewById<View>(R.id.clearBtn).performClick()
        TestServer.await { view.findViewById<View>(R.id.tvRedNum2).visibility == View.GONE }
        val counts = TestServer.call("msgCount", token = me["apptoken"].asString)["data"].asJsonObject
        // Clearing must zero both counters on the server, not only hide the badge.
        assertEquals(0, counts["msgCount"].asInt)
        assertEquals(0, counts["ggCount"].asInt)

        // back on the tab it counts again: the notices show none, the like and its badge stay
        main.findViewById<View>(R.id.firstIndex).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(700) // the tab takes one tap per 600 ms
        main.findViewById<View>(R.id.fouthIndex).performClick()
        TestServer.await { view.findViewById<TextView>(R.id.tvRedNum2).text.toString() == "0" }
        // The notices badge stays hidden after the return, while the like count and its badge are
        // kept.
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvRedNum1).visibility)
        assertEquals("1", view.findViewById<TextView>(R.id.tvDianzanNum).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvDianzanNum).visibility)
    }
}

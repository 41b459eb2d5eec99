/*
 * Registers a fan and an anchor, signs the tester in, and sets up follows through the server: the
 * fan follows the tester and the tester follows the anchor. The test then follows the fan back
 * from the fans list opened on the mine page, and unfollows the anchor from the following list.
 * After each tap it checks the list's rows and the server's following list.
 */
package com.fenmerex.net.fragment.mine

import com.fenmerex.net.fragment.mine.MineScreens.idle
import com.fenmerex.net.fragment.mine.MineScreens.row
import com.fenmerex.net.fragment.mine.MineScreens.minePage
import com.fenmerex.net.fragment.mine.MineScreens.opened
import com.fenmerex.net.fragment.mine.MineScreens.me
import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.act.NaviActivity
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.fragment.MineFragment
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** My fans list (follow a fan back) and my following list (unfollow), from my page's counts. */
@RunWith(RobolectricTestRunner::class)
class FenSiListFraTest {

    @Test
    fun followAFanBackThenUnfollowFromTheFollowingList() {
        val fanToken = TestServer.register("13870000032", "粉丝乙")
        val anchorToken = TestServer.register("13870000033", "主播丙")
        val token = TestServer.signIn("13870000031", "关注者")["apptoken"].asString
        val myId = me(token)["id"].asString
        val fanId = me(fanToken)["id"].asString
        val anchorId = me(anchorToken)["id"].asString
        // Type "1" on flawZb follows; after these two calls the tester has one fan and follows one
        // user.
        TestServer.call("flawZb", """{"zbId":"$myId","type":"1"}""", fanToken)
        TestServer.call("flawZb", """{"zbId":"$anchorId","type":"1"}""", token)
        val (main, mine) = minePage()

        mine.requireView().findViewById<View>(R.id.fansLayout).performClick()
        val (_, fans) = opened<FenSiListFra>(main)
        TestServer.await { fans.list.size == 1 }
        // State "0" marks a fan who has not been followed back; tapping tvDo turns it into "1".
        assertEquals("0", fans.list[0].state)
        row(fans.requireView().findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.tvDo).performClick()
        TestServer.await { fans.list[0].state == "1" }
        // The expected order puts the anchor, followed first, ahead of the fan.
        assertEquals(listOf(anchorId, fanId), ids(TestServer.call("myGuanzhu", "{}", token)))

        Thread.sleep(650)
        mine.requireView().findViewById<View>(R.id.attentionLayout).performClick()
        val (_, following) = opened<GuanZhuListFra>(main)
        TestServer.await { following.list.size == 2 }
        // Row 0 is the anchor, first in the following list; unfollowing also needs a tap on the
        // confirm dialog's right button.
        row(following.requireView().findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.tvDo).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        TestServer.await { following.list.size == 1 }
        assertEquals(fanId, following.list[0].id)
        assertEquals(listOf(fanId), ids(TestServer.call("myGuanzhu", "{}", token)))
    }

    /**
     * Maps a server answer's dataList to the id of each entry, keeping the server's order.
     */
    private fun ids(answer: JsonObject) = answer["dataList"].asJsonArray.map { it.asJsonObject["id"].asString }
}

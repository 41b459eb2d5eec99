/*
 * Buys a decoration and a pretty number through the server, then opens my decorations directly
 * with ActivitySwitcher and drives the screen by category. A row tap in rvClassify switches the
 * list shown, and a row tap in the item list opens a dialog whose right button wears or takes off
 * that item. Each change is checked on the fragment's list and on the stored user. A category with
 * nothing bought must empty the list and show the no-data view.
 */
package com.fenmerex.net.fragment.mine

import com.fenmerex.net.fragment.mine.MineScreens.idle
import com.fenmerex.net.fragment.mine.MineScreens.row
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
import com.dorrivik.baselibrary.biz.ActivitySwitcher

/** My decorations (opened as my page's 个性装扮 entry opens it): wear and take off an avatar frame, use a pretty number. */
@RunWith(RobolectricTestRunner::class)
class GxzbFraTest {

    @Test
    fun wearAndCancelAnAvatarFrameThenUseAPrettyNumber() {
        val me = TestServer.signIn("13870000081", "装扮用户")
        val token = me["apptoken"].asString
        TestServer.server.credit(me["id"].asString, 1000)
        // Item 201 with package 201-7 and pretty number 503 are paid for out of the 1000 credited.
        TestServer.call("zhuangbanBuy", """{"zbId":"201","subId":"201-7"}""", token)
        TestServer.call("lianghaoBuy", """{"haoId":"503"}""", token)
        val main = TestServer.startMain()
        ActivitySwitcher.startFragment(main, GxzbFra::class.java)
        val (host, gxzb) = opened<GxzbFra>(main)
        // Idling lets the category list bind its rows before one is tapped.
        idle()
        row(host.findViewById(R.id.rvClassify), 1).performClick() // 头像框
        TestServer.await { gxzb.list.size == 1 && gxzb.list[0].title == "金色头像框" }
        row(host.findViewById(R.id.rvList), 0).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        // isSy "1" marks the item as worn, and the user's txk then holds its title.
        TestServer.await { gxzb.list[0].isSy == "1" }
        assertEquals("金色头像框", me(token)["txk"].asString)

        // Tapping the worn frame again offers to take it off; confirming clears txk to an empty
        // string.
        row(host.findViewById(R.id.rvList), 0).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        TestServer.await { gxzb.list[0].isSy == "0" }
        assertEquals("", me(token)["txk"].asString)

        row(host.findViewById(R.id.rvClassify), 4).performClick() // 靓号
        TestServer.await { gxzb.listLh.size == 1 }
        row(host.findViewById(R.id.rvLhList), 0).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        // Using the number sets the user's idNo to it.
        TestServer.await { gxzb.listLh[0].isSy == "1" }
        assertEquals("520520", me(token)["idNo"].asString)
    }

    @Test
    fun aCategoryWithoutItemsEmptiesTheList() {
        val me = TestServer.signIn("13870000082", "空装扮用户")
        TestServer.server.credit(me["id"].asString, 1000)
        TestServer.call("zhuangbanBuy", """{"zbId":"201","subId":"201-7"}""", me["apptoken"].asString)
        val main = TestServer.startMain()
        ActivitySwitcher.startFragment(main, GxzbFra::class.java)
        val (host, gxzb) = opened<GxzbFra>(main)
        idle()
        row(host.findViewById(R.id.rvClassify), 1).performClick() // 头像框
        // The frame list must load first, so that switching to 聊天框 has something to empty.
        TestServer.await { gxzb.list.size == 1 }
        row(host.findViewById(R.id.rvClassify), 2).performClick() // 聊天框, none bought
        TestServer.await { host.findViewById<View>(R.id.ivNoData).visibility == View.VISIBLE }
        // The adapter is emptied, not just hidden, so its item count is 0.
        assertEquals(0, host.findViewById<RecyclerView>(R.id.rvList).adapter!!.itemCount)
    }
}

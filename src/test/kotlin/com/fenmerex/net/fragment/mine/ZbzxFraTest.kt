/*
 * Tests the anchor centre reached from my page's anchor entry, which the tests open only for a
 * user marked isSm 1 through TestServer.editUser. The first test builds the server state before
 * any screen opens: a fan credited with 1000 sends gift 2 into the anchor's room, and is put on
 * the muted and manager lists. It then checks the income figures, the level screen, removing the
 * manager through a confirm dialog, the muted list after a pull and the data page. The other tests
 * cover the muted list without a pull, and adding a cover picked from the gallery and then
 * deleting it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The anchor centre from my page (an anchor's 主播 entry): income from gifts received (this
 * week, the data page), the anchor level, removing a room manager and listing a user muted in the live
 * room, and the cover images. The anchor's approval is the operator's, so the test marks the anchor.
 */
@RunWith(RobolectricTestRunner::class)
class ZbzxFraTest {

    @Test
    fun anchorCentreShowsGiftIncomeLevelAndManagesRoomManagers() {
        val fanToken = TestServer.register("13870000112", "送礼粉丝")
        val fanId = me(fanToken)["id"].asString
        val anchor = TestServer.signIn("13870000111", "主播丁")
        val anchorId = anchor["id"].asString
        val token = anchor["apptoken"].asString
        TestServer.editUser(anchorId) { addProperty("isSm", "1") } // an approved anchor (the review is the operator's)
        TestServer.server.credit(fanId, 1000)
        TestServer.call("addRoom", """{"title":"开播"}""", token)
        // roomId is the anchor's user id, the same value setJyUser and setGlUser take; the 520
        // figures checked below all come from this one gift.
        TestServer.call("sendGift", """{"giftId":"2","roomId":"$anchorId","count":"1"}""", fanToken)
        TestServer.call("setJyUser", """{"roomId":"$anchorId","userId":"$fanId","type":"1"}""", token)
        // After these two calls the fan appears in both the muted list and the manager list
        // checked below.
        TestServer.call("setGlUser", """{"roomId":"$anchorId","userId":"$fanId","type":"1"}""", token)

        val (main, mine) = minePage()
        // The entry is visible because isSm was set before minePage loads the user.
        assertEquals(View.VISIBLE, mine.requireView().findViewById<View>(R.id.llAnchorMain).visibility)
        mine.requireView().findViewById<View>(R.id.llAnchorMain).performClick()
        val (host, _) = opened<ZbzxFra>(main)
        // The first await also ensures the centre's data has arrived before tvliushui is read
        // directly.
        TestServer.await { host.findViewById<TextView>(R.id.tvxingzuan).text.toString() == "520" }
        assertEquals("520", host.findViewById<TextView>(R.id.tvliushui).text.toString())
        TestServer.await { host.findViewById<TextView>(R.id.tvThisZuan).text.toString() == "520" }

        host.findViewById<View>(R.id.tvZbdj).performClick()
        val (level, _) = opened<ZbdjFra>(host)
        // The level text is matched whole: after the 520 received, the screen must show Lv3.
        TestServer.await { level.findViewById<TextView>(R.id.tvLevel).text.toString() == "当前等级：Lv3" }

        host.findViewById<View>(R.id.tvFjgl).performClick()
        val (managersHost, managers) = opened<RoomManagerFra>(host)
        TestServer.await { managers.list.size == 1 }
        // tvDo only opens a confirm dialog; the removal happens on its tvRight button, after which
        // both the screen's list and the server's manageList must be empty.
        row(managersHost.findViewById(R.id.recyclerView), 0).findViewById<View>(R.id.tvDo).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRight).performClick()
        TestServer.await { managers.list.isEmpty() }
        assertEquals(0, TestServer.call("manageList", "{}", token)["dataList"].asJsonArray.size())

        host.findViewById<View>(R.id.tvJy).performClick()
        val (mutedHost, muted) = opened<JinYanListFra>(host)
        // Here the muted list is refreshed by a pull before it shows the fan; the next test checks
        // that it shows without one.
        pullToRefresh(mutedHost.findViewById(R.id.refreshLayout))
        TestServer.await { muted.list.size == 1 }
        assertEquals(fanId, muted.list[0].id)

        host.findViewById<View>(R.id.gengduoshuju).performClick()
        val data = TestServer.follow(host)
        // The data page opens as a new activity, and its tvTime2 must show the same 520 from this
        // week's gift.
        TestServer.await { data.findViewById<TextView>(R.id.tvTime2).text.toString() == "520" }
    }

    @Test
    fun theMutedListShowsTheMutedUserWithoutAPull() {
        val fanId = me(TestServer.register("13870000115", "禁言粉丝"))["id"].asString
        val anchor = TestServer.signIn("13870000114", "禁言主播")
        val token = anchor["apptoken"].asString
        TestServer.editUser(anchor["id"].asString) { addProperty("isSm", "1") }
        TestServer.call("addRoom", """{"title":"开播"}""", token)
        TestServer.call("setJyUser", """{"roomId":"${anchor["id"].asString}","userId":"$fanId","type":"1"}""", token)
        val (main, mine) = minePage()
        mine.requireView().findViewById<View>(R.id.llAnchorMain).performClick()
        val (centre, _) = opened<ZbzxFra>(main)
        centre.findViewById<View>(R.id.tvJy).performClick()
        val (host, muted) = opened<JinYanListFra>(centre)
        // The test waits on the adapter's count rather than muted.list, so the row must have
        // reached the list on screen, not just the data.
        TestServer.await { host.findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 }
        assertEquals(fanId, muted.list[0].id)
    }

    @Test
    fun coverImagesAreAddedFromTheGalleryAndDeleted() {
        val anchor = TestServer.signIn("13870000113", "封面主播")
        val token = anchor["apptoken"].asString
        TestServer.editUser(anchor["id"].asString) { addProperty("isSm", "1") }
        val (main, mine) = minePage()
        mine.requireView().findViewById<View>(R.id.llAnchorMain).performClick()
        val (centre, _) = opened<ZbzxFra>(main)
        centre.findViewById<View>(R.id.tvGhfm).performClick()
        val (host, covers) = opened<ZbfmFra>(centre)
        // The grid is the first RecyclerView in depth-first order; with no covers it holds only
        // the add cell.
        val grid = lists(covers.requireView()).first()
        TestServer.await { grid.adapter?.itemCount == 1 } // the add cell
        row(grid, 0).findViewById<View>(R.id.ivAdd).performClick()
        idle()
        // Tapping add starts an activity for a result; receiveResult delivers RESULT_OK with the
        // file's Uri back to the host as the picked image, which triggers the upload.
        val pick = shadowOf(host).nextStartedActivityForResult
        // The file is written under the host's cacheDir so that the Uri points at a readable file.
        val picked = java.io.File(host.cacheDir, "cover1.png").apply { writeBytes(byteArrayOf(5, 6, 7, 8)) }
        shadowOf(host).receiveResult(pick.intent, Activity.RESULT_OK, android.content.Intent().setData(android.net.Uri.fromFile(picked)))
        TestServer.await { grid.adapter?.itemCount == 2 }
        assertEquals("上传成功！", ShadowToast.getTextOfLatestToast())
        assertEquals(1, TestServer.call("liveImg", "{}", token)["dataList"].asJsonArray.size())

        // After the upload the cover takes position 0 and the add cell follows it, so row 0
        // carries the delete button.
        row(grid, 0).findViewById<View>(R.id.ivDelete).performClick()
        TestServer.await { grid.adapter?.itemCount == 1 }
        assertEquals(0, TestServer.call("liveImg", "{}", token)["dataList"].asJsonArray.size())
    }

    /**
     * Collects RecyclerViews depth-first; a RecyclerView's own children are not searched, because
     * the first branch matches before the ViewGroup case.
     */
    private fun lists(v: View): List<RecyclerView> = when (v) {
        is RecyclerView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { lists(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The user's pull-down: the refresh listener the screen registered (a drag gesture needs real frames). */
    private fun pullToRefresh(layout: SmartRefreshLayout) {
        // mRefreshListener is a private field of SmartRefreshLayout, so this depends on that field
        // name, and the non-null cast throws if the screen registered no listener.
        val listener = SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }
        (listener.get(layout) as OnRefreshListener).onRefresh(layout)
    }
}

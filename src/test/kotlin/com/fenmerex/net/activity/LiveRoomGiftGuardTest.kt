/*
 * Checks three live room features against TestServer, using LiveRoomActivityTest's companion
 * helpers: onAir puts an anchor on air, signIn picks the viewer and enter opens the room. The
 * backpack test sends a rose from the gift panel's last tab, then checks the server's backpack
 * count and the grid's shown count. The guard tests buy a guard with addGuard, then either read
 * the guard tab or catch the guard's barrage as it crosses the room.
 */
package com.fenmerex.net.activity

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.await
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.clickGift
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.dialogWith
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.enter
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.gifts
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.backpack
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.idle
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.layOut
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.onAir
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.texts
import com.fenmerex.net.holder.LiveGiftHolder
import com.google.android.material.tabs.TabLayout
import com.orient.tea.barragephoto.ui.BarrageView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The live room's backpack gift, room guard list and guard barrage. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomGiftGuardTest {

    @Before
    fun setUp() = TestServer.freshProcess()

    @Test
    fun aBackpackGiftIsSentFromTheBackpackTab() {
        // onAir hands back the anchor's token and room id as a pair.
        val (anchorToken, roomId) = onAir("13890000001", "背包主播")
        val me = TestServer.signIn("13890000002", "背包观众")
        val room = enter(roomId)
        room.findViewById<View>(R.id.giftLayout).performClick()
        idle()
        val holder = room.supportFragmentManager.findFragmentByTag("LiveGiftHolder") as LiveGiftHolder
        await { gifts(holder).isNotEmpty() }
        val tabs = holder.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // The backpack is the gift panel's last tab.
        tabs.getTabAt(tabs.tabCount - 1)!!.view.performClick()
        await { gifts(holder).any { backpack(it) } }
        clickGift(holder, "玫瑰", inBackpack = true)
        holder.requireView().findViewById<View>(R.id.sendBtn).performClick()
        // Once one rose is sent, the server's backpack count reads 2 and the anchor's zuanshi
        // reads 1.
        await { packCount(me["apptoken"].asString) == 2 }
        assertEquals(1, TestServer.call("userInfo", token = anchorToken)["data"].asJsonObject["zuanshi"].asInt)
        // the panel sent its count, 1, and the backpack grid shows the 2 left
        val pack = gifts(holder).first { backpack(it) }
        // Finds the rose's index again on each call, because the adapter's data can be replaced
        // when the backpack reloads.
        fun rose() = (pack.adapter as BaseQuickAdapter<*, *>).data.map { it as CommonDataListBean.CommonBean }.indexOfFirst { it.title == "玫瑰" }
        await { ((pack.adapter as BaseQuickAdapter<*, *>).data[rose()] as CommonDataListBean.CommonBean).count == "2" }
        // Lays out the grid so that the view holder at the rose's position exists before it is
        // read.
        layOut(pack)
        assertEquals("2", pack.findViewHolderForAdapterPosition(rose())!!.itemView.findViewById<TextView>(R.id.tvSelectAmount).text.toString())
    }

    @Test
    fun theGuardTabListsTheRoomsGuards() {
        val (_, roomId) = onAir("13890000011", "守护主播")
        val guard = TestServer.register("13890000012", "守护天使")
        // 2000 is credited to the guard's id, looked up from its token, before the guard is
        // bought.
        TestServer.server.credit(TestServer.call("userInfo", token = guard)["data"].asJsonObject["id"].asString, 2000)
        // A result of 0 means the server accepted addGuard; the room id is passed as anchorId.
        assertEquals("0", TestServer.call("addGuard", """{"guardType":1,"anchorId":"$roomId"}""", guard)["result"].asString)
        TestServer.signIn("13890000013", "看守护的人")
        val room = enter(roomId)
        // Tapping the online count opens the sheet that holds the guard tab.
        room.findViewById<View>(R.id.tvOnLineCount).performClick()
        idle()
        val sheet = dialogWith(R.id.tabGuard)
        sheet.findViewById<View>(R.id.tabGuard).performClick()
        val list = sheet.findViewById<View>(R.id.guardLL).findViewById<RecyclerView>(R.id.recyclerView)
        await { (list.adapter?.itemCount ?: 0) > 0 }
        // Laying out the list turns its rows into views so that texts can read them.
        layOut(list)
        assertTrue(texts(list).contains("守护天使"))
    }

    @Test
    fun aGuardsBarrageFliesOverTheRoom() {
        val (_, roomId) = onAir("13890000021", "弹幕主播")
        val guard = TestServer.register("13890000022", "弹幕守护")
        TestServer.server.credit(TestServer.call("userInfo", token = guard)["data"].asJsonObject["id"].asString, 2000)
        assertEquals("0", TestServer.call("addGuard", """{"guardType":1,"anchorId":"$roomId"}""", guard)["result"].asString)
        TestServer.signIn("13890000023", "看弹幕的人")
        val room = enter(roomId)
        // an item crosses the barrage view in well under a second of the looper's clock: note what each one shows
        val flown = mutableListOf<String>()
        // Items are added to the BarrageView and removed again quickly, so each one's text is
        // recorded as it is added rather than read afterwards.
        room.findViewById<BarrageView>(R.id.barrage).setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) { flown += texts(child) }
            override fun onChildViewRemoved(parent: View, child: View) {}
        })
        // The guard's barrage goes out through the room's group as a server call.
        assertEquals("0", TestServer.call("im/group/sendGuardBarrageMsg/$roomId", """{"content":"守护来了"}""", guard)["result"].asString)
        await { flown.contains("守护来了") }
    }

    /**
     * The rose's count in the type 5 backpack listing, or 0 when there is no rose row.
     */
    private fun packCount(token: String): Int =
        TestServer.call("packGifts", """{"type":"5"}""", token)["dataList"].asJsonArray
            .firstOrNull { it.asJsonObject["title"].asString == "玫瑰" }?.asJsonObject?.get("count")?.asInt ?: 0
}

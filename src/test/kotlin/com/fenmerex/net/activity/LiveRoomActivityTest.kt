/*
 * End-to-end room scenarios against the local API server. Each test puts one or more anchors on
 * air, signs a viewer in, opens a room through the app's own screens or launcher, drives it by
 * clicks, then checks both what the screen shows and what the server reports. The companion's
 * helpers carry the shared flow. onAir creates an anchor and reports it in its room, while open
 * and enter launch a room and wait for its data. await pumps the main looper until a condition
 * holds, and the small query helpers read server state with the watcher account or the user's own
 * token.
 */
package com.fenmerex.net.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenmerex.net.MainActivity
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenmerex.net.adapter.LiveMsgAdapter
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.fragment.MineFragment
import com.fenmerex.net.fragment.ZhiBoFragment
import com.fenmerex.net.holder.LiveGiftHolder
import com.fenmerex.net.holder.SendLiveRoomMsgDialog
import com.fenmerex.net.utils.IncomingType
import com.fenmerex.net.utils.JumpUtils
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import androidx.lifecycle.MutableLiveData
import com.fenmerex.net.manager.RoomCommonDataManager
import org.junit.Before
import org.junit.Test
import com.fenmerex.net.ext.AppInitializer
import com.fenmerex.net.ext.activityCache
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The live room: watching, going live, chat, gifts, follows, user card, audience,
 * against the local API server.
 */
@RunWith(RobolectricTestRunner::class)
class LiveRoomActivityTest {

    /**
     * Each test gets the app's startup work redone on its own Application before it runs.
     */
    @Before
    fun setUp() = TestServer.freshProcess()

    @Test
    fun watchARoomFromTheLiveListThenSwipeToTheNextRoom() {
        // Two anchors on air give the live list at least two rooms, so the pager below has a next
        // room to move to.
        val (_, room1) = onAir("13830000001", "主播甲")
        onAir("13830000002", "主播乙")
        val me = TestServer.signIn("13830000101", "观众一")
        val main = TestServer.startMain()
        val list = fragment<ZhiBoFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        await { list.adapter!!.itemCount >= 2 }
        val items = (list.adapter as BaseQuickAdapter<*, *>).data
        // The row is found by room id rather than assumed to be first.
        val at = items.indexOfFirst { (it as CommonDataListBean.CommonBean).id == room1 }
        // Without a layout pass the list has no row views, and findViewHolderForAdapterPosition
        // would return null.
        layOut(list)
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        idle()
        val room = TestServer.follow(main) as LiveRoomActivity

        await { room.anchorName() == "主播甲" }
        assertEquals(room1, room.text(R.id.tvIdNum))
        // Entering the room puts the viewer in the server's audience of room1.
        await { audience(room1).contains(me["id"].asString) }

        val pager = room.findViewById<ViewPager2>(R.id.authorVideoViewViewPager2)
        await { pager.adapter!!.itemCount >= 2 }
        // Page 1 is set directly, with no scroll animation, to reach the next room.
        pager.setCurrentItem(1, false)
        // Waits until the id has changed and the new anchor's name has loaded, so the two are read
        // as a pair.
        await { room.text(R.id.tvIdNum) != room1 && room.anchorName().isNotEmpty() }
        val room2 = room.text(R.id.tvIdNum)
        val shown = TestServer.call("roomDetail", """{"roomId":"$room2"}""", me["apptoken"].asString)
        // The name on screen must be the one the server gives for the id now shown.
        assertEquals(shown["data"].asJsonObject["nickName"].asString, room.anchorName())
        // Leaving room1 for the next room takes the viewer out of room1's audience.
        await { !audience(room1).contains(me["id"].asString) }
    }

    @Test
    fun goLiveFromMinePageAfterGrantingCameraAndMicrophone() {
        val me = TestServer.signIn("13830000201", "新主播")
        TestServer.editUser(me["id"].asString) { addProperty("isSm", "1") } // the back office approves the real-name application
        val main = TestServer.startMain()
        main.findViewById<View>(R.id.fiveIndex).performClick()
        val mine = fragment<MineFragment>(main)
        // The Mine page must have loaded the user with isSm = 1 before the go-live button is
        // tapped.
        await { mine.userBean?.isSm == "1" }
        // Both permissions start denied, so tapping go-live must take the app through its
        // agreement dialog and a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(MIC, CAMERA)
        mine.requireView().findViewById<View>(R.id.ivAnchorOpen).performClick()
        idle()
        // The first showing dialog whose tvAgree reads 同意 is the agreement, and it is accepted.
        ShadowDialog.getShownDialogs().first { it.isShowing && it.findViewById<TextView>(R.id.tvAgree)?.text == "同意" }
            .findViewById<View>(R.id.tvAgree).performClick()
        idle()
        // The permission request is recorded as an activity started for result, which is answered
        // by hand below.
        val ask = shadowOf(main).nextStartedActivityForResult
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MIC, CAMERA)
        // The result carries the standard permission-request extras; each 0 in the results is
        // PackageManager.PERMISSION_GRANTED for the matching name.
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(MIC, CAMERA))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(0, 0)))
        idle()
        val room = TestServer.follow(main) as LiveRoomActivity
        // The room opened after the grant is the user's own, as anchor.
        assertTrue(room.isOneSelfAnchor)
        await { room.liveInfo != null }
        val start = room.findViewById<View>(R.id.ivStartLiveStreaming)
        assertEquals(View.VISIBLE, start.visibility)

        // The camera button flips the shared BaseApp.useFrontCamera flag, checked against its
        // value before the tap.
        val front = BaseApp.useFrontCamera
        room.findViewById<View>(R.id.ivControlCamera).performClick()
        assertEquals(!front, BaseApp.useFrontCamera)
        start.performClick()
        // isLive polls roomDetail until the server reports isBroadcast = 1.
        await { isLive(me["id"].asString) }
        assertEquals(View.GONE, start.visibility)
        // the camera's picture lies over the room's cover and its 主播未开播
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertTrue(room.itemRoomVideoBinding!!.run { authorVideoViewJg.isShown && covers(authorVideoViewJg, tvCoverHibernate) })
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.clearViewLayout).visibility)
        // The more menu's llSwitchMic flips BaseApp.muteMicrophone the same way.
        val muted = BaseApp.muteMicrophone
        room.findViewById<View>(R.id.moreLayout).performClick()
        idle()
        dialogWith(R.id.llSwitchMic).findViewById<View>(R.id.llSwitchMic).performClick()
        assertEquals(!muted, BaseApp.muteMicrophone)
    }

    @Test
    fun aPublicChatMessageReachesTheRoomsMessageList() {
        // The anchor's token is kept so the anchor can speak in the room from the server side
        // later.
        val (anchorToken, roomId) = onAir("13830000301", "聊天主播")
        TestServer.signIn("13830000302", "聊天观众")
        val room = enter(roomId)
        room.findViewById<View>(R.id.sendMsgBtn).performClick()
        idle()
        // The send dialog is a fragment found by its tag.
        val dialog = room.supportFragmentManager.findFragmentByTag("SendLiveRoomMsgDialog") as SendLiveRoomMsgDialog
        dialog.requireView().findViewById<EditText>(R.id.edtComment).setText("大家晚上好")
        dialog.requireView().findViewById<View>(R.id.tvSend).performClick()
        await { messages(room).contains("大家晚上好") }
        // its row shows who said it and what
        val rows = room.itemRoomVideoBinding!!.recyclerView
        // A row reads the sender's nickname, a full-width colon and the text. Only the list's
        // current child views are searched.
        await { (0 until rows.childCount).any { rows.getChildAt(it).findViewById<TextView>(R.id.tvInfo)?.text.toString() == "聊天观众：大家晚上好" } }

        // what another member of the room says reaches this room's list too
        assertEquals("0", TestServer.call("im/group/sendMsg/$roomId", """{"content":"欢迎欢迎"}""", anchorToken)["result"].asString)
        await { messages(room).contains("欢迎欢迎") }
    }

    @Test
    fun sendAGift() {
        val (anchorToken, roomId) = onAir("13830000401", "礼物主播")
        val me = TestServer.signIn("13830000402", "送礼观众")
        // The viewer is credited 100 to pay with.
        TestServer.server.credit(me["id"].asString, 100)
        val room = enter(roomId)
        room.findViewById<View>(R.id.giftLayout).performClick()
        idle()
        val holder = room.supportFragmentManager.findFragmentByTag("LiveGiftHolder") as LiveGiftHolder
        await { gifts(holder).isNotEmpty() }
        clickGift(holder, "玫瑰")
        holder.requireView().findViewById<View>(R.id.sendBtn).performClick()
        // Sending one 玫瑰 takes the balance (xingzuan) from 100 to 99, and the anchor's zuanshi
        // below reads 1.
        await { balance(me) == 99 }
        assertEquals(1, TestServer.call("userInfo", token = anchorToken)["data"].asJsonObject["zuanshi"].asInt)
    }

    @Test
    fun followTheAnchorFromTheRoomAndBack() {
        val (_, roomId) = onAir("13830000501", "关注主播")
        val me = TestServer.signIn("13830000502", "关注观众")
        val room = enter(roomId)
        // The button reads 关注 until the anchor is followed, then its text is empty. The server's
        // follow list is checked after each tap.
        val follow = room.findViewById<TextView>(R.id.attentionBtn)
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        await { follow.text.isEmpty() }
        assertTrue(following(me).contains(roomId))
        Thread.sleep(650) // the button takes one tap per 600 ms
        follow.performClick()
        await { follow.text.toString() == "关注" }
        assertFalse(following(me).contains(roomId))
    }

    @Test
    fun aUserCardFollowsOpensPrivateChatAndReports() {
        // The asserts treat the room id as the anchor's user id: it shows as the card's ID, in the
        // follow list and as the report's userId.
        val (_, roomId) = onAir("13830000701", "名片主播")
        val me = TestServer.signIn("13830000702", "名片观众")
        val room = enter(roomId)
        room.findViewById<View>(R.id.roomUserInfoLayout).performClick()
        idle()
        // The user card is the dialog that holds tvHello.
        val card = dialogWith(R.id.tvHello)
        await { card.findViewById<TextView>(R.id.tvName)?.text?.toString() == "名片主播" }
        assertEquals("ID: $roomId", card.findViewById<TextView>(R.id.tvId).text.toString())
        card.findViewById<View>(R.id.tvFollow).performClick()
        await { following(me).contains(roomId) }
        card.findViewById<View>(R.id.tvHello).performClick()
        idle()
        // tvHello opens a private chat, found as a fragment by its tag.
        assertTrue(room.supportFragmentManager.findFragmentByTag("LiveChatPrivateHolder") != null)
        card.findViewById<View>(R.id.tvJuBao).performClick()
        // Reporting starts ReportActivity; the recorded intent is read instead of running that
        // screen.
        val report = shadowOf(room).nextStartedActivity
        assertEquals(ReportActivity::class.java.name, report.component!!.className)
        assertEquals(roomId, report.getStringExtra("userId"))
    }

    @Test
    fun theOnlineAudienceList() {
        val (_, roomId) = onAir("13830000801", "观众席主播")
        // A second user is credited 2000, buys a guard (guardType 2) on this anchor and reports in
        // the room as a viewer (roleType 2), so the audience holds two people.
        val other = TestServer.register("13830000803", "守护者")
        TestServer.server.credit(TestServer.call("userInfo", token = other)["data"].asJsonObject["id"].asString, 2000)
        assertEquals("0", TestServer.call("addGuard", """{"guardType":2,"anchorId":"$roomId"}""", other)["result"].asString)
        TestServer.call("room/health", """{"roleType":2,"roomId":"$roomId"}""", other)
        val me = TestServer.signIn("13830000802", "观众席观众")
        val room = enter(roomId)
        await { audience(roomId).contains(me["id"].asString) }
        room.findViewById<View>(R.id.tvOnLineCount).performClick()
        idle()
        val sheet = dialogWith(R.id.tabGuard)
        val lists = { recyclers(sheet.window!!.decorView) }
        // The sheet's lists are searched again on each poll, since they are created after the
        // sheet shows.
        await { lists().any { it.adapter is BaseQuickAdapter<*, *> && it.adapter!!.itemCount == 2 } }
        val names = (lists().first { it.adapter is BaseQuickAdapter<*, *> }.adapter as BaseQuickAdapter<*, *>).data
            .map { (it as CommonDataListBean.CommonBean).nickname }
        // The guard is listed before the viewer who just entered.
        assertEquals(listOf("守护者", "观众席观众"), names)
        sheet.findViewById<View>(R.id.tabGuard).performClick()
        // The guard tab shows guardLL.
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.guardLL).visibility)

        // following a viewer from their card leaves the room's follow button (the anchor's) as it was
        val audienceList = lists().first { it.adapter is BaseQuickAdapter<*, *> }
        layOut(audienceList)
        Thread.sleep(550) // a card opens once per 500 ms
        // Row 0 is the guard, 守护者.
        audienceList.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        await { dialogWith(R.id.tvHello).findViewById<TextView>(R.id.tvName)?.text?.toString() == "守护者" }
        Thread.sleep(550)
        dialogWith(R.id.tvHello).findViewById<View>(R.id.tvFollow).performClick()
        // ivAdd selected marks the card's user as followed.
        await { dialogWith(R.id.tvHello).findViewById<View>(R.id.ivAdd).isSelected }
        // Following a viewer leaves the room's own follow button, the anchor's, at 关注.
        assertEquals("关注", room.findViewById<TextView>(R.id.attentionBtn).text.toString())
    }

    // ---------------------------------------------------------------- helpers

    companion object {
        /** The dialog on screen that holds the view [id]. */
        fun dialogWith(id: Int): android.app.Dialog =
            ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }

        /**
         * Collects every RecyclerView in the tree depth-first, without descending into a
         * RecyclerView's own rows.
         */
        fun recyclers(view: View): List<RecyclerView> = when (view) {
            is RecyclerView -> listOf(view)
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { recyclers(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * Same walk for TextViews, which includes their subclasses such as buttons and edit
         * fields.
         */
        fun texts(view: View): List<String> = when (view) {
            is TextView -> listOf(view.text.toString())
            is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }

        /**
         * Permission names as strings, given to Robolectric's grant and deny calls and to the
         * permission result.
         */
        const val MIC = "android.permission.RECORD_AUDIO"
        const val CAMERA = "android.permission.CAMERA"

        /** Another user's apptoken, to read the server's lists as a client would. */
        val watcher by lazy { TestServer.register("13830009999", "旁观者") }

        /** An anchor on air: signed up, its own room reporting as anchor; returns its apptoken and room id. */
        fun onAir(phone: String, nickname: String): Pair<String, String> {
            // register returns the new user's apptoken.
            val token = TestServer.register(phone, nickname)
            // The user's room id comes from userInfo.
            val roomId = TestServer.call("userInfo", token = token)["data"].asJsonObject["roomId"].asString
            // roleType 1 reports the token's owner as anchor in the room, and result "0" is
            // asserted as success.
            assertEquals("0", TestServer.call("room/health", """{"roleType":1,"roomId":"$roomId"}""", token)["result"].asString)
            return token to roomId
        }

        /** Opens a room with the app's own launcher from the main screen. */
        fun open(roomId: String, anchor: Boolean = false): LiveRoomActivity {
            // A new main screen on each call, for the launcher to start from.
            val main = TestServer.startMain()
            // Launched with IncomingType.hall; anchor true opens the room as its own anchor.
            JumpUtils.startLiveRoomActivity(main, roomId, IncomingType.hall, anchor)
            idle() // the launch reaches the new screen after the messages already posted (the reordered room list)
            return TestServer.follow(main) as LiveRoomActivity
        }

        /** Opens a room and waits for its data to show. */
        fun enter(roomId: String, anchor: Boolean = false): LiveRoomActivity {
            val room = open(roomId, anchor)
            // Waits for the id shown to equal roomId and for itemRoomVideoBinding to be set; later
            // helpers read views through that binding.
            await { room.text(R.id.tvIdNum) == roomId && room.itemRoomVideoBinding != null }
            return room
        }

        /** Lays a list out on a phone-sized screen, so its rows exist as views to click. */
        fun layOut(list: RecyclerView) {
            // Exact 1080 × 1920 measure specs, so the list lays out as many rows as fit that
            // screen.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            idle()
        }

        /** Lets the main thread run for a frame (layout, animation steps, short delays). */
        fun idle() = shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))

        /** Runs the main thread frame by frame until [done] holds (HTTP answers arrive on other threads); a [done] that throws counts as not yet. */
        fun await(done: () -> Boolean) {
            // A 30 s wall-clock limit. Past it, the wait fails with the last exception from done
            // as the cause.
            val end = System.currentTimeMillis() + 30_000
            var last: Exception? = null
            // An exception from done counts as false and is kept.
            while (!(try { done() } catch (e: Exception) { last = e; false })) {
                if (System.currentTimeMillis() >= end) throw IllegalStateException("timed out", last)
                idle()
                // A short sleep gives the server's threads time between looper passes.
                Thread.sleep(10)
            }
        }

        /**
         * Returns an empty string when the view is missing or its text is null.
         */
        fun LiveRoomActivity.text(id: Int): String = findViewById<TextView>(id)?.text?.toString() ?: ""

        /** [over] is drawn after [under] in their page and takes its place on screen. */
        fun covers(over: View, under: View): Boolean {
            // Both views must share one parent, and indexOfChild gives their drawing order.
            val page = over.parent as android.view.ViewGroup
            // For example, over at index 3 and under at 1, with over at 0,0–1080,1920 and under at
            // 0,200–1080,800, gives true: over is drawn later and fully encloses under.
            return page.indexOfChild(over) > page.indexOfChild(under) && over.left <= under.left && over.top <= under.top &&
                over.right >= under.right && over.bottom >= under.bottom
        }

        /** The anchor's name in the room's top bar. */
        fun LiveRoomActivity.anchorName(): String =
            findViewById<View>(R.id.roomUserInfoLayout).findViewById<TextView>(R.id.tvUserName).text.toString()

        inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T = fragment(activity, T::class.java)

        fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T {
            // Searches fragments depth-first through child managers and returns the first instance
            // of type.
            fun find(list: List<Fragment>): T? = list.firstNotNullOfOrNull { type.cast(it.takeIf(type::isInstance)) ?: find(it.childFragmentManager.fragments) }
            var found: T? = null
            // Retried by await until the fragment is attached, so the call can wait up to 30 s.
            await { find(activity.supportFragmentManager.fragments).also { found = it } != null }
            return found!!
        }

        /**
         * The server's audience of the room as up to 100 user ids, read with watcher's token.
         */
        fun audience(roomId: String): List<String> =
            TestServer.call("roomUserList", """{"roomId":"$roomId","pageSize":"100"}""", watcher)["dataList"]
                .asJsonArray.map { it.asJsonObject["id"].asString }

        /**
         * Asks roomDetail with the user id as roomId; isBroadcast 1 means the user is on air.
         */
        fun isLive(userId: String): Boolean =
            TestServer.call("roomDetail", """{"roomId":"$userId"}""", watcher)["data"]
                .asJsonObject["isBroadcast"].asInt == 1

        /**
         * Texts in the room's message list adapter. The result is empty if the binding or adapter
         * isn't there, and rows with null text are skipped.
         */
        fun messages(room: LiveRoomActivity): List<String> =
            (room.itemRoomVideoBinding?.recyclerView?.adapter as? LiveMsgAdapter)?.data?.mapNotNull { it.text } ?: emptyList()

        fun balance(me: JsonObject): Int = TestServer.call("userInfo", token = me["apptoken"].asString)["data"].asJsonObject["xingzuan"].asInt

        /**
         * Ids of up to 100 users the signed-in user follows, from myGuanzhu.
         */
        fun following(me: JsonObject): List<String> =
            TestServer.call("myGuanzhu", """{"pageSize":"100"}""", me["apptoken"].asString)["dataList"].asJsonArray.map { it.asJsonObject["id"].asString }

        fun gifts(holder: LiveGiftHolder): List<RecyclerView> {
            fun all(v: View): List<RecyclerView> = when (v) {
                is RecyclerView -> if (v.id == R.id.recyclerView) listOf(v) else emptyList()
                is android.view.ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
                else -> emptyList()
            }
            // Keeps only grids with the id recyclerView and at least one item, which leaves out
            // tabs still empty.
            return all(holder.requireView()).filter { (it.adapter?.itemCount ?: 0) > 0 }
        }

        /** A grid of the backpack: its gifts come with the count the user holds. */
        fun backpack(grid: RecyclerView) =
            (grid.adapter as BaseQuickAdapter<*, *>).data.any { (it as CommonDataListBean.CommonBean).count != null }

        fun clickGift(holder: LiveGiftHolder, title: String, inBackpack: Boolean = false) {
            // Picks the first grid whose backpack state matches inBackpack; backpack grids carry
            // counts.
            val grid = gifts(holder).first { backpack(it) == inBackpack }
            val adapter = grid.adapter as BaseQuickAdapter<*, *>
            // The gift's position is found by title, and the grid is laid out before its row is
            // clicked.
            val at = adapter.data.indexOfFirst { (it as CommonDataListBean.CommonBean).title == title }
            layOut(grid)
            grid.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
            idle()
        }
    }
}

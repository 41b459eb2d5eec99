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
import com.fenmerex.net.adapter.LiveMsgAdapter
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.fragment.MineFragment
import com.fenmerex.net.fragment.ZhiBoFragment
import com.fenmerex.net.holder.LiveGiftHolder
import com.fenmerex.net.holder.SendLiveRoomMsgDialog
import com.fenmerex.net.utils.IncomingType
import com.fenmerex.net.utils.JumpUtils
import com.google.gson.JsonObject
import localserver.LocalApiServer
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

/** The live room (jobs 21-23, 26, 27): watching, going live, chat, gifts, follows, against the local API server. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomActivityTest {

    /**
     * Robolectric makes a new Application for every test, while androidx.startup initialises a component once
     * per process: the app's activity tracking (ext.AppInitializer) is registered again on this test's
     * Application, as a fresh process would have it, and the last test's activities are dropped. The room
     * list shared by the live list and the room pager starts empty, as in a fresh process.
     */
    @Before
    fun freshProcess() {
        activityCache.clear()
        RoomCommonDataManager.mDataListLiveData = MutableLiveData()
        AppInitializer().create(RuntimeEnvironment.getApplication())
    }

    @Test
    fun watchARoomFromTheLiveListThenSwipeToTheNextRoom() {
        val (_, room1) = onAir("13830000001", "主播甲")
        onAir("13830000002", "主播乙")
        val me = TestServer.signIn("13830000101", "观众一")
        val main = startMain()
        val list = fragment<ZhiBoFragment>(main).requireView().findViewById<RecyclerView>(R.id.recyclerView)
        TestServer.await { list.adapter!!.itemCount >= 2 }
        val items = (list.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>).data
        val at = items.indexOfFirst { (it as com.fenmerex.net.bean.CommonDataListBean.CommonBean).id == room1 }
        layOut(list)
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        idle()
        val room = TestServer.follow(main) as LiveRoomActivity

        TestServer.await { room.text(R.id.tvUserName) == "主播甲" }
        assertEquals(room1, room.text(R.id.tvIdNum))
        TestServer.await { audience(room1).contains(me["id"].asString) }

        val pager = room.findViewById<ViewPager2>(R.id.authorVideoViewViewPager2)
        TestServer.await { pager.adapter!!.itemCount >= 2 }
        pager.setCurrentItem(1, false)
        TestServer.await { room.text(R.id.tvIdNum) != room1 && room.text(R.id.tvUserName).isNotEmpty() }
        val room2 = room.text(R.id.tvIdNum)
        val shown = TestServer.call("roomDetail", """{"roomId":"$room2"}""", me["apptoken"].asString)
        assertEquals(shown["data"].asJsonObject["nickName"].asString, room.text(R.id.tvUserName))
        TestServer.await { !audience(room1).contains(me["id"].asString) }
    }

    @Test
    fun goLiveFromMinePageAfterGrantingCameraAndMicrophone() {
        val me = TestServer.signIn("13830000201", "新主播")
        approveAnchor(me["id"].asString)
        val main = startMain()
        main.findViewById<View>(R.id.fiveIndex).performClick()
        val mine = fragment<MineFragment>(main)
        TestServer.await { mine.userBean?.isSm == "1" }
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(MIC, CAMERA)
        mine.requireView().findViewById<View>(R.id.ivAnchorOpen).performClick()
        idle()
        ShadowDialog.getShownDialogs().first { it.isShowing && it.findViewById<TextView>(R.id.tvAgree)?.text == "同意" }
            .findViewById<View>(R.id.tvAgree).performClick()
        idle()
        val ask = shadowOf(main).nextStartedActivityForResult
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MIC, CAMERA)
        shadowOf(main).receiveResult(ask.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", arrayOf(MIC, CAMERA))
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", intArrayOf(0, 0)))
        idle()
        val room = TestServer.follow(main) as LiveRoomActivity
        assertTrue(room.isOneSelfAnchor)
        TestServer.await { room.liveInfo != null }
        val start = room.findViewById<View>(R.id.ivStartLiveStreaming)
        assertEquals(View.VISIBLE, start.visibility)

        val front = BaseApp.useFrontCamera
        room.findViewById<View>(R.id.ivControlCamera).performClick()
        assertEquals(!front, BaseApp.useFrontCamera)
        start.performClick()
        TestServer.await { isLive(me["id"].asString) }
        assertEquals(View.GONE, start.visibility)
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.clearViewLayout).visibility)
        val muted = BaseApp.muteMicrophone
        room.findViewById<View>(R.id.moreLayout).performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.llSwitchMic).performClick()
        assertEquals(!muted, BaseApp.muteMicrophone)
    }

    @Test
    fun aPublicChatMessageReachesTheRoomsMessageList() {
        val (anchorToken, roomId) = onAir("13830000301", "聊天主播")
        TestServer.signIn("13830000302", "聊天观众")
        val room = enter(roomId)
        room.findViewById<View>(R.id.sendMsgBtn).performClick()
        idle()
        val dialog = room.supportFragmentManager.findFragmentByTag("SendLiveRoomMsgDialog") as SendLiveRoomMsgDialog
        dialog.requireView().findViewById<EditText>(R.id.edtComment).setText("大家晚上好")
        dialog.requireView().findViewById<View>(R.id.tvSend).performClick()
        TestServer.await { messages(room).contains("大家晚上好") }

        // what another member of the room says reaches this room's list too (issue 6)
        assertEquals("0", TestServer.call("im/group/sendMsg/$roomId", """{"content":"欢迎欢迎"}""", anchorToken)["result"].asString)
        TestServer.await { messages(room).contains("欢迎欢迎") }
    }

    @Test
    fun sendAGiftThenABackpackGift() {
        val (anchorToken, roomId) = onAir("13830000401", "礼物主播")
        val me = TestServer.signIn("13830000402", "送礼观众")
        TestServer.server.credit(me["id"].asString, 100)
        val room = enter(roomId)
        room.findViewById<View>(R.id.giftLayout).performClick()
        idle()
        val holder = room.supportFragmentManager.findFragmentByTag("LiveGiftHolder") as LiveGiftHolder
        TestServer.await { gifts(holder).isNotEmpty() }
        clickGift(holder, "玫瑰")
        holder.requireView().findViewById<View>(R.id.sendBtn).performClick()
        TestServer.await { balance(me) == 99 }
        assertEquals(1, TestServer.call("userInfo", token = anchorToken)["data"].asJsonObject["zuanshi"].asInt)
    }

    @Test
    fun followTheAnchorFromTheRoomAndBack() {
        val (_, roomId) = onAir("13830000501", "关注主播")
        val me = TestServer.signIn("13830000502", "关注观众")
        val room = enter(roomId)
        val follow = room.findViewById<TextView>(R.id.attentionBtn)
        assertEquals("关注", follow.text.toString())
        follow.performClick()
        TestServer.await { follow.text.isEmpty() }
        assertTrue(following(me).contains(roomId))
        Thread.sleep(650) // the button takes one tap per 600 ms
        follow.performClick()
        TestServer.await { follow.text.toString() == "关注" }
        assertFalse(following(me).contains(roomId))
    }

    // ---------------------------------------------------------------- helpers

    companion object {
        const val MIC = "android.permission.RECORD_AUDIO"
        const val CAMERA = "android.permission.CAMERA"

        /** Another user's apptoken, to read the server's lists as a client would. */
        val watcher by lazy { TestServer.register("13830009999", "旁观者") }

        /** An anchor on air: signed up, its own room reporting as anchor; returns its apptoken and room id. */
        fun onAir(phone: String, nickname: String): Pair<String, String> {
            val token = TestServer.register(phone, nickname)
            val roomId = TestServer.call("userInfo", token = token)["data"].asJsonObject["roomId"].asString
            assertEquals("0", TestServer.call("room/health", """{"roleType":1,"roomId":"$roomId"}""", token)["result"].asString)
            return token to roomId
        }

        /**
         * The app's start for a signed-in user. The consent flag was saved after this test's Application was
         * made, so its onCreate branch for a consented user (the late SDK start: OkGo's client with the app
         * headers) runs here, as on a later launch.
         */
        fun startMain(): MainActivity {
            BaseApp.getInstance().lateInitSdk()
            return TestServer.startMain()
        }

        /** Opens a room with the app's own launcher and waits for its data to show. */
        fun enter(roomId: String, anchor: Boolean = false): LiveRoomActivity {
            val main = startMain()
            JumpUtils.startLiveRoomActivity(main, roomId, IncomingType.hall, anchor)
            idle() // the launch reaches the new screen after the messages already posted (the reordered room list)
            val room = TestServer.follow(main) as LiveRoomActivity
            TestServer.await { room.text(R.id.tvIdNum) == roomId && room.itemRoomVideoBinding != null }
            return room
        }

        /** The back office approving a real-name anchor application (not an app endpoint). */
        @Suppress("UNCHECKED_CAST")
        fun approveAnchor(userId: String) {
            val field = LocalApiServer::class.java.getDeclaredField("users").apply { isAccessible = true }
            synchronized(TestServer.server) {
                (field.get(TestServer.server) as Map<String, JsonObject>)[userId]!!.addProperty("isSm", "1")
            }
        }

        /** Lays a list out on a phone-sized screen, so its rows exist as views to click. */
        fun layOut(list: RecyclerView) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            idle()
        }

        fun idle() = shadowOf(android.os.Looper.getMainLooper()).idle()

        fun LiveRoomActivity.text(id: Int): String = findViewById<TextView>(id)?.text?.toString() ?: ""

        inline fun <reified T : Fragment> fragment(activity: FragmentActivity): T = fragment(activity, T::class.java)

        fun <T : Fragment> fragment(activity: FragmentActivity, type: Class<T>): T {
            fun find(list: List<Fragment>): T? = list.firstNotNullOfOrNull { type.cast(it.takeIf(type::isInstance)) ?: find(it.childFragmentManager.fragments) }
            var found: T? = null
            TestServer.await { find(activity.supportFragmentManager.fragments).also { found = it } != null }
            return found!!
        }

        fun audience(roomId: String): List<String> =
            TestServer.call("roomUserList", """{"roomId":"$roomId","pageSize":"100"}""", watcher)["dataList"]
                .asJsonArray.map { it.asJsonObject["id"].asString }

        fun isLive(userId: String): Boolean =
            TestServer.call("roomDetail", """{"roomId":"$userId"}""", watcher)["data"]
                .asJsonObject["isBroadcast"].asInt == 1

        fun messages(room: LiveRoomActivity): List<String> =
            (room.itemRoomVideoBinding?.recyclerView?.adapter as? LiveMsgAdapter)?.data?.mapNotNull { it.text } ?: emptyList()

        fun balance(me: JsonObject): Int = TestServer.call("userInfo", token = me["apptoken"].asString)["data"].asJsonObject["xingzuan"].asInt

        fun following(me: JsonObject): List<String> =
            TestServer.call("myGuanzhu", """{"pageSize":"100"}""", me["apptoken"].asString)["dataList"].asJsonArray.map { it.asJsonObject["id"].asString }

        fun gifts(holder: LiveGiftHolder): List<RecyclerView> {
            fun all(v: View): List<RecyclerView> = when (v) {
                is RecyclerView -> if (v.id == R.id.recyclerView) listOf(v) else emptyList()
                is android.view.ViewGroup -> (0 until v.childCount).flatMap { all(v.getChildAt(it)) }
                else -> emptyList()
            }
            return all(holder.requireView()).filter { (it.adapter?.itemCount ?: 0) > 0 }
        }

        fun clickGift(holder: LiveGiftHolder, title: String) {
            val grid = gifts(holder).first()
            val adapter = grid.adapter as com.chad.library.adapter.base.BaseQuickAdapter<*, *>
            val at = adapter.data.indexOfFirst { (it as com.fenmerex.net.bean.CommonDataListBean.CommonBean).title == title }
            layOut(grid)
            grid.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
            idle()
        }
    }
}

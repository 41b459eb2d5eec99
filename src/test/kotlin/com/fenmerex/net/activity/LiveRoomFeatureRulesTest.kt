/*
 * Edge cases of the room's anchor features, played with the app on one side and the local server's
 * API on the other. They cover an empty PK search and an off-air target, a cancelled random PK
 * match, a red packet emptied before the tap, refused co-host and PK invitations, and PK rank
 * tiers moving up and down. ownRoom signs an anchor in, keeps its token in myToken for later API
 * calls, creates a room, opens it as anchor and starts streaming. The tests then act as a second
 * user through TestServer.call and wait with TestServer.await for the app's toast, dialog or view
 * to show the outcome.
 */
package com.fenmerex.net.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.activity.LiveRoomFeaturesTest.Companion.idle
import com.fenmerex.net.activity.LiveRoomFeaturesTest.Companion.open
import com.fenmerex.net.ext.AppInitializer
import com.fenmerex.net.utils.JumpUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rules and refusals the room features rest on: empty input, server refusals shown, toggles going back. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomFeatureRulesTest {

    /** androidx.startup keeps its components for the JVM: the app's AppInitializer runs once, for the first test's app only. */
    @Before
    fun startupForThisApp() = TestServer.freshProcess()

    @Test
    fun pkSearchRefusesAnEmptyKeyAndShowsWhyAnInvitationFails() {
        val gone = TestServer.register("13840000301", "已下播主播")
        TestServer.call("addRoom", """{"title":"x"}""", gone)
        val goneRoom = TestServer.call("userInfo", token = gone)["data"].asJsonObject["roomId"].asString
        // Disconnecting with roleType 1 takes this anchor off air, so inviting it must be refused.
        TestServer.call("room/disconnect", """{"roomId":"$goneRoom","roleType":"1"}""", gone)
        val me = TestServer.signIn("13840000302", "搜索主播")["apptoken"].asString
        val myRoom = TestServer.call("addRoom", """{"title":"y"}""", me)["data"].asJsonObject["roomId"].asString
        TestServer.startMain()
        // The search screen is built directly, with the user's own room id as the roomId extra.
        val search = Robolectric.buildActivity(SearchAuthorActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SearchAuthorActivity::class.java).putExtra("roomId", myRoom)).setup().get()
        val edit = search.findViewById<TextView>(R.id.edtSearch)
        // 3 is EditorInfo.IME_ACTION_SEARCH; with the field empty, the search must be refused with
        // a toast.
        edit.onEditorAction(3)
        assertEquals("请输入搜索内容 ", ShadowToast.getTextOfLatestToast())
        // Searches by part of the off-air anchor's nickname.
        edit.text = "已下播"
        edit.onEditorAction(3)
        val list = search.findViewById<RecyclerView>(R.id.recyclerView)
        TestServer.await(30) { list.childCount > 0 }
        list.getChildAt(0).performClick()
        // Tapping the result sends an invitation the server refuses. Its reason shows as a toast,
        // and the screen stays open.
        TestServer.await(30) { ShadowToast.getTextOfLatestToast() == "对方未开播" }
        assertFalse(search.isFinishing)
    }

    @Test
    fun randomPkMatchCancelledGoesBackAndLeavesTheQueue() {
        val room = ownRoom("13840000311", "取消匹配主播")
        room.findViewById<View>(R.id.pkLayout).performClick()
        val button = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSwitchPk)
        button.performClick()
        // The button reads 取消匹配 while this anchor waits in the match queue.
        TestServer.await(30) { button.text == "取消匹配" }
        Thread.sleep(650)
        button.performClick()
        // After the second tap, the button reads 发起随机PK again.
        TestServer.await(30) { button.text == "发起随机PK" }
        val other = TestServer.register("13840000312", "后来的主播")
        TestServer.call("addRoom", """{"title":"z"}""", other)
        // A second anchor applying now gets no data back, so no one is left to match with: the
        // cancelled anchor has left the queue.
        val answer = TestServer.call("match/apply", "{}", other)
        assertFalse(answer.has("data"))
        // Takes the second anchor back out of the queue.
        TestServer.call("match/cancel", "{}", other)
    }

    @Test
    fun redPacketEmptiedMeanwhileShowsTheRefusal() {
        val anchor = TestServer.register("13840000321", "发红包主播")
        val room = TestServer.call("addRoom", """{"title":"红包"}""", anchor)["data"].asJsonObject["roomId"].asString
        // credit is given the room id as the anchor's id, so the anchor has 10 to fund the packet.
        TestServer.server.credit(room, 10)
        val packet = TestServer.call("sendPacket", """{"roomId":"$room","count":"10","num":"1"}""", anchor)["data"].asJsonObject["id"].asString
        TestServer.signIn("13840000322", "慢一步的人")
        val live = open(room, false)
        live.findViewById<View>(R.id.getRedPackage).performClick()
        val send = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvSend)
        // 抢红包 shows once the dialog has loaded the packet and it is open to grab.
        TestServer.await(30) { send.text == "抢红包" }
        val fast = TestServer.register("13840000323", "快一步的人")
        // Another user grabs the packet through the API first, emptying it.
        assertEquals("0", TestServer.call("getPacket", """{"hbId":"$packet","roomId":"$room"}""", fast)["result"].asString)
        send.performClick()
        // The late tap must show the server's refusal as a toast.
        TestServer.await(30) { ShadowToast.getTextOfLatestToast() == "红包已被抢完" }
    }

    @Test
    fun coHostInvitationRefusedEndsIt() {
        val other = TestServer.register("13840000331", "被拒主播")
        val otherRoom = TestServer.call("addRoom", """{"title":"o"}""", other)["data"].asJsonObject["roomId"].asString
        val room = ownRoom("13840000332", "拒绝连线")
        // The other anchor invites this room to co-host: roomId is its own room, dRoomId is the
        // target.
        val link = TestServer.call("faqiLianmai", """{"roomId":"$otherRoom","dRoomId":"${room.liveInfo!!.data!!.roomId}"}""", other)["data"].asJsonObject["id"].asString
        TestServer.await(30) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvTitle)?.text == "连线邀请" }
        // tvRefund on the invitation dialog refuses it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvRefund).performClick()
        idle(30)
        // Accepting afterwards (state 1) is refused as expired, and the inviter then has no link
        // to end.
        val again = TestServer.call("checkRoomLianmai", """{"state":"1","id":"$link"}""", myToken)
        assertEquals("邀请已失效", again["resultNote"].asString)
        assertEquals("当前没有连线", TestServer.call("overLianmai", """{"roomId":"$otherRoom"}""", other)["resultNote"].asString)
    }

    @Test
    fun aRefusedPkInvitationTellsTheInvitingAnchor() {
        val other = TestServer.register("13840000341", "不接PK")
        val otherRoom = TestServer.call("addRoom", """{"title":"o"}""", other)["data"].asJsonObject["roomId"].asString
        val room = ownRoom("13840000342", "邀PK的人")
        // This anchor invites the other to PK with myToken, and the other refuses with state 2.
        val pk = TestServer.call("faqiPk", """{"roomId":"${room.liveInfo!!.data!!.roomId}","dRoomId":"$otherRoom"}""", myToken)["data"].asJsonObject["id"].asString
        assertEquals("0", TestServer.call("checkRoomPk", """{"state":"2","id":"$pk"}""", other)["result"].asString)
        // The refusal reaches the inviting anchor as a dialog.
        TestServer.await(30) { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvContent)?.text == "很抱歉，该主播暂时无法加入PK，换个主播试试吧" }
    }

    @Test
    fun tenPkWinsReachTheNextTierAndALossAcrossTiersFallsBack() {
        val other = TestServer.register("13840000351", "陪练主播")
        val otherRoom = TestServer.call("addRoom", """{"title":"o"}""", other)["data"].asJsonObject["roomId"].asString
        // The fan's 20 pays for the gifts that decide each PK: one per win here, plus one for the
        // loss below.
        val fan = TestServer.register("13840000352", "段位粉丝")
        TestServer.server.credit(TestServer.call("userInfo", token = fan)["data"].asJsonObject["id"].asString, 20)
        myToken = TestServer.signIn("13840000353", "冲段主播")["apptoken"].asString
        val myRoom = TestServer.call("addRoom", """{"title":"我的直播"}""", myToken)["data"].asJsonObject["roomId"].asString
        // One PK through the server: both anchors apply to the match, the fan's gift to the
        // winner's room decides it, and overPk ends it. With no winner, no gift is sent.
        fun pk(winner: String?) {
            TestServer.call("match/apply", "{}", myToken)
            TestServer.call("match/apply", "{}", other)
            if (winner != null) TestServer.call("sendGift", """{"roomId":"$winner","giftId":"1","count":"1"}""", fan)
            TestServer.call("overPk", "{}", other)
        }
        pk(null) // a draw changes no rank
        // Ten wins at 10 points each give 100 points and the 白银 tier asserted below.
        repeat(10) { pk(myRoom) }
        val room = open(myRoom, true)
        room.findViewById<View>(R.id.ivStartLiveStreaming).performClick()
        idle(30)
        room.findViewById<View>(R.id.pkLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("白银", dialog.findViewById<TextView>(R.id.tvLevel).text.toString())
        assertEquals("排位积分: 100", dialog.findViewById<TextView>(R.id.tvResultPkLeftIntegral).text.toString())
        dialog.findViewById<View>(R.id.tvSwitchPk).performClick()
        TestServer.await(30) { dialog.findViewById<TextView>(R.id.tvSwitchPk).text == "取消匹配" }
        // The other anchor applying meets this anchor, already queued from the dialog.
        TestServer.call("match/apply", "{}", other)
        // mPkStatus "2" is the state in which the cross-tier view is checked.
        TestServer.await(30) { room.mPkStatus == "2" }
        assertEquals(View.VISIBLE, room.findViewById<View>(R.id.clPkCrossLevel).visibility)
        // The opponent is a tier lower, at 青铜.
        assertEquals("青铜", room.findViewById<TextView>(R.id.tvPreRightDan).text.toString())
        // A gift to the other room makes this PK a loss: 100 − 10 = 90 points, back to 青铜 with 4
        // stars.
        TestServer.call("sendGift", """{"roomId":"$otherRoom","giftId":"1","count":"1"}""", fan)
        TestServer.call("overPk", "{}", other)
        TestServer.await(30) { room.findViewById<TextView>(R.id.tvPKCurResult).text == "掉级至青铜 4颗星" }
        assertEquals(" -10排位积分", room.findViewById<TextView>(R.id.tvResultPkLeftIntegral).text.toString())
    }

    /**
     * JUnit builds a new instance for each test, so this starts empty in each. ownRoom or the test
     * sets it before the API calls that need it.
     */
    private var myToken = ""

    private fun ownRoom(phone: String, nickname: String): LiveRoomActivity {
        // The token is kept for the test's own API calls as this anchor.
        myToken = TestServer.signIn(phone, nickname)["apptoken"].asString
        val roomId = TestServer.call("addRoom", """{"title":"我的直播"}""", myToken)["data"].asJsonObject["roomId"].asString
        val room = open(roomId, true)
        // Starts streaming as the room's anchor before the room is handed back.
        room.findViewById<View>(R.id.ivStartLiveStreaming).performClick()
        idle(30)
        return room
    }
}

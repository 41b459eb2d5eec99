/*
 * Drives a live room through Robolectric against the local TestServer and checks what is refused
 * and what the screen shows then: chat with empty or blocked text, a room that is not on air, a
 * gift with no choice or too few star diamonds, an anchor muting a viewer, and muted or banned
 * viewers. Each test makes its accounts with TestServer calls, opens the room with helpers from
 * LiveRoomActivityTest's companion, taps views, and then checks toasts, dialogs or the server's
 * own answers. Some refusals are checked twice, once on screen and once by calling the server
 * directly as the refused user.
 */
package com.fenmerex.net.activity

import android.view.View
import android.widget.EditText
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.await
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.dialogWith
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.layOut
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.recyclers
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.balance
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.clickGift
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.enter
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.gifts
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.idle
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.messages
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.onAir
import com.fenmerex.net.holder.LiveGiftHolder
import com.fenmerex.net.holder.SendLiveRoomMsgDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The rules the room's jobs rest on: what is refused in chat, gifts and entry, and what the screen shows then. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomRulesTest {

    /**
     * TestServer.freshProcess runs before every test, and each test also uses its own phone
     * numbers, so no two tests share an account.
     */
    @Before
    fun setUp() = TestServer.freshProcess()

    @Test
    fun chatRefusesAnEmptyTextAndABlockedWord() {
        // onAir gives back a pair whose second part is the room id; the first part, the anchor's
        // token, is not needed here.
        val (_, roomId) = onAir("13830001001", "规则主播")
        TestServer.signIn("13830001002", "规则观众")
        val room = enter(roomId)
        room.findViewById<View>(R.id.sendMsgBtn).performClick()
        idle()
        val dialog = room.supportFragmentManager.findFragmentByTag("SendLiveRoomMsgDialog") as SendLiveRoomMsgDialog
        // The first tap has no text at all, and its toast is read at once with no await, so this
        // refusal is expected to happen before any server call.
        dialog.requireView().findViewById<View>(R.id.tvSend).performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())

        // Without this pause the next tap would fall inside the 600 ms guard and be ignored, so
        // the blocked word would never be sent.
        Thread.sleep(650) // the button takes one tap per 600 ms
        dialog.requireView().findViewById<EditText>(R.id.edtComment).setText("来赌博吗")
        dialog.requireView().findViewById<View>(R.id.tvSend).performClick()
        // The blocked-word toast comes later than the empty-text one, so it is awaited, and then
        // the text must be absent from the room's message list.
        await { ShadowToast.getTextOfLatestToast() == "输入内容含有敏感词" }
        assertFalse(messages(room).contains("来赌博吗"))
    }

    @Test
    fun aRoomOffAirShowsItsCoverAndSaysSo() {
        // The anchor is only registered and never put on air, which leaves the room off air when
        // the viewer enters.
        val anchorToken = TestServer.register("13830001401", "休息的主播")
        // There is no onAir pair here, so the room id is read from the anchor's own userInfo.
        val roomId = TestServer.call("userInfo", token = anchorToken)["data"].asJsonObject["roomId"].asString
        TestServer.signIn("13830001402", "早来的观众")
        val room = enter(roomId)
        // The cover is awaited before its text is read; the !! needs itemRoomVideoBinding to be
        // set by the time the room is entered.
        await { room.itemRoomVideoBinding!!.tvCoverHibernate.isShown }
        assertEquals("主播未开播", room.itemRoomVideoBinding!!.tvCoverHibernate.text.toString())
        // The anchor's video view must not show next to the cover.
        assertFalse(room.itemRoomVideoBinding!!.authorVideoViewJg.isShown)
    }

    @Test
    fun aGiftNeedsAChoiceAndEnoughStarDiamonds() {
        val (_, roomId) = onAir("13830001101", "穷观众的主播")
        // This viewer is never credited, and the last check expects a balance of 0 after the
        // refused gift.
        val me = TestServer.signIn("13830001102", "穷观众")
        val room = enter(roomId)
        room.findViewById<View>(R.id.giftLayout).performClick()
        idle()
        val holder = room.supportFragmentManager.findFragmentByTag("LiveGiftHolder") as LiveGiftHolder
        await { gifts(holder).isNotEmpty() }
        holder.requireView().findViewById<View>(R.id.sendBtn).performClick()
        // With no gift chosen the toast is checked at once, with no await.
        assertEquals("请选择要赠送的礼物", ShadowToast.getTextOfLatestToast())

        // The number of dialogs already shown is noted, so the wait below can spot the one the
        // refused gift opens without naming it.
        val shown = ShadowDialog.getShownDialogs().size
        clickGift(holder, "跑车")
        Thread.sleep(650) // the button takes one tap per 600 ms
        holder.requireView().findViewById<View>(R.id.sendBtn).performClick()
        await { ShadowDialog.getShownDialogs().size > shown }
        // The balance staying at 0 shows that nothing was charged for the gift.
        assertEquals(0, balance(me))
    }

    @Test
    fun theAnchorMutesAViewerFromTheAudienceList() {
        val me = TestServer.signIn("13830001301", "房管主播")
        val roomId = me["roomId"].asString
        // anchor = true opens the room as its owner, and tapping ivStartLiveStreaming then puts it
        // on air.
        val room = enter(roomId, anchor = true)
        room.findViewById<View>(R.id.ivStartLiveStreaming).performClick()
        val viewerToken = TestServer.register("13830001302", "吵闹的观众")
        val viewerId = TestServer.call("userInfo", token = viewerToken)["data"].asJsonObject["id"].asString
        // The viewer joins on the server alone, through room/health with roleType 2, and the wait
        // lasts until that call answers result "0".
        await { TestServer.call("room/health", """{"roleType":2,"roomId":"$roomId"}""", viewerToken)["result"].asString == "0" }
        room.findViewById<View>(R.id.tvOnLineCount).performClick()
        idle()
        val sheet = dialogWith(R.id.tabGuard)
        // The lambda looks the list up again on each call and takes the sheet's first recycler
        // whose adapter is a BaseQuickAdapter.
        val people = { recyclers(sheet.window!!.decorView).first { it.adapter is BaseQuickAdapter<*, *> } }
        // One row is expected: the viewer who joined above.
        await { people().adapter!!.itemCount == 1 }
        // The list is laid out first so that a view holder exists at position 0 before it is
        // tapped.
        layOut(people())
        people().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        // The user card fills in later, so the wait holds until its name is the viewer's.
        await { dialogWith(R.id.moreBtn).findViewById<TextView>(R.id.tvUserName).text.toString() == "吵闹的观众" }
        dialogWith(R.id.moreBtn).findViewById<View>(R.id.moreBtn).performClick()
        idle()
        val menu = dialogWith(R.id.tvItem2)
        assertEquals("本场禁言", menu.findViewById<TextView>(R.id.tvItem2).text.toString())
        menu.findViewById<View>(R.id.tvItem2).performClick()
        // The mute is checked on the server: the viewer's own group message must come back with
        // the mute note.
        await { TestServer.call("im/group/sendMsg/$roomId", """{"content":"我还能说吗"}""", viewerToken)["resultNote"].asString == "您已被当前主播禁言" }
        // The muted viewer is still first in the room's user list, so the mute does not put them
        // out of the room.
        assertEquals(viewerId, TestServer.call("roomUserList", """{"roomId":"$roomId"}""", viewerToken)["dataList"].asJsonArray[0].asJsonObject["id"].asString)
    }

    @Test
    fun aMutedViewerCannotChatAndABannedOneCannotEnter() {
        val (anchorToken, roomId) = onAir("13830001201", "管房主播")
        val banned = TestServer.signIn("13830001203", "被禁进的人")
        val mutedToken = TestServer.register("13830001202", "被禁言的人")
        val mutedId = TestServer.call("userInfo", token = mutedToken)["data"].asJsonObject["id"].asString
        // Both calls use type "1" with the anchor's token and must answer result "0"; by the
        // toasts below, setJyUser is the mute and setJjUser the entry ban.
        for ((path, who) in listOf("setJyUser" to mutedId, "setJjUser" to banned["id"].asString)) {
            val answer = TestServer.call(path, """{"roomId":"$roomId","userId":"$who","type":"1"}""", anchorToken)
            assertEquals("0", answer["result"].asString)
        }
        // a viewer has no say over the room
        assertEquals("没有权限", TestServer.call("setJyUser", """{"roomId":"$roomId","userId":"$mutedId","type":"0"}""", banned["apptoken"].asString)["resultNote"].asString)

        // The banned user is the one signed in, and the room is opened with open rather than
        // enter; the activity is then expected to finish with the ban toast.
        val room = LiveRoomActivityTest.open(roomId)
        await { room.isFinishing }
        assertEquals("您已被禁进", ShadowToast.getTextOfLatestToast())

        // The device now signs in as the muted user, whose account was registered above.
        TestServer.signIn("13830001202", "被禁言的人")
        val muted = enter(roomId)
        muted.findViewById<View>(R.id.sendMsgBtn).performClick()
        idle()
        // The mute toast is read at once, and no message dialog may have been added.
        assertEquals("您已被当前主播禁言", ShadowToast.getTextOfLatestToast())
        assertNull(muted.supportFragmentManager.findFragmentByTag("SendLiveRoomMsgDialog"))
        // The server refuses the muted user's message too, with any result but "0".
        assertTrue(TestServer.call("im/group/sendMsg/$roomId", """{"content":"还能说话吗"}""", mutedToken)["result"].asString != "0")
    }
}

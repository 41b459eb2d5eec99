package com.fenmerex.net.activity

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.R
import com.fenmerex.net.TestServer
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.await
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.balance
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.dialogWith
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.enter
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.idle
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.layOut
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.onAir
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.text
import com.fenmerex.net.activity.LiveRoomActivityTest.Companion.texts
import com.fenmerex.net.holder.SendLiveRoomMsgDialog
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The message dialog's other kinds (danmaku, whisper, portal) and the shout, chosen in its kind list. */
@RunWith(RobolectricTestRunner::class)
class LiveRoomMessageKindsTest {

    @Before
    fun setUp() = TestServer.freshProcess()

    @Test
    fun aNoblesDanmakuWhisperAndPortalAreSentFromTheKindList() {
        val (_, roomId) = onAir("13910000001", "弹幕主播")
        val me = TestServer.signIn("13910000002", "贵族观众")
        TestServer.server.credit(me["id"].asString, 50)
        TestServer.editUser(me["id"].asString) { addProperty("guizuId", "1") } // a nobility paid for (the pay stand-ins never pay)
        val room = enter(roomId)
        val heard = roomMessages()

        // 弹幕: flies over the room
        send(room, 1, "弹幕飞起来")
        // (the banners slide through at once here: each is checked by what it was given to show)
        await { room.text(R.id.tagDanMuTextView) == "贵族观众:弹幕飞起来" }

        // 悄悄话: reaches the room's group as a whisper, which only the anchor's screen lists
        send(room, 2, "悄悄告诉你")
        await { heard.any { it["type"].asString == "9" } }
        assertEquals("悄悄告诉你", heard.first { it["type"].asString == "9" }["data"].asJsonObject["text"].asString)

        // 传送门: one of the server's words, as a door shown in every room
        val dialog = openDialog(room)
        pick(dialog, 4)
        val words = dialog.requireView().findViewById<android.view.ViewGroup>(R.id.flChuansong)
        await { texts(words).contains("主播好棒") }
        assertEquals("输入想说的话", dialog.requireView().findViewById<TextView>(R.id.tvChuanSong).hint.toString())
        (0 until words.childCount).map { words.getChildAt(it).findViewById<TextView>(R.id.tvSearchContent) }
            .first { it.text == "主播好棒" }.performClick()
        dialog.requireView().findViewById<View>(R.id.tvSend).performClick()
        await { room.text(R.id.chuansongName) == "主播好棒" }
        assertEquals(50, balance(me)) // nobles send these kinds free
    }

    @Test
    fun aShoutIsPaidAndShownInTheRooms() {
        val (_, roomId) = onAir("13910000011", "喊话主播")
        val me = TestServer.signIn("13910000012", "喊话观众")
        TestServer.server.credit(me["id"].asString, 100)
        val room = enter(roomId)
        pick(openDialog(room), 3)
        val shout = dialogWith(R.id.tvStartBtn)
        val start = shout.findViewById<TextView>(R.id.tvStartBtn)
        await { start.text == "发送（100星钻 ）" }
        shout.findViewById<EditText>(R.id.edtComment).setText("来我直播间")
        start.performClick()
        await { room.text(R.id.tvHanHuanContent) == "来我直播间" }
        assertEquals("喊话观众", room.text(R.id.tvHnahuaUserName))
        assertEquals(0, balance(me))
        assertTrue(!shout.isShowing)
    }

    @Test
    fun theKindsRefuseWhatTheyCannotSend() {
        val (_, roomId) = onAir("13910000021", "规则主播")
        TestServer.signIn("13910000022", "普通观众")
        val room = enter(roomId)

        // 弹幕 is for nobles only: the dialog stays with the text
        send(room, 1, "我也想发弹幕").dismiss()
        assertEquals("成为贵族后才可以免费发送弹幕哦！", ShadowToast.getTextOfLatestToast())
        idle()

        // 传送门 needs one of the words; a non-noble is shown its price
        val dialog = openDialog(room)
        pick(dialog, 4)
        await { dialog.requireView().findViewById<TextView>(R.id.tvChuanSong).hint == "输入想说的话,20钻石/条" }
        dialog.requireView().findViewById<View>(R.id.tvSend).performClick()
        await { ShadowToast.getTextOfLatestToast() == "请选择传送门内容" }

        // the shout: empty text, then no balance for its price
        pick(openDialog(room), 3)
        val shout = dialogWith(R.id.tvStartBtn)
        shout.findViewById<View>(R.id.tvStartBtn).performClick()
        await { ShadowToast.getTextOfLatestToast() == "请输入喊话内容" }
        shout.findViewById<EditText>(R.id.edtComment).setText("没钱也想喊")
        Thread.sleep(650) // the button takes one tap in 600 ms
        shout.findViewById<View>(R.id.tvStartBtn).performClick()
        await { ShadowToast.getTextOfLatestToast() == "星钻不足，请充值" }
        assertTrue(shout.isShowing)
    }

    // ---------------------------------------------------------------- helpers

    private fun openDialog(room: LiveRoomActivity): SendLiveRoomMsgDialog {
        Thread.sleep(650) // the button takes one tap in 600 ms
        room.findViewById<View>(R.id.sendMsgBtn).performClick()
        idle()
        return room.supportFragmentManager.findFragmentByTag("SendLiveRoomMsgDialog") as SendLiveRoomMsgDialog
    }

    /** Taps the kind at [pos] in the dialog's kind list. */
    private fun pick(dialog: SendLiveRoomMsgDialog, pos: Int) {
        val kinds = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        layOut(kinds)
        kinds.findViewHolderForAdapterPosition(pos)!!.itemView.performClick()
        idle()
    }

    private fun send(room: LiveRoomActivity, kind: Int, text: String): SendLiveRoomMsgDialog {
        val dialog = openDialog(room)
        pick(dialog, kind)
        dialog.requireView().findViewById<EditText>(R.id.edtComment).setText(text)
        dialog.requireView().findViewById<View>(R.id.tvSend).performClick()
        idle()
        return dialog
    }

    /** What the IM groups this device is in deliver, as the room's own listener gets it. */
    private fun roomMessages(): List<JsonObject> {
        val heard = java.util.concurrent.CopyOnWriteArrayList<JsonObject>()
        V2TIMManager.getInstance().addSimpleMsgListener(object : V2TIMSimpleMsgListener() {
            override fun onRecvGroupTextMessage(msgID: String?, groupID: String?, sender: V2TIMGroupMemberInfo?, text: String?) {
                runCatching { heard.add(JsonParser.parseString(text).asJsonObject) }
            }
        })
        return heard
    }
}

/*
 * Tests private chat over the IM SDK's V2TIMManager, using views and texts to search a window's
 * whole view tree for text instead of relying on known ids. The first test has the other user send
 * a message that shows up in the message tab, opens the chat from that conversation and sends a
 * reply with the chat's send button. It then logs in as the other user and reads the conversation
 * list, expecting the reply as the last message and one unread. The other tests check the title
 * shown for a user without a nickname, and that a chat with the blocked-messages flag only shows a
 * toast and starts nothing.
 */
package com.fenmerex.net.im

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.fenmerex.net.R
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.TestServer
import com.fenmerex.net.TestServer.signIn
import com.fenmerex.net.fragment.MsgFragment
import com.fenmerex.net.utils.AppUtil
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Private chat, opened from a conversation of the message tab (AppUtil.goChat), over the IM. */
@RunWith(RobolectricTestRunner::class)
class LiXinTUIC2CChatActivityTest {


    /**
     * Lists the view and all its descendants depth-first, each parent before its children.
     */
    private fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
    /**
     * Every TextView subclass counts, buttons and edit fields included, so typed text can match
     * too.
     */
    private fun texts(v: View) = views(v).mapNotNull { (it as? TextView)?.text?.toString() }

    @Test
    fun aReplyTypedInTheChatReachesTheOtherUsersConversation() {
        val me = signIn("13860000011", "回信人")
        val other = TestServer.register("13860000012", "先来信")
        val otherId = TestServer.call("userInfo", token = other)["data"].asJsonObject["id"].asString
        val main = TestServer.startMain()
        // fouthIndex is the tab that shows MsgFragment; idling lets the fragment transaction run
        // before the fragment is looked up.
        main.findViewById<View>(R.id.fouthIndex).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val msg = main.supportFragmentManager.fragments.first { it is MsgFragment } as MsgFragment
        // The other user's id is passed first and mine second, so the message lands in my
        // conversation list.
        V2TIMManager.getInstance().sendC2CMessageFrom(otherId, me["id"].asString, "在吗", null)
        val list = msg.requireView().findViewById<ViewGroup>(R.id.fl)
        TestServer.await { texts(list).contains("在吗") }
        // Because views lists parents first, this clicks the outermost clickable view whose
        // subtree shows the message.
        views(list).first { it.hasOnClickListeners() && texts(it).contains("在吗") }.performClick()
        TestServer.await { shadowOf(main).peekNextStartedActivity() != null }
        val chat = TestServer.follow(main) as LiXinTUIC2CChatActivity
        shadowOf(Looper.getMainLooper()).idle()
        val root = chat.window.decorView
        assertTrue(texts(root).containsAll(listOf("先来信", "在吗"))) // the title is the nickname IM keeps for the other user

        // single() requires the chat window to hold exactly one EditText and exactly one button
        // labelled 发送.
        views(root).filterIsInstance<EditText>().single().setText("在的，马上来")
        views(root).filterIsInstance<Button>().single { it.text.toString() == "发送" }.performClick()
        TestServer.await { texts(root).contains("在的，马上来") }

        // the other user's device: the conversation with me ends with the reply, unread
        V2TIMManager.getInstance().login(otherId, "sig-$otherId", null)
        // Both values are set from the callback; onError leaves last null, so the await keeps
        // waiting until onSuccess has run.
        var last: String? = null
        var unread = -1
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult) {
                // first throws if the other user's list has no conversation with me.
                val c = t.conversationList.first { it.userID == me["id"].asString }
                last = c.lastMessage?.textElem?.text
                unread = c.unreadCount
            }

            override fun onError(code: Int, desc: String?) {}
        })
        TestServer.await { last != null }
        assertEquals("在的，马上来", last)
        // Only the reply counts as unread on the other side, since the earlier message was that
        // user's own.
        assertEquals(1, unread)
    }

    @Test
    fun aUserWithNoNicknameIsTitledByTheirId() {
        signIn("13860000015", "问名人")
        TestServer.call("sendMsg", """{"userPhone":"13860000016"}""")
        // The second user comes into being through code login alone, with no nickname set; the
        // code is the last one the server issued for that phone, and the id is taken from the
        // login reply.
        val otherId = TestServer.call("codeLogin", """{"userPhone":"13860000016","code":"${TestServer.server.lastCode("13860000016")}"}""")["userId"].asString
        val main = TestServer.startMain()
        AppUtil.goChat(main, otherId)
        shadowOf(Looper.getMainLooper()).idle()
        val chat = TestServer.follow(main) as LiXinTUIC2CChatActivity
        shadowOf(Looper.getMainLooper()).idle()
        // With no nickname kept in IM, the chat's title shows the raw user id.
        assertTrue(texts(chat.window.decorView).contains(otherId))
    }

    @Test
    fun aUserWhoBlocksPrivateMessagesCannotBeChattedWith() {
        signIn("13860000013", "被拒者")
        val main = TestServer.startMain()
        // The third argument 1 marks the other user as blocking private messages, so goChat shows
        // the toast and starts no activity.
        AppUtil.goChat(main, "13860000014", "1")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("对方已开启屏蔽私信功能", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(main).peekNextStartedActivity())
    }
}

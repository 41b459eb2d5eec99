/*
 * Hosts TUIC2CChatFragment in a container built in code. onCreate reads the chat extras into a
 * ChatInfo, passes it to the fragment as the "chatInfo" argument and attaches the fragment only on
 * a fresh start.
 */
package com.fenmerex.net.im

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import app.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import app.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment

/**
 * A full-screen private chat. Extras: "chatType" (1 = one-to-one), "chatId" (the other user's
 * IM id), optional "chatName".
 */
class LiXinTUIC2CChatActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container gets a generated id because replace() needs a view id to place the
        // fragment in.
        val container = FrameLayout(this).apply { id = View.generateViewId() }
        setContentView(container)
        // After recreation the fragment manager restores the fragment itself, and adding one again
        // would stack a second chat.
        if (savedInstanceState != null) return
        val chatInfo = ChatInfo()
        chatInfo.setType(intent.getIntExtra("chatType", 1))
        // A missing chatId becomes an empty id rather than null.
        chatInfo.setId(intent.getStringExtra("chatId") ?: "")
        chatInfo.setChatName(intent.getStringExtra("chatName"))
        val fragment = TUIC2CChatFragment()
        fragment.arguments = Bundle().apply { putSerializable("chatInfo", chatInfo) }
        supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
    }
}

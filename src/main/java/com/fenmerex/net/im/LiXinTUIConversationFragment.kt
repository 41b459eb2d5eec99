package com.fenmerex.net.im

import android.os.Bundle
import android.view.View
import app.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.fenmerex.net.utils.AppUtil

/**
 * The message tab's conversation list; a tap opens the private chat with that user.
 */
class LiXinTUIConversationFragment : TUIConversationFragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnItemClickListener { info ->
            val id = info?.id ?: return@setOnItemClickListener
            AppUtil.goChat(context, id)
        }
    }

    companion object {
        fun newInstance(): LiXinTUIConversationFragment = LiXinTUIConversationFragment()
    }
}

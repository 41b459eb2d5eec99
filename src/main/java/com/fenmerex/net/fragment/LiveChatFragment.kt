/*
 * Hosts a conversation list fragment inside a plain container and forwards its item taps.
 * onCreateView returns an empty FrameLayout. onViewCreated sets the tap listener and places the
 * same lazily created TUIConversationFragment into that container. clickItemListener is read only
 * when a tap happens, so it can be set at any time.
 */
package com.fenmerex.net.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import app.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment

/**
 * The live room's chat panel list: the user's conversations; a tap goes to clickItemListener
 * (the room opens that chat in its half-screen page).
 */
class LiveChatFragment : Fragment() {

    var clickItemListener: ((ConversationInfo?) -> Unit)? = null

    private val conversationFragment by lazy { TUIConversationFragment() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The generated id lets the child transaction target this container by view.id.
        return FrameLayout(inflater.context).apply { id = View.generateViewId() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        conversationFragment.setOnItemClickListener { clickItemListener?.invoke(it) }
        // commitAllowingStateLoss does not throw if the state has already been saved, but the
        // transaction may then be lost on restore.
        childFragmentManager.beginTransaction()
            .replace(view.id, conversationFragment)
            .commitAllowingStateLoss()
    }
}

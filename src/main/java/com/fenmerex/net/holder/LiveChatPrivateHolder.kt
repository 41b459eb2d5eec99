/*
 * Shows the same message layout as LiveChatHolder but opens straight into one chat. chatView is
 * made visible in onCreateView, and onViewCreated adds a LiveChatHalfFragemngt for chatId into it.
 * The CommonBridge back callback here dismisses the whole dialog instead of returning to a list.
 * It is registered in onViewCreated and cleared in onDestroyView, so it lives only as long as the
 * view.
 */
package com.fenmerex.net.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.tencent.qcloud.tuikit.timcommon.bridge.CommonBridge
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseDiaogFragment
import com.fenmerex.net.fragment.LiveChatHalfFragemngt
import com.fenmerex.net.utils.AppUtil

class LiveChatPrivateHolder : BaseDiaogFragment() {

    var mContext: FragmentActivity? = null
    var chatId: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        AppUtil.debug("弹出", " LiveChatPrivateHolder--->")
        val view = View.inflate(activity, R.layout.live_msg_layout, null)
        val cahtView = view.findViewById<View>(R.id.chatView)
        // There is no conversation list here, so the chat container is shown from the start
        // instead of waiting for a tap.
        cahtView.visibility = View.VISIBLE

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chatFragment = LiveChatHalfFragemngt()
        val bundle = Bundle();
        bundle.putInt("chatType", 1)
        // The arguments value wins, and the field is used only when arguments hold no chatId. For
        // example, an instance built without newInstance keeps the field's default empty string.
        bundle.putString("chatId", arguments?.getString("chatId") ?: chatId)
        bundle.putString("fromPage", "live")
        chatFragment.arguments = bundle
        addFragment(chatFragment)

        CommonBridge.getInstance()?.setImBackListener {
            // The isAdded check skips dismiss once the fragment is no longer attached.
            if (isAdded) {
                dismiss()
            }
        }
    }

    private fun addFragment(targetFragment: Fragment) {
        val beginTransaction = childFragmentManager.beginTransaction()
        beginTransaction
            .add(R.id.chatView, targetFragment, targetFragment.javaClass.name)
            .commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        CommonBridge.getInstance()?.setImBackListener(null)
        super.onDestroyView()
    }

    companion object {

        /**
         * chatId is set as a field and also kept in arguments, so it survives if the system
         * recreates the fragment.
         */
        fun newInstance(
            activity: FragmentActivity?,
            chatId: String,
        ): LiveChatPrivateHolder {
            return LiveChatPrivateHolder().also {
                it.mContext = activity
                it.chatId = chatId
                it.arguments = Bundle().apply { putString("chatId", chatId) }
            }
        }


    }
}

/*
 * Shows the live-room message dialog, which holds a conversation list with a single chat page on
 * top of it. onViewCreated adds a LiveChatFragment into the fl container, and tapping a
 * conversation calls showChatPage, which makes chatView visible and puts a LiveChatHalfFragemngt
 * in it. back() undoes that by hiding chatView and removing the chat page by its tag. It is
 * reached both from the dialog's back key and from the callback registered with CommonBridge in
 * onCreate. That callback is cleared in onDestroy, so it follows the fragment's create and destroy
 * lifecycle rather than its view's.
 */
package com.fenmerex.net.holder

import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import app.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo

import com.tencent.qcloud.tuikit.timcommon.bridge.CommonBridge
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseDiaogFragment
import com.fenmerex.net.fragment.LiveChatFragment
import com.fenmerex.net.fragment.LiveChatHalfFragemngt
import com.fenmerex.net.utils.AppUtil

class LiveChatHolder : BaseDiaogFragment() {
    private var fl: FrameLayout? = null
    var chatView: RelativeLayout? = null
    var mContext: FragmentActivity? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        AppUtil.debug("弹出", " LiveChatHolder--->")
        // Without a host activity no view is built, and returning null also means onViewCreated is
        // not called, so no list fragment is added.
        if (activity == null) {
            return null
        }
        val view = View.inflate(activity, R.layout.live_msg_layout, null)

        dialog?.setOnKeyListener(object : DialogInterface.OnKeyListener {
            override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                // 监听返回，自己处理
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back closes the open chat page first and consumes the key. With the chat
                    // page hidden, returning false leaves the key to the dialog's default
                    // handling, so a second back press acts on the dialog itself.
                    if (chatView?.visibility == View.VISIBLE) {
                        back()
                        return true
                    } else {
                        return false
                    }
                }
                return false
            }
        })
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonBridge.getInstance()?.setImBackListener {
            back()
        }
    }

    private fun back() {
        // Hiding comes before the transaction so chatView goes away even if the removal throws,
        // since the catch only logs.
        chatView?.visibility = View.GONE
        try {
            val beginTransaction = childFragmentManager.beginTransaction()

            // This tag must match the one used in showChatPage. With no chat page open the lookup
            // gives null and nothing is committed.
            val chatHalfFragemngt = childFragmentManager.findFragmentByTag("LiveChatHalfFragemngt")
            chatHalfFragemngt?.apply {
                beginTransaction.remove(this).commitAllowingStateLoss()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fl = view.findViewById(R.id.fl)
        chatView = view.findViewById(R.id.chatView)

        val chatFragment = LiveChatFragment()
        // Each tapped conversation goes to showChatPage, so the chat is shown in chatView above
        // the list instead of replacing it.
        chatFragment.clickItemListener = {
            showChatPage(it)
        }
        addFragment(chatFragment)
    }

    private fun addFragment(targetFragment: Fragment) {
        val beginTransaction = childFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets this run even after the activity state is saved, at the
        // cost of the change possibly being lost on restore.
        beginTransaction
            .add(R.id.fl, targetFragment, targetFragment.javaClass.name)
            .commitAllowingStateLoss()
    }


    private fun showChatPage(conversationInfo: ConversationInfo?) {
        chatView?.visibility = View.VISIBLE
        val beginTransaction = childFragmentManager.beginTransaction()

        val chatFragment = LiveChatHalfFragemngt()

        // The replace on the next lines keeps at most one chat page in chatView, so opening a
        // second conversation swaps out the first. A null conversation gives an empty chatId.
        val bundle = Bundle();
        bundle.putInt("chatType", 1)
        bundle.putString("chatId", conversationInfo?.id ?: "")
        bundle.putString("fromPage", "live")
        chatFragment.arguments = bundle
        beginTransaction.replace(R.id.chatView, chatFragment, "LiveChatHalfFragemngt")
            .commitAllowingStateLoss()
    }

    companion object {

        fun newInstance(
            activity: FragmentActivity?
        ): LiveChatHolder {
            return LiveChatHolder().also {
                it.mContext = activity
            }
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Clears the callback set in onCreate so CommonBridge no longer calls back() on this
        // destroyed fragment.
        CommonBridge.getInstance()?.setImBackListener(null)
        super.onDestroy()
    }
}

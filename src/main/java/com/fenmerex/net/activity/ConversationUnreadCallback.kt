package com.fenmerex.net.activity

import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * Shows the IM total unread count on the live room's message badge.
 */
class ConversationUnreadCallback(private val activity: LiveRoomActivity) : V2TIMValueCallback<Long> {
    override fun onSuccess(t: Long?) {
        activity.updateUnreadCount((t ?: 0L).toInt())
    }

    override fun onError(code: Int, desc: String?) {}
}

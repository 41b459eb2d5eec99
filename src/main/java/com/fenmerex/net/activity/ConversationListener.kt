package com.fenmerex.net.activity

import com.tencent.imsdk.v2.V2TIMConversationListener

/**
 * Keeps the live room's message badge at the IM total unread count.
 */
class ConversationListener(private val activity: LiveRoomActivity) : V2TIMConversationListener() {
    override fun onTotalUnreadMessageCountChanged(totalUnreadCount: Long) {
        activity.updateUnreadCount(totalUnreadCount.toInt())
    }
}

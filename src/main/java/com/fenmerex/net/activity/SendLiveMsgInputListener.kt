package com.fenmerex.net.activity

import com.fenmerex.net.holder.SendLiveRoomMsgDialog

/**
 * What the live room does with a message from its input dialog: type "0" is a public chat
 * message, "1" a guard barrage. The other types (barrage, whisper, portal) were already sent by
 * the dialog itself and reach the room through the IM group.
 */
class SendLiveMsgInputListener(private val activity: LiveRoomActivity) : SendLiveRoomMsgDialog.InputLisetener {
    override fun inputResult(content: String, type: String) {
        if (content.isEmpty()) return
        when (type) {
            "0" -> activity.sendGongLiaoMsg(content)
            "1" -> activity.sendDanmuMsg(content)
        }
    }
}

package com.fenmerex.net.activity

import com.fenmerex.net.holder.LiveHanHuaHolder
import com.fenmerex.net.holder.SendLiveRoomMsgDialog
import com.fenmerex.net.manager.RoomCommonDataManager

/**
 * What the live room does with a message from its input dialog: type "0" is a public chat
 * message, "1" a guard barrage, "3" opens the shout. The other types (barrage, whisper, portal)
 * were already sent by the dialog itself and reach the room through the IM group.
 */
class SendLiveMsgInputListener(private val activity: LiveRoomActivity) : SendLiveRoomMsgDialog.InputLisetener {
    override fun inputResult(content: String, type: String) {
        // "3" is the shout: its own dialog takes the text, paid per message.
        if (type == "3") return LiveHanHuaHolder(activity, activity.liveInfo, activity.currentUser).show()
        if (content.isEmpty()) return
        when (type) {
            "0" -> activity.sendGongLiaoMsg(content)
            // "1" is also what a noble's barrage (kind 1) reports once sent: only the guard's is sent here.
            "1" -> if (RoomCommonDataManager.selectedGuard != null && RoomCommonDataManager.danmuSwitch) activity.sendDanmuMsg(content)
        }
    }
}

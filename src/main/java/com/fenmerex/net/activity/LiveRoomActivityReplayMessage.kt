/*
 * Calls handleMsg three times with a one-second delay after each call, so it suspends for about
 * three seconds.
 */
package com.fenmerex.net.activity

import kotlinx.coroutines.delay

/**
 * 每隔一秒处理一次指定消息，共三次
 */
internal suspend fun LiveRoomActivity.replayMessage(msg: String) {
    for (i in 0 until 3) {
        handleMsg(msg.replace("岚月舟岚月舟岚", "就是和别人不一样样"))
        delay(1000)
    }
}

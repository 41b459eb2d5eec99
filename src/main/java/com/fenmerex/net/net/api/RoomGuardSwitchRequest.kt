/*
 * Body that switches the room guard off or on. anchorId defaults to
 * RoomCommonDataManager.anchorId, read again on each construction without one.
 */
package com.fenmerex.net.net.api

import com.fenmerex.net.manager.RoomCommonDataManager

data class RoomGuardSwitchRequest(
    val anchorId: String? = RoomCommonDataManager.anchorId,
    val setType: Int? = 0,  // 0：关闭，1：开启
) {
    companion object {
        const val TYPE_CLOSE = 0 //0：关闭
        const val TYPE_OPEN = 1 //1：开启

        //开启
        fun open(): RoomGuardSwitchRequest {
            // Both factories keep the current anchorId default and set only setType.
            return RoomGuardSwitchRequest(
                setType = TYPE_OPEN
            )
        }

        //关闭
        fun close(): RoomGuardSwitchRequest {
            return RoomGuardSwitchRequest(
                setType = TYPE_CLOSE
            )
        }
    }
}

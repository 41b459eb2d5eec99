/*
 * Body carrying a roomId that defaults to RoomCommonDataManager.roomId when built without one.
 */
package com.fenmerex.net.net.api

import com.fenmerex.net.manager.RoomCommonDataManager

class RoomIdRequest(
    //房间ID
    val roomId: String? = RoomCommonDataManager.roomId
) : BaseRequest() {

}

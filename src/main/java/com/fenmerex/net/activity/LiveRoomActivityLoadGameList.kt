/*
 * Requests the game list with a GET and no parameters; LiveRoomGameListCallback receives the
 * response on behalf of this activity.
 */
package com.fenmerex.net.activity

import com.dorrivik.baselibrary.http.OkHttpHelper
import com.fenmerex.net.utils.Constant

/**
 * 加载游戏列表
 */
internal fun LiveRoomActivity.loadGameList() {
    OkHttpHelper.getInstance().get(
        Constant.baseUrl + "/game/get_game_list",
        emptyMap<String, String>(),
        LiveRoomGameListCallback(this)
    )
}

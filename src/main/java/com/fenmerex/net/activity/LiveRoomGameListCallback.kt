/*
 * Handles the room's game-list request through BaseCallback's hooks. Only onSuccess acts: it
 * filters the list and opens a LiveGameDialog, and the dialog's pick builds a GameDialog. The
 * failure and error hooks only log, and the before-request and raw-response hooks do nothing.
 */
package com.fenmerex.net.activity

import com.dorrivik.baselibrary.bean.AppResponse
import com.dorrivik.baselibrary.http.BaseCallback
import com.fenmerex.net.bean.GameBean
import com.fenmerex.net.dialog.GameDialog
import com.fenmerex.net.dialog.LiveGameDialog
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.XLog
import com.base.commonlibrary.toast.ToastUtils
import okhttp3.Request
import okhttp3.Response

/**
 * Reply of the room's game list: shows the games that are on (isShow != 0); a chosen game opens
 * its page (h5 "game/<code>") in a GameDialog.
 */
class LiveRoomGameListCallback(private val activity: LiveRoomActivity) : BaseCallback<AppResponse<List<GameBean>>>() {

    override fun onBeforeRequest(request: Request?) {}

    override fun onFailure(request: Request?, e: Exception?) {
        XLog.e("LiveRoomGame", "game list failed: $e")
    }

    override fun onResponse(response: Response?) {}

    override fun onSuccess(response: Response?, t: AppResponse<List<GameBean>>?) {
        // The reply can arrive after the room started closing, so it is dropped rather than
        // attaching a dialog to a window that is going away.
        if (activity.isFinishing || activity.isDestroyed) return
        // A null reply or null data becomes an empty list, so it ends in the same toast as a list
        // whose games are all hidden.
        val games = t?.data?.filter { it.isShow != 0 }.orEmpty()
        if (games.isEmpty()) {
            ToastUtils.show("暂无游戏")
            return
        }
        LiveGameDialog(activity, games) { game ->
            GameDialog(activity, Constant.h5Host + "game/" + (game.code ?: "")).show()
        }.show()
    }

    override fun onError(response: Response?, code: Int, e: Exception?) {
        XLog.e("LiveRoomGame", "game list error $code")
    }
}

package com.fenmerex.net.activity

import com.fenmerex.net.utils.XLog
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response

/**
 * Reply of the live room's 10-second heartbeat ("xintiao"); only logged, the next beat is sent
 * whatever the answer.
 */
class AttentionCallback : StringCallback() {
    override fun onSuccess(response: Response<String>?) {
        XLog.d("LiveRoomHeartbeat", "xintiao ${response?.body()}")
    }

    override fun onError(response: Response<String>?) {
        super.onError(response)
        XLog.e("LiveRoomHeartbeat", "xintiao failed")
    }
}

package com.fenmerex.net.activity

import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.manager.RoomCommonDataManager

/**
 * Bookkeeping of the live room's gift sending (one gift at a time, the rest queued).
 */
object GiftHelper {

    /**
     * After a gift went out: the reply carries the user's new balances, which replace the ones kept
     * for the room (the gift panel reads them from there).
     */
    fun sendGiftSuccessAction(result: CommonDataListBean) {
        val user = RoomCommonDataManager.currentUser?.data ?: return
        result.xingzuan?.let { user.xingzuan = it }
        result.beike?.let { user.beike = it }
    }

    /** The next queued gift to send, or null when none is left. */
    fun getNextGift(prepared: MutableList<CommonDataListBean.CommonBean>?): CommonDataListBean.CommonBean? =
        prepared?.firstOrNull()
}

/*
 * Builds a JSON gift request from the chosen item and count and sends it through the activity's
 * view model.
 */
package com.fenmerex.net.activity

import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.holder.LiveGiftHolder
import kotlin.collections.mapOf
import org.json.JSONObject

/**
 * 送礼物回调
 */
class LiveGiftSendCallback(private val activity: LiveRoomActivity) : LiveGiftHolder.BottomDialogClickCallBack {
    override fun sendSingUserGift(data: CommonDataListBean.CommonBean?, count: String) {
        // A type2 of "5" routes to the backpack endpoint; any other value, including a null item,
        // uses /sendGift.
        val url = when (data?.type2) {
            "5" -> "/sendPackGift"//背包礼物
            else -> "/sendGift"
        }
        val map = mapOf(
            "roomId" to (activity.liveInfo?.data?.roomId ?: ""),
            "giftId" to (data?.id ?: ""),
            "count" to count
        )
        activity.viewModel.sendGift(JSONObject(map).toString(), url)
    }
}

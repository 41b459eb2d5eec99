/*
 * Starts the level-up effect by turning two views into bitmaps and marking the JSON as a level
 * update with the bean attached. It then hides the on-screen level-up views and posts a
 * RoomVapEvent, so a subscriber can play the effect.
 */
package com.fenmerex.net.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.event.RoomVapEvent
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.view.RoomVapView
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 显示升级动画
 * @param json JSONObject
 * @param bean CommonResultBean.CommonResult
 */
internal fun LiveRoomActivity.showLevelUpdateGift(json: JSONObject, bean: CommonResultBean.CommonResult) {
    // Both bitmaps are created before these views are set to GONE further down.
    var bitmap = RoomVapView.createBitmapFromView(findViewById<LinearLayout>(R.id.contentLl));
    var mainSvga = RoomVapView.createBitmapFromView(findViewById<CustomImageView>(R.id.updateLevelIv));

    AppUtil.debug(tag, "等级更新播放礼物 names---->$json $bitmap")
    // The JSONObject is changed in place, so the caller's instance also gets these keys.
    json.put("isUpdateLevel", true)
    json.put("bean", bean)
    val cfUpdateView = findViewById<RelativeLayout>(R.id.cfUpdateView)
    cfUpdateView.visibility = View.GONE
    val updateLevelIv = findViewById<CustomImageView>(R.id.updateLevelIv)
    updateLevelIv.visibility = View.GONE
    EventBus.getDefault().post(
        RoomVapEvent(
            0,
            json,
            mainSvga,
            bitmap
        )
    )
}

package com.fenmerex.net.activity

import com.google.gson.reflect.TypeToken
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.gson

/**
 * 等级升级动画播放a.zip
 */
class DebugLevelAnim1(private val json: String, private val activity: LiveRoomActivity) : () -> Unit {
    override fun invoke() {
        // Malformed JSON yields null; playUpdate still receives null, since levelAnim is only set
        // on a parsed bean.
        val bean: CommonResultBean.CommonResult? =
            try {
                gson.fromJson(json, object : TypeToken<CommonResultBean.CommonResult?>() {}.type)
            } catch (ex: Exception) {
                null
            }
        bean?.levelAnim = "a.zip"
        activity.playUpdate(bean)
    }
}

/*
 * Works like the b.zip variant, but it parses the JSON unchanged and sets the level animation to
 * c.zip before calling playUpdate.
 */
package com.fenmerex.net.activity

import com.google.gson.reflect.TypeToken
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.gson

/**
 * 等级升级动画播放c.zip
 */
class DebugLevelAnim3(private val json: String, private val activity: LiveRoomActivity) : () -> Unit {
    override fun invoke() {
        val bean: CommonResultBean.CommonResult? =
            try {
                gson.fromJson(
                    json,
                    object : TypeToken<CommonResultBean.CommonResult?>() {}.type
                )
            } catch (ex: Exception) {
                null
            }
        // The ?. skips the assignment when parsing failed, but playUpdate still runs with null.
        bean?.levelAnim = "c.zip"

        activity.playUpdate(bean)
    }
}

/*
 * Turns a result JSON into a CommonResult, sets its level animation to b.zip and passes it to the
 * activity's playUpdate when invoked; one fixed string in the input is replaced with another
 * before parsing.
 */
package com.fenmerex.net.activity

import com.google.gson.reflect.TypeToken
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.gson

/**
 * 等级升级动画播放b.zip
 */
class DebugLevelAnim2(private val json: String, private val activity: LiveRoomActivity) : () -> Unit {
    override fun invoke() {
        val bean: CommonResultBean.CommonResult? =
            try {
                gson.fromJson(
                    json.replace("晴雨禾晴雨晴雨禾晴雨", "晴雨禾"),
                    object : TypeToken<CommonResultBean.CommonResult?>() {}.type
                )
            } catch (ex: Exception) {
                // Malformed JSON gives null, so no animation is set and playUpdate receives null.
                null
            }
        bean?.levelAnim = "b.zip"
        activity.playUpdate(bean)
    }
}

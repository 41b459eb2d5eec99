package com.fenmerex.net.activity

import org.json.JSONArray
import org.json.JSONObject

/**
 * Debug entry of the live room: flies [text] as guard barrage number [index] (a
 * GuardBarrageMessageTemplate message) through the room's message handling. It runs when created,
 * as the debug menu creates it.
 */
class DebugDanmu(private val index: Int, private val activity: LiveRoomActivity, private val text: String) : () -> Unit {
    init {
        invoke()
    }

    override fun invoke() {
        val contents = JSONArray()
            .put(JSONObject().put("type", "text").put("content", text))
            .put(JSONObject().put("type", "image").put("content", ""))
        val data = JSONObject()
            .put("tplId", "GuardBarrageMessageTemplate")
            .put("no", index)
            .put("contents", contents)
        activity.handleMsg(JSONObject().put("type", "1005").put("data", data).toString())
    }
}

/*
 * Models a nested content node whose style is parsed from StyleManager data on every access.
 */
package com.fenmerex.net.bean

import com.google.gson.Gson
import com.fenmerex.net.manager.StyleManager
import java.util.UUID

data class Content(
    val content: String? = null,
    val contents: List<Content>? = null,
    val styleKey: String? = null,
    val scheme:String?=null,
    val type:String?=null
) {
    /**
     * Random per instance; equals and hashCode ignore it.
     */
    val innerId = UUID.randomUUID().toString().hashCode()
    val style: MessageStyleData
        get() {
            val gson = Gson()
            // An unmatched styleKey falls back to empty JSON.
            val styleJson =
                StyleManager.styleBean.firstOrNull { it.styleKey == styleKey }?.styleData ?: "{}"
            return gson.fromJson(styleJson, MessageStyleData::class.java)

        }
}

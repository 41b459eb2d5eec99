/*
 * Loads message templates and styles from the asset json/resource.json into two lists with Gson.
 * It also parses a template's templateData JSON text into MessageTemplateData lists on demand.
 * initStyleManager must run first for lookups to find anything, and until then, or if loading
 * fails, both lists stay empty.
 */
package com.fenmerex.net.manager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenmerex.net.app.BaseApp
import com.fenmerex.net.bean.MessageStyleBean
import com.fenmerex.net.bean.MessageStyleResult
import com.fenmerex.net.bean.MessageTemplateBean
import com.fenmerex.net.bean.MessageTemplateData

object StyleManager {
    fun initStyleManager() {
        try {
            // A missing asset throws here and the outer catch leaves both lists as they were.
            val inputStream = BaseApp.instance.assets.open("json/resource.json")
            val json =
                java.io.BufferedReader(java.io.InputStreamReader(inputStream)).use { it.readText() }
            try {
                val styleResult = Gson().fromJson(json, MessageStyleResult::class.java)
                // Gson returns null for empty input, which also leaves the lists unchanged.
                if (styleResult != null) {
                    // A null field in the parsed result becomes an empty list, so callers need no
                    // null checks.
                    messageTemplate = styleResult.messageTemplate ?: ArrayList()
                    styleBean = styleResult.style ?: ArrayList()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    var messageTemplate: List<MessageTemplateBean> = ArrayList()
    var styleBean: List<MessageStyleBean> = ArrayList()
    fun getStyleBean(templateKey: String): List<MessageTemplateData> {
        try {
            // The first template with a matching key wins; later duplicates are ignored.
            val bean = messageTemplate.find { it.templateKey == templateKey }
            val templateData = bean?.templateData
            // An unknown key or null templateData parses "[]" and yields an empty list; malformed
            // templateData is caught and also gives an empty list.
            return Gson().fromJson<List<MessageTemplateData>>(
                templateData ?: "[]",
                object : TypeToken<List<MessageTemplateData>>() {}.type
            ) ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ArrayList()
    }
}

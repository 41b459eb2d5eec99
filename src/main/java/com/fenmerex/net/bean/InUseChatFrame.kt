/*
 * Immutable chat frame record whose nullable fields default to empty strings or zero, so a
 * no-argument construction never yields null values.
 */
package com.fenmerex.net.bean

data class InUseChatFrame(
        val androidResourcePath: String? = "",
        val createDate: String? = "",
        val dayNum: Int? = 0,
        val description: String? = "",
        val id: String? = "",
        val incrementId: Int? = 0,
        val iosResourcePath: String? = "",
        val isUse: Int? = 0,
        val isValid: Int? = 0,
        val name: String? = "",
        val previewImg: String? = "",
        val updateDate: String? = "",
        val webResourcePath: String? = ""
)

/*
 * Holds one avatar frame record; being a data class gives it value equality and copy.
 */
package com.fenmerex.net.bean

/**
 * All fields are nullable with defaults, so any subset can be passed.
 */
data class WearAvatarFrame(
    val createDate: String? = "",
    val dayNum: Int? = 0,
    val description: String? = "",
    val id: String? = "",
    val incrementId: Int? = 0,
    val isValid: Int? = 0,
    val isWear: Int? = 0,
    val name: String? = "",
    val resourcePath: String? = "",
    val updateDate: String? = "",
    val useType: Int? = 0
)

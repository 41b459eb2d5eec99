/*
 * Holds level progress and icon values; every property is nullable and defaults to null, so any
 * may be missing.
 */
package com.fenmerex.net.bean

data class ZhuboLevelInfo(
    val isMaxLevel: Int?=null,
    val currentAnchorLevelExp: Long?=null,
    val nextNeedExp: Long?=null,
    val nextAnchorLevelExp: Long?=null,
    val nextAnchorLevelIcon: String?=null,
    val currentAnchorLevelIcon: String?=null,
    val currentLevelInt: Int?=null,
)

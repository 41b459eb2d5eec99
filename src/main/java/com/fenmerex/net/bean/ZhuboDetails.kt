/*
 * Holds one detail record as a data class whose properties all default to the empty string, so it
 * can be built with no arguments and filled in later.
 */
package com.fenmerex.net.bean

/**
 * Count fields and is-prefixed fields are also Strings, so callers must parse them; equals,
 * hashCode and copy compare or copy all properties.
 */
data class ZhuboDetails(
        var cfLevel: String = "",
        var city: String = "",
        var fansCount: String = "",
        var flowCount: String = "",
        var icon: String = "",
        var id: String = "",
        var idNo: String = "",
        var isGz: String = "",
        var isJj: String = "",
        var isJy: String = "",
        var isLive: String = "",
        var isShenmi: String = "",
        var isSm: String = "",
        var islh: String = "",
        var level: String = "",
        var levelIcon: String = "",
        var levelSehao: String = "",
        var nickName: String = "",
        var pbsx: String = "",
        var roomId: String = "",
        var sex: String = "",
        var txk: String = "",
        var userType: String = ""
)

/*
 * Mutable holder for one game's show flag, ids, name, icon and time range; every field defaults to
 * null.
 */
package com.fenmerex.net.bean

data class GameBean (
        var isShow: Int? = null,
        var id: String? = null,
        var code: String? = null,
        var name: String? = null,
        var icon: String? = null,
        var startTime: Long? = null,
        var endTime: Long? = null)

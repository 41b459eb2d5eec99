/*
 * Describes the next guard level: its icons, name and integral, all of them nullable.
 */
package com.fenmerex.net.bean

data class NextGuardLevel(
    var guardIcon: String? = null,
    var guardLevelIcon: String? = null,
    var guardLevelName: String? = null,
    var integral: Int? = null
)

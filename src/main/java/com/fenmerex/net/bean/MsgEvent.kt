/*
 * Immutable event carrying an optional resource URL, type and scene number.
 */
package com.fenmerex.net.bean

data class MsgEvent(
    val resourceUrl: String? = null,
    val type: String? = null,
    val scene: Int? = null
)

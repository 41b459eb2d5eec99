/*
 * Body naming a chat frame and its isUse flag; the defaults are empty and 0.
 */
package com.fenmerex.net.net.api

data class ChatFrameWearRequest(
    val chatFrameId: String? = "",
    val isUse: Int? = 0,
)

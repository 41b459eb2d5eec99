/*
 * Immutable data class pairing two integer fields, App and BroadcastTool.
 */
package com.fenmerex.net.bean

data class ShowArea(
    val App: Int,
    val BroadcastTool: Int
)

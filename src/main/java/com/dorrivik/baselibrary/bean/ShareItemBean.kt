package com.dorrivik.baselibrary.bean

/**
 * Pairs an integer res with a name string; instances compare by value.
 */
data class ShareItemBean(
    val res: Int,
    val name: String
)

/*
 * Holds a single integer, res, as an immutable value compared by content.
 */
package com.dorrivik.baselibrary.bean

data class Model(
    val res: Int
)

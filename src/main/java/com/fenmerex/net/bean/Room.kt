/*
 * Immutable room pairing an id and a title, each defaulting to an empty string.
 */
package com.fenmerex.net.bean

data class Room(val id  : String? = "",
                val title : String? = "",)

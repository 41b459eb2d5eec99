/*
 * Data class holding a single nullable string, inWearAvatarFrameIcon.
 */
package com.fenmerex.net.bean

data class TxkData(
    val inWearAvatarFrameIcon: String?
)

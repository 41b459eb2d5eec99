/*
 * Formats a hot-count string for display. A value of 10000 or more is scaled to one decimal with a
 * W or KW suffix: 123456 gives "12.3W" and 12345678 gives "1.2KW". Smaller or unparsable input
 * comes back unchanged, and null comes back as "0".
 */
package com.fenmerex.net.utils

import java.math.RoundingMode
import java.text.DecimalFormat

class LiveHotUtils {
    companion object {
        var dfOne = DecimalFormat("0.0")

        fun formatLiveHot(hotNum: String?): String {

            try {
                dfOne.roundingMode = RoundingMode.HALF_EVEN
                val hot: Double = hotNum?.toDouble() ?: 0.0
                if (hot >= 10000) {
                    if (hot >= 10000000) {
                        return dfOne.format(hot / 10000000f)  + "KW"
                    }
                    return dfOne.format(hot / 10000f) + "W"
                }
            } catch (e: Exception) {
                AppUtil.debug("formatLiveHot", "excepiton:$e")
            }
            return hotNum ?: "0"
        }
    }
}

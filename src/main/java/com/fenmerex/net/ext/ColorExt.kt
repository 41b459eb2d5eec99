/*
 * Converts nullable color strings into Android color ints. Seven-character strings get a two-digit
 * hex alpha prefix, and any other length or a parse failure falls back to fully transparent.
 */
package com.fenmerex.net.ext

import android.graphics.Color

import java.util.Locale

//文字颜色统一透明度
fun String?.parseColorNull(alpha: Int = 100): Int {
    // The alpha percent is scaled to 0–255 and written in hex: 100 gives FF, and 50 gives 127,
    // which is 7F. padStart keeps small values two digits, so 5 gives 12, which becomes 0C.
    return parseColor(this, Integer.toHexString(255 * alpha / 100).uppercase(Locale.ROOT).padStart(2, '0'))
}

/**
 * 颜色字符串转成color
 */
fun parseColor(colorString: String?, alpha: String): Int {
    return if ((colorString != null && colorString.length == 7) || (colorString != null && colorString.length == 9)) {
        try {
            if (colorString.length == 7) {
                // A string such as #RRGGBB becomes #AARRGGBB with the supplied alpha.
                Color.parseColor("#" + alpha + colorString.replace("#", ""))
            } else {
                // Nine-character strings are passed as they are, so their own alpha is kept and
                // the argument is ignored.
                Color.parseColor(colorString)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Color.parseColor("#00000000")
        }
    } else {
        //长度不是7或9的情况下，返回默认透明
        Color.parseColor("#00000000")
    }
}

/*
 * Does decimal arithmetic on numeric strings and returns the results as strings rounded half up.
 * add, subtract and divide throw on bad input, while payPrice catches errors and logs them through
 * AppUtil.debug.
 */
package com.fenmerex.net.utils

import java.math.BigDecimal

class BigDecimalUtils {

    companion object {

        fun add(v1: String, v2: String, scale: Int): String {
            val b1 = BigDecimal(v1)
            val b2 = BigDecimal(v2)
            // For example, "1.005" plus "0" at scale 2 gives "1.01".
            return b1.add(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
        }

        fun subtract(v1: String, v2: String, scale: Int): String {
            val b1 = BigDecimal(v1)
            val b2 = BigDecimal(v2)
            return b1.subtract(b2).setScale(scale, BigDecimal.ROUND_HALF_UP).toString()
        }

        fun divide(v1: String, v2: String, scale: Int): String {
            val b1 = BigDecimal(v1)
            val b2 = BigDecimal(v2)
            // Rounds during the division, so "1" divided by "3" at scale 2 gives "0.33"; a zero
            // divisor throws ArithmeticException.
            return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).toString()
        }

        fun payPrice(price: String, num: String): String {

            return try {
                // Multiplies as a double and rounds to whole units, so "2.5" times "1" gives "3";
                // a parse failure returns "".
                val result = BigDecimal(price.toDouble() * num.toInt())
                result.setScale(0, BigDecimal.ROUND_HALF_UP).toString()
            } catch (e: Exception) {
                AppUtil.debug("价格计算异常", e.toString())
                ""
            }
        }
    }


}

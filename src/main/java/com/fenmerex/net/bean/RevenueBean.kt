/*
 * One revenue row: date, zuanshi amount and that day's broadcast duration, all nullable.
 */
package com.fenmerex.net.bean

class RevenueBean(
    val date: String? = null,
    val zuanshi: Int? = null,
    val todayBroadcastDuration: String? = null
)

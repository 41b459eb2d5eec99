/*
 * Revenue summary over a date range, with totals and one RevenueBean per row.
 */
package com.fenmerex.net.bean

class RevenueResult(
    val startDate: String? = null,
    val endDate: String? = null,
    val totalZuanshi: Int? = null,
    val deductZuanshi: Int? = null,
    val revenueList: List<RevenueBean>? = null
)

package com.fenmerex.net.bean

/**
 *
@desc: 一周收益
 */
 class WeekRevenueBean(val thisWeekRevenue: RevenueResult, val lastWeekRevenue: RevenueResult) {

}

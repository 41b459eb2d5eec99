package com.fenmerex.net.utils

/**
 * Codes for where a screen was entered from. Each value must stay distinct.
 */
object IncomingType {
    // 首页 - 关注
    val attention = 1

    // 首页 - 跑道
    val runway = 2

    // 动态详情 - 动态
    val event = 3

    // 搜索
    val search = 4

    // 公共 - 大厅
    val hall = 5

    // 公共 - 跑马灯
    val scroll = 6

    // 排行前往
    val rank = 7
}

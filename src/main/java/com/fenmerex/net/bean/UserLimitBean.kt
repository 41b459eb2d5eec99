package com.fenmerex.net.bean

/**
 * 用户的禁言信息
 */
data class UserLimitBean(
    /**
     * 限制的消息类型
     */
    val limitMsgTypes: List<Int>? = null,
    /**
     * 限制的文案
     */
    val limitMsgTpls: List<String>? = null
)

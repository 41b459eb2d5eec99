package com.fenmerex.net.net.api

/**
 * guardType defaults to 0, but anchorId has no default and must be passed.
 */
data class AddGuardRequest(
    val guardType: Int? = 0, //Integer 是 联运ZM ：1-普通君1、2-普通君2、3-普通君3；VIVO：1-普通君1；OPPO：1-普通君1、2-普通君2；小米：1-普通君1、2-普通君2；华为：1-普通君1；YYB ：1-普通君1
    val anchorId: String?
)

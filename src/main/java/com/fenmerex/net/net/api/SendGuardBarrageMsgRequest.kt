/*
 * Guard barrage message body; content defaults to empty and guardType to 0.
 */
package com.fenmerex.net.net.api

data class SendGuardBarrageMsgRequest(
    val content: String? = "", //内容
    val guardType: Int? = 0, //1-普通君1，2-普通君2，3-普通君3
)

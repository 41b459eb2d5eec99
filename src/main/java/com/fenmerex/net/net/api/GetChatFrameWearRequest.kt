package com.fenmerex.net.net.api

//type 操作选择 1-查询所有，2-领取，3-穿戴
data class GetChatFrameWearRequest(
    val type: Int? = 0,
    val pageNo: Int? = 0,
    val pageSize: Int? = 0,
)

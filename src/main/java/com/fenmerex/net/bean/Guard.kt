package com.fenmerex.net.bean

//用户的守护列表
data class Guard(
    val anchorHeadImg: String? = "",//主播頭像
    val anchorId: String? = "",//主播ID
    val anchorNickName: String? = "",//主播昵稱
    val maxSortValue: Long? = 0,//購買守護 SORT 值最大的狀態
    val    roomId  : String? = "",//主播房間ID
    val    isLive  : Int? = 0,//是否開播
    val    userGuardList  :List<UserGuard>? = emptyList(),//用戶購買守護列表
    val    userId  : String? = "",//用戶ID
)

package com.fenmerex.net.bean

/**
 * 网络获取的APP更新参数
 * */
data class UpdateAppBean(
    var id: Long? = null,
    val compileHistoryRecordId: Long? = null,
    val updateAppType: String? = null,
    val updateAppDownloadType: String? = null,
    val updateFileType: String? = null,
    val updateAppPackageName: String? = null,//包名
    val versionStr: String? = null,
    val version: String? = null,
    val updateAppSize: String? = null,//大小
    var url: String? = null,//下载链接
    val fileMd5: String? = null,//md5
    val title: String? = null,//标题
    val content: String? = null,//更新内容
    val isForce: Int? = null,
    val status: Boolean? = null,
    val jumpInstallPage: Boolean? = null//跳转手机系统安装页面
)

/*
 * Error details; result defaults to a network-request failure message.
 */
package com.fenmerex.net.bean

class ErrorBean(
    var result: String?="网络请求异常",
    var type:String="",
    var params:String="",
    var type2:String="",
    var type3:String=""
)

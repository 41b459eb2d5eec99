package com.fenmerex.net.base.v2

/**
 * 请求体基类
 *
 * @className BaseRequest
 */
open class BaseRequest : BaseModel()

package com.fenmerex.net.bean

/**
 *
@desc: 微信支付成功事件
 */
 class WxPaySusEvent

package com.fenmerex.net.bean

/**
 * 视频发布成功事件
 */
class FabuVideoSuc()

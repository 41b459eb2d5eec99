package com.fenmerex.net.bean

import com.stx.xhb.xbanner.entity.SimpleBannerInfo

/**
 * A banner page that shows the image at [info] (a web or file:// address).
 */
class CustomViewsInfo(private val info: String) : SimpleBannerInfo() {
    override fun getXBannerUrl(): String = info
}

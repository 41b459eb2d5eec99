/*
 * Builds a fixed webpage share with a title, text, image and link, and shares it to WeChat through
 * ShareSDK at once. It logs the parameter map and whichever outcome the listener receives. Calling
 * initShareSdk therefore performs a share each time, not just setup.
 */
package com.fenmerex.net.manager

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.wechat.friends.Wechat
import com.fenmerex.net.utils.XLog
import java.util.HashMap

class ShareSdk {

    fun initShareSdk() {
        val shareParams = Platform.ShareParams()
        shareParams.setTitle("标题")
        shareParams.setText("我是共用的参数，这几个平台都有text参数要求，提取出来啦")
        shareParams.setImageUrl("https://images.example/share/9.png")
        shareParams.setUrl("http://sharesdk.cn") // 设置链接地址
        // As a webpage share, the link set above is what recipients open, with the title, text and
        // image as its preview.
        shareParams.setShareType(Platform.SHARE_WEBPAGE) // 设置分享类型为网页
        XLog.d("ShareSDK", shareParams.toMap().toString())

        val wechat = ShareSDK.getPlatform(Wechat.NAME)
        // The listener is attached before share() so the outcome of this share reaches it; each
        // call installs a new listener on the WeChat platform.
        wechat.setPlatformActionListener(object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                // 回调信息，可以在这里获取详细的分享列表信息
                // 分享成功回调
                XLog.d("ShareSDK", "onComplete ---->  分享成功")
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable) {
                // 分享失败回调
                XLog.d("ShareSDK", "onError ---->  分享失败${throwable.stackTrace}")
                XLog.d("ShareSDK", "onError ---->  分享失败${throwable.message}")
            }

            override fun onCancel(platform: Platform?, i: Int) {
                // 分享取消回调
                XLog.d("ShareSDK", "onCancel ---->  分享取消")
            }
        })
        wechat.share(shareParams) // 执行分享
    }


}

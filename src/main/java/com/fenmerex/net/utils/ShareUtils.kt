/*
 * Sends content to WeChat friends, WeChat Moments, QQ and QZone through ShareSDK, and builds the
 * share page address. Each share method looks up its platform by name and fills a fresh
 * Platform.ShareParams with the caller's text and title, or fixed placeholder strings when they
 * are empty. It then picks an image source, calls share and attaches a PlatformActionListener
 * whose callbacks only write debug logs. The WeChat methods accept a Bitmap, any other object
 * (sent through toString as a URL) or null, which falls back to the bundled logo. The QQ methods
 * take a URL string where empty means the logo, and nothing is kept between calls.
 */
package com.fenmerex.net.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.framework.ShareSDK
import cn.sharesdk.tencent.qq.QQ
import cn.sharesdk.tencent.qzone.QZone
import cn.sharesdk.wechat.friends.Wechat
import cn.sharesdk.wechat.moments.WechatMoments

import com.fenmerex.net.R

import java.util.HashMap

/**分享
 */
object ShareUtils{

    /**
     * Appends a fixed path to the host returned by Constant.h5Host(); no slash is inserted, so any
     * separator must come from the host string.
     */
    fun getShareUrl(): String {
        return Constant.h5Host() +"terminal/share"
    }


    /**
     * 分享到微信好友
     */
    fun shareWX(context: Context, text: String = "", title: String = "", image: Any? = null, shareUrl: String = "", isFriend: Boolean = false) {
        val weChat = ShareSDK.getPlatform(Wechat.NAME)
        val sp = Platform.ShareParams()
        // Marks this as an image share, so the image chosen below is the main payload handed to
        // the platform.
        sp.shareType = Platform.SHARE_IMAGE
        // Empty text or title is replaced with fixed placeholder strings, so calling
        // shareWX(context) alone still sends the placeholder text and title together with the
        // logo.
        sp.text = if (text.isEmpty()) "分享的文本" else text
        sp.title = if (title.isEmpty()) "分享的标题" else title
        // Image choice: null decodes the app logo resource into a new Bitmap on every call, a
        // Bitmap is sent as raw image data, and any other object, such as a String, is sent as
        // imageUrl through toString().
        if (image == null) {
            sp.imageData = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_logo)
        } else {
            if (image is Bitmap){
                sp.imageData = image
            }else{
                sp.imageUrl = image.toString()
            }
        }

        // Starts the share, then attaches a listener that only logs; the result code i and any
        // error reach the debug log but are never returned to the caller.
        weChat.share(sp)
        weChat.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                AppUtil.debug("分享微信好友", "onComplete---> $i")
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                AppUtil.debug("分享微信好友", "onError---> $i | ${throwable?.message}")
            }

            override fun onCancel(platform: Platform?, i: Int) {
                AppUtil.debug("分享微信好友", "onCancel---> ")
            }
        }
    }

    /**
     * 分享到微信朋友圈
     */
    fun shareWechatMoments(context: Context,text: String = "", title: String = "", image: Any? = null, shareUrl: String = "", isFriend: Boolean = false) {
        // Same flow as shareWX on the Moments platform; only the platform name and the log tag
        // differ.
        val wxMoments = ShareSDK.getPlatform(WechatMoments.NAME)
        val sp = Platform.ShareParams()
        sp.shareType = Platform.SHARE_IMAGE
        sp.text = if (text.isEmpty()) "分享的文本" else text
        sp.title = if (title.isEmpty()) "分享的标题" else title
        if (image == null) {
            sp.imageData = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_logo)
        } else {
            if (image is Bitmap){
                sp.imageData = image
            }else{
                sp.imageUrl = image.toString()
            }
        }
        wxMoments.share(sp)
        wxMoments.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                AppUtil.debug("分享微信朋友圈", "onComplete---> $i")

            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                AppUtil.debug("分享微信朋友圈", "onError---> $i | ${throwable?.message}")
            }

            override fun onCancel(platform: Platform?, i: Int) {
                AppUtil.debug("分享微信朋友圈", "onCancel---> ")
            }
        }
    }

    /**
     * 分享到QQ
     */
    fun shareQQ(context: Context,text: String = "", title: String = "", image: String = "", shareUrl: String = "") {
        // Unlike the WeChat methods, no share type is set, the image is accepted only as a URL
        // string, and shareUrl is passed on as titleUrl.
        val qq = ShareSDK.getPlatform(QQ.NAME)
        val sp = Platform.ShareParams()
        sp.text = if (text.isEmpty()) "分享的文本" else text
        sp.title = if (title.isEmpty()) "分享的标题" else title
        // An empty image string falls back to the decoded logo Bitmap; a non-empty one is used as
        // imageUrl exactly as given.
        if (image.isEmpty()) {
            sp.imageData = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_logo)
        } else {
            sp.imageUrl = image
        }
        sp.titleUrl = shareUrl
        qq.share(sp)
        qq.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                AppUtil.debug("分享QQ", "onComplete---> $i")
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                AppUtil.debug("分享QQ", "onError---> $i ${throwable?.message}")
            }

            override fun onCancel(platform: Platform?, i: Int) {
                AppUtil.debug("分享QQ", "onCancel---> ")
            }
        }
    }

    /**
     * 分享到QQ空间
     */
    fun shareQZone(context: Context,text: String = "", title: String = "", image: String = "", shareUrl: String = "") {
        // The title argument fills site rather than title and shareUrl goes to siteUrl, so an
        // empty title still yields the placeholder as the site name.
        val qzone = ShareSDK.getPlatform(QZone.NAME)
        val sp = Platform.ShareParams()
        sp.text = if (text.isEmpty()) "分享的文本" else text
        sp.site = if (title.isEmpty()) "分享的标题" else title
        if (image.isEmpty()) {
            sp.imageData = BitmapFactory.decodeResource(context.resources, R.mipmap.ic_logo)
        } else {
            sp.imageUrl = image
        }
        sp.siteUrl = shareUrl
        qzone.share(sp)
        qzone.platformActionListener = object : PlatformActionListener {
            override fun onComplete(platform: Platform?, i: Int, hashMap: HashMap<String, Any>?) {
                AppUtil.debug("分享QQ空间", "onComplete---> $i")
            }

            override fun onError(platform: Platform?, i: Int, throwable: Throwable?) {
                AppUtil.debug("分享QQ空间", "onError---> $i ${throwable?.message}")
            }

            override fun onCancel(platform: Platform?, i: Int) {
                AppUtil.debug("分享QQ空间", "onCancel---> ")
            }
        }
    }

}

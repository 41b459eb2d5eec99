/*
 * Loads SVGA animations from a URL or from app assets into an SVGAImageView, then starts them once
 * decoding completes. Each entry point hands decoding to an SVGAParser with a completion object.
 * On success it builds an SVGADrawable from the decoded entity, sets it on the view and starts it.
 * On failure it only logs, except in the shared-parser load, which also reports onFinished. Only
 * that load reuses a parser kept in the companion object and tracks progress in isParseFinish; the
 * others build a fresh parser per call.
 */
package com.fenmerex.net.utils

import android.content.Context
import android.view.View
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.net.URL

class SVGAPlayerHelper {
    companion object{

        /**
         * Created by the first call of the defaulted load, using that call's context, and reused
         * by every later call of it.
         */
        private var parser: SVGAParser? = null
        private var zuoJParser: SVGAParser? = null
        /**
         * Set to false when a shared-parser load starts and to true only when its decode
         * completes. It stays false if decoding fails, and a second load started early resets it.
         */
        var isParseFinish = false
        var isZuoJiaParseFinish = false

        /**
         * A call with just these three arguments resolves here rather than to the defaulted
         * overload, since Kotlin prefers the candidate that needs no default values.
         */
        fun load(context: Context, url: String, bgSVG: SVGAImageView?) {
            val parser = SVGAParser(context)
            // URL(url) throws MalformedURLException for an unparsable string before decoding
            // starts, so that failure reaches the caller rather than onError.
            parser.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    val drawable = SVGADrawable(videoItem)
                    bgSVG?.setImageDrawable(drawable)
                    bgSVG?.startAnimation()
                    AppUtil.debug( "SVGA动画加载成功：：", url)
                }

                override fun onError() {
                    AppUtil.debug( "SVGA动画加载失败：：", url)
                }
            })
        }

        fun load(context: Context, url: String, bgSVG: SVGAImageView?, loop: Int = 0, playCallBack: SVGACallback? = null) {
            if (parser == null) {
                parser = SVGAParser(context)
            }

            isParseFinish = false

            AppUtil.debug("SVGA动画开始解析：：", url)
            parser?.decodeFromURL(URL(url), object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    isParseFinish = true
                    bgSVG?.loops = loop
                    val drawable = SVGADrawable(videoItem)
                    bgSVG?.setImageDrawable(drawable)
                    bgSVG?.startAnimation()
                    AppUtil.debug("SVGA动画解析成功：：", url)
                    bgSVG?.callback = playCallBack
                    // Replaces the callback set just above with a wrapper that passes every event
                    // to playCallBack. On finish, it first clears the decoded entity and the view.
                    bgSVG?.callback = object : SVGACallback {
                        override fun onPause() {
                            //暂停回调
                            playCallBack?.onPause()
                        }

                        override fun onFinished() {
                            //结束回调
                            videoItem.clear()
                            bgSVG?.clear()
                            playCallBack?.onFinished()
                        }

                        override fun onRepeat() {
                            //重复时回调
                            playCallBack?.onRepeat()
                        }

                        override fun onStep(frame: Int, percentage: Double) {
                            //当前帧回调
                            playCallBack?.onStep(frame, percentage)
                        }

                    }
                }
                override fun onError() {
                    // Decode failure is also reported as onFinished, so a caller waiting for
                    // playback to end is not left waiting.
                    playCallBack?.onFinished()
                    AppUtil.debug( "SVGA动画加载失败：：", url)
                }
            })
        }

        fun loadAssets(context: Context, assetsName: String, bgSVG: SVGAImageView?, loop: Int = 0, playCallBack: SVGACallback? = null) {
            val parser = SVGAParser(context)
            parser.decodeFromAssets(assetsName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    bgSVG?.visibility = View.VISIBLE
                    bgSVG?.loops = loop
                    val drawable = SVGADrawable(videoItem)
                    bgSVG?.setImageDrawable(drawable)
                    bgSVG?.startAnimation()
                    AppUtil.debug( "SVGA动画加载成功：：", assetsName)
                    bgSVG?.callback = playCallBack
                    bgSVG?.callback = object : SVGACallback {
                        override fun onPause() {}
                        override fun onFinished() {
                            videoItem.clear()
                            // Hides the view that the success path made visible, after releasing
                            // the decoded entity.
                            bgSVG?.visibility = View.GONE
                        }
                        override fun onRepeat() {}
                        override fun onStep(frame: Int, percentage: Double) {}
                    }
                }
                override fun onError() {
                    AppUtil.debug( "SVGA动画加载失败：：", assetsName)
                }
            })
        }

        fun loadAssets(context: Context, assetsName: String, bgSVG: SVGAImageView?, loop: Int = 0, autoPlay: Boolean = true, playCallBack: SVGACallback? = null) {
            val parser = SVGAParser(context)
            parser.decodeFromAssets(assetsName, object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    bgSVG?.loops = loop
                    val drawable = SVGADrawable(videoItem)
                    bgSVG?.setImageDrawable(drawable)
                    if (autoPlay) {
                        bgSVG?.startAnimation()
                    } else {
                        bgSVG?.startAnimation()
                        bgSVG?.pauseAnimation()
                    }
                    AppUtil.debug( "SVGA动画加载成功：：", "$assetsName ${autoPlay} ${bgSVG?.visibility} ${drawable.currentFrame}")
                    // The caller's callback is attached directly, with no wrapper, so nothing here
                    // clears the entity when playback ends.
                    bgSVG?.callback = playCallBack
                }
                override fun onError() {
                    AppUtil.debug( "SVGA动画加载失败：：", assetsName)
                }
            })
        }

    }
}

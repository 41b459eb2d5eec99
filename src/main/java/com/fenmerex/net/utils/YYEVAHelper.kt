/*
 * Downloads an EVA animation from a URL with EvaDownloader and plays the cached result on an
 * EvaAnimViewV3. On success the downloaded entity is handed to play, and on error the failure is
 * only logged. play checks on a new thread that the entity's cache path exists and then starts
 * playback from that file.
 */
package com.fenmerex.net.utils

import android.content.Context

import com.fenmerex.net.yy.EvaDownloader
import com.yy.yyeva.util.EvaVideoEntity
import com.yy.yyeva.view.EvaAnimViewV3

import java.io.File
import java.net.URL

class YYEVAHelper(private val context: Context) {

    /**
     * Created on the first playUrl and reused by later calls on this helper.
     */
    private var evaDownloader: EvaDownloader? = null

    fun playUrl(
        url: String,
        animView: EvaAnimViewV3
    ) {
        if (evaDownloader == null) {
            evaDownloader = EvaDownloader(context)
        }
        evaDownloader?.let {
            // URL(url) throws MalformedURLException for a malformed string before any download
            // starts.
            it.decodeFromURL(URL(url), object : EvaDownloader.ParseCompletion {
                override fun onComplete(videoItem: EvaVideoEntity) {
                    AppUtil.debug("YYEVAHelper", "下载成功")
                    play(videoItem, animView!!)
                }

                override fun onError() {
                    AppUtil.debug("YYEVAHelper", "下载失败")
                }
            })
        }
    }

    private fun play(videoInfo: EvaVideoEntity, animView: EvaAnimViewV3) {
        // If the cached file is missing, the runnable returns and nothing is played.
        Thread(Runnable {
            val file: File = videoInfo.mCacheDir
            AppUtil.debug("YYEVAHelper", "play file address " + file.absolutePath)
            if (!file.exists()) {
                AppUtil.debug("YYEVAHelper", file.absolutePath + " is not exist")
                return@Runnable
            }
            animView.startPlay(file)
        }).start()
    }
}

/*
 * Names the cache file after the MD5 of the URL and returns a non-empty cached file at once;
 * otherwise it downloads on a shared two-thread pool. The body is written to a temp file in the
 * same folder and then renamed into place, so the final name only ever points to a finished
 * download. Both outcomes reach the callback on the main thread.
 */
package com.fenmerex.net.yy

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.fenmerex.net.utils.Md5Encrypt
import com.yy.yyeva.util.EvaVideoEntity
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Fetches YYEVA animation files into the app cache (one file per URL, reused once downloaded) and
 * reports the result on the main thread.
 */
class EvaDownloader(context: Context) {

    interface ParseCompletion {
        fun onComplete(videoItem: EvaVideoEntity)
        fun onError()
    }

    private val cacheDir = File(context.cacheDir, "eva")
    private val mainHandler = Handler(Looper.getMainLooper())

    fun decodeFromURL(url: URL, callback: ParseCompletion) {
        val target = File(cacheDir, Md5Encrypt.md5(url.toString()) + ".mp4")
        // Even a cache hit is posted rather than called directly, so the callback runs after
        // decodeFromURL returns, just as it does after a download.
        if (target.exists() && target.length() > 0) {
            mainHandler.post { callback.onComplete(EvaVideoEntity(target)) }
            return
        }
        executor.execute {
            val ok = try {
                cacheDir.mkdirs()
                val temp = File.createTempFile(target.name, ".tmp", cacheDir)
                val connection = url.openConnection() as HttpURLConnection
                try {
                    connection.connectTimeout = 15_000
                    connection.readTimeout = 30_000
                    // Any status outside 200..299 throws, which lands in the catch and ends in
                    // onError.
                    if (connection.responseCode !in 200..299) throw IllegalStateException("HTTP ${connection.responseCode}")
                    connection.inputStream.use { input -> temp.outputStream().use { input.copyTo(it) } }
                } finally {
                    connection.disconnect()
                }
                // The Boolean that renameTo returns becomes ok, so a failed rename also reports
                // onError.
                temp.renameTo(target)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            mainHandler.post {
                if (ok) callback.onComplete(EvaVideoEntity(target)) else callback.onError()
            }
        }
    }

    companion object {
        private val executor = Executors.newFixedThreadPool(2)
    }
}

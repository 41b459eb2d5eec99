/*
 * Runs the update flow for an offered version. Builder collects the settings, and build creates
 * the manager. download compares version codes and shows the prompt on the main thread. On
 * confirmation, startDownload copies the apk into the cache folder on a worker thread and checks
 * it with fileMd5. It then posts back to the main thread to either report failure or open the
 * system installer through a FileProvider uri.
 */
package com.fenmerex.net.update.appupdate.manager

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.core.content.FileProvider
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest

/**
 * App update: when the offered version is newer than the installed one, asks the user (a forced
 * upgrade cannot be dismissed), downloads the apk into the app cache, checks its MD5 when one is
 * given, and hands it to the system installer.
 */
class DownloadManager private constructor(private val builder: Builder) {

    /**
     * Toasts, the dialog and the installer intent are posted here because the download result
     * arrives on a worker thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** isClick: the user asked for the check, so "no update" is reported too. */
    fun download(isClick: Boolean) {
        val activity = builder.activity
        // A finishing or destroyed activity cannot show a dialog, so nothing happens.
        if (activity.isFinishing || activity.isDestroyed) return
        mainHandler.post {
            // There is no update when the offered code is not above the installed one (12 against
            // an installed 12) or there is no url. A failed lookup counts as 0, so any positive
            // code then counts as newer.
            if (builder.apkVersionCode <= installedVersionCode(activity) || builder.apkUrl.isEmpty()) {
                if (isClick) Toast.makeText(activity, "已是最新版本", Toast.LENGTH_SHORT).show()
                return@post
            }
            // An empty title falls back to a text with the version name; a given size goes on its
            // own line under the description.
            val dialog = AlertDialog.Builder(activity)
                .setTitle(builder.apkTitle.ifEmpty { "发现新版本 ${builder.apkVersionName}" })
                .setMessage(builder.apkDescription + if (builder.apkSize.isNotEmpty()) "\n${builder.apkSize}" else "")
                .setPositiveButton("立即更新") { _, _ -> startDownload(activity) }
                .setCancelable(!builder.forcedUpgrade)
            // A forced upgrade gets no dismiss button and cannot be cancelled, so updating is the
            // only way on.
            if (!builder.forcedUpgrade) dialog.setNegativeButton("以后再说", null)
            dialog.show()
        }
    }

    private fun startDownload(activity: Activity) {
        Toast.makeText(activity, "正在下载更新…", Toast.LENGTH_SHORT).show()
        Thread {
            // The file has a fixed name in cacheDir, so each download overwrites the last one; the
            // name defaults to update.apk.
            val apk = File(activity.cacheDir, builder.apkName.ifEmpty { "update.apk" })
            val ok = try {
                val connection = URL(builder.apkUrl).openConnection() as HttpURLConnection
                try {
                    connection.inputStream.use { input -> apk.outputStream().use { input.copyTo(it) } }
                } finally {
                    connection.disconnect()
                }
                // An empty expected MD5 skips the check; otherwise it is compared, ignoring case,
                // with the lowercase hex from fileMd5.
                builder.apkMD5.isEmpty() || builder.apkMD5.equals(fileMd5(apk), ignoreCase = true)
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
            mainHandler.post {
                if (!ok) {
                    Toast.makeText(activity, "下载失败", Toast.LENGTH_SHORT).show()
                    return@post
                }
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                        // The authority must match a FileProvider declared for package name +
                        // ".versionProvider" whose paths cover cacheDir; otherwise getUriForFile
                        // throws and the toast below is shown.
                        val uri = FileProvider.getUriForFile(activity, "${activity.packageName}.versionProvider", apk)
                        setDataAndType(uri, "application/vnd.android.package-archive")
                        // The read-permission flag lets the installer open the cache file through
                        // the content uri.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    })
                } catch (e: Exception) {
                    Toast.makeText(activity, "请允许安装应用", Toast.LENGTH_SHORT).show()
                }
            }
        }.start()
    }

    private fun fileMd5(file: File): String {
        val digest = MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val len = input.read(buffer)
                if (len < 0) break
                digest.update(buffer, 0, len)
            }
        }
        // Each byte becomes two lowercase hex digits, so the result is always 32 characters long.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }

    @Suppress("DEPRECATION")
    private fun installedVersionCode(activity: Activity): Int = try {
        // This reads the int versionCode, and any lookup error gives 0.
        activity.packageManager.getPackageInfo(activity.packageName, 0).versionCode
    } catch (e: Exception) {
        0
    }

    /**
     * Each setter returns the builder for chaining; the values are read-only outside it and reach
     * DownloadManager through build.
     */
    class Builder(val activity: Activity) {
        var apkUrl = ""; private set
        var apkName = ""; private set
        var smallIcon = 0; private set
        var apkVersionCode = 0; private set
        var apkVersionName = ""; private set
        var apkTitle = ""; private set
        var apkSize = ""; private set
        var apkDescription = ""; private set
        var appUpdateBanner = 0; private set
        var updateAppDownloadType = ""; private set
        var apkMD5 = ""; private set
        var showNotification = true; private set
        var forcedUpgrade = false; private set
        var dialogBitmap: Bitmap? = null; private set

        fun apkUrl(url: String) = apply { apkUrl = url }
        fun apkName(name: String) = apply { apkName = name }
        fun smallIcon(icon: Int) = apply { smallIcon = icon }
        fun apkVersionCode(code: Int) = apply { apkVersionCode = code }
        fun apkVersionName(name: String) = apply { apkVersionName = name }
        fun apkTitle(title: String) = apply { apkTitle = title }
        fun apkSize(size: String) = apply { apkSize = size }
        fun apkDescription(description: String) = apply { apkDescription = description }
        fun appUpdateBanner(banner: Int) = apply { appUpdateBanner = banner }
        fun updateAppDownloadType(type: String) = apply { updateAppDownloadType = type }
        fun apkMD5(md5: String) = apply { apkMD5 = md5 }
        fun showNotification(show: Boolean) = apply { showNotification = show }
        fun forcedUpgrade(forced: Boolean) = apply { forcedUpgrade = forced }
        fun dialogImage(bitmap: Bitmap?) = apply { dialogBitmap = bitmap }
        fun build() = DownloadManager(this)
    }
}

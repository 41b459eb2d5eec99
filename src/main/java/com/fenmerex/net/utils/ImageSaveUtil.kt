/*
 * Saves images to the device's shared Pictures collection, either downloaded from a URL or decoded
 * from a Base64 string. Both public entry points create a BaseViewModel, run the work inside its
 * loadResult, and log the outcome through onSuccess and onFailure. The work first produces a
 * Bitmap and then picks a writer by platform level. On Android 10 (Q) and later the writer inserts
 * the image through MediaStore; on older versions it writes a file under the public Pictures
 * directory and hands it to the media scanner. Both writers encode JPEG at quality 100 and rethrow
 * IOExceptions.
 */
package com.fenmerex.net.utils

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import com.dorrivik.baselibrary.utils.Base64Utils
import com.fenmerex.net.base.v2.BaseViewModel
import com.fenmerex.net.ext.application
import com.fenmerex.net.ext.logError
import com.fenmerex.net.ext.logInfo
import com.fenmerex.net.ext.showToast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

object ImageSaveUtil {

    /**
     * A null URL is only logged, so nothing is downloaded and no failure callback runs.
     */
    fun saveImageToGallery(imageUrl: String?, imageName: String = "fenmerex_${System.currentTimeMillis()}.png") {
        if (imageUrl == null) {
            this.logError("imageUrl is null!")
            return
        }
        // A new BaseViewModel is created on every call, and anything the download or the writers
        // throw reaches its onFailure.
        BaseViewModel().apply {
            loadResult {
                downloadAndSaveImageToGallery(imageUrl, imageName)
            }.onSuccess {
                (this@apply).logInfo("save image success!")
            }.onFailure {
                (this@apply).logError("save image failed! $it")
            }
        }
    }

    fun saveBase64ImageToGallery(base64Image: String, imageName: String) {
        BaseViewModel().apply {
            loadResult {
                // The decoded Bitmap goes to the private overload, which also logs and shows the
                // success toast.
                val bitmap = Base64Utils.base64ToBitmap(base64Image)
                saveImageToGallery(bitmap, imageName)
            }.onSuccess {
                (this@apply).logInfo("save image success!")
            }.onFailure {
                (this@apply).logError("save image failed! $it")
                // Unlike the URL path, a failure here is also shown to the user as a toast.
                showToast("$it")
            }
        }
    }

    /**
     * This is the Base64 path's writer dispatch; the success log and toast follow only when the
     * chosen writer returns without throwing.
     */
    private fun saveImageToGallery(bitmap: Bitmap, imageName: String) {
        val context = application
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGalleryAndroidQ(context, bitmap, imageName)
        } else {
            saveImageToGalleryLegacy(context, bitmap, imageName)
        }
        this.logInfo("图片已保存到相册 $imageName")
        showToast("图片已保存到相册")
    }


    /**
     * 下载图片并保存到相册(含阻塞的网络请求,需在后台调用)
     */
    internal fun downloadAndSaveImageToGallery(imageUrl: String, imageName: String) {
        val context = application
        val bitmap = downloadImage(imageUrl)
        // A failed download logs and returns normally, so it never throws into the caller's
        // failure handler.
        if (bitmap == null) {
            this.logError("图片下载失败 $imageUrl")
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGalleryAndroidQ(context, bitmap, imageName)
        } else {
            saveImageToGalleryLegacy(context, bitmap, imageName)
        }
        this.logInfo("图片已保存到相册 $imageUrl $imageName")
        showToast("图片已保存到相册")
    }

    /**
     * Returns null when the connection throws an IOException or when BitmapFactory cannot decode
     * the stream, and the finally block disconnects in every case.
     */
    private fun downloadImage(imageUrl: String): Bitmap? {
        var connection: HttpURLConnection? = null
        var bitmap: Bitmap? = null
        try {
            connection = URL(imageUrl).openConnection() as HttpURLConnection
            connection.doInput = true
            connection.connect()
            bitmap = connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            connection?.disconnect()
        }
        return bitmap
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    private fun saveImageToGalleryAndroidQ(context: Context, bitmap: Bitmap, imageName: String) {
        val values = ContentValues().apply {
            // The display name always gets a .jpg suffix to match the JPEG MIME type, so imageName
            // "a" is stored as "a.jpg".
            put(MediaStore.MediaColumns.DISPLAY_NAME, "$imageName.jpg")
            put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
            // RELATIVE_PATH places the entry under Pictures without a file path, and this column
            // exists only from Q.
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }

        val resolver = context.contentResolver
        // If insert returns null, nothing is written and an IOException is thrown to the caller.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            ?: throw IOException("MediaStore insert failed")

        uri.let {
            try {
                (resolver.openOutputStream(it) ?: throw IOException("Cannot open output stream")).use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                }
            } catch (e: IOException) {
                e.printStackTrace()
                // The exception is rethrown after printing so that loadResult's onFailure sees it.
                throw e
            }
        }
    }

    private fun saveImageToGalleryLegacy(context: Context, bitmap: Bitmap, imageName: String) {
        // Below Q the file is written directly into the public Pictures directory, which is
        // created first if it is missing.
        val root = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (!root.exists()) {
            root.mkdirs()
        }
        val file = File(root, "$imageName.jpg")

        try {
            // An IOException here is printed and rethrown to the caller.
            val outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
            outputStream.flush()
            // The stream is closed before the media scanner runs, so the scanner reads the
            // complete file.
            outputStream.close()

            // 通知系统刷新相册
            MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
        } catch (e: IOException) {
            e.printStackTrace()
            throw e
        }
    }
}

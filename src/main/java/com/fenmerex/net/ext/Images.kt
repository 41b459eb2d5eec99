/*
 * Loads remote images into an ImageView in two ways. load hands the URL to Glide with placeholder,
 * error and optional rounded-corner options. load9 keeps one cached file per URL in the app cache
 * directory, downloading it through downloadImage when absent. It then decodes the file and,
 * inside runInMain, sets either a NinePatchDrawable or a plain bitmap. downloadImage streams the
 * response to a ".part" file and renames it, so load9's exists() check only finds complete files.
 */
package com.fenmerex.net.ext

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.NinePatch
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.NinePatchDrawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

import com.alipay.mobile.common.utils.MD5Util
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.fenmerex.net.utils.XLog

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * @param context context, default imageView.getContext();
 * @param requestListener RequestListener<Drawable>, Glide Callback
 * @param radius > 0 applies a center crop with rounded corners of this radius.
 */
fun ImageView?.load(
    url: Any?,
    context: Context? = null,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    requestListener: RequestListener<Drawable>? = null,
    radius: Int = 0
) {
    // A null receiver makes the call a silent no-op.
    if (this == null) return
    if (url != null) {
        val ctx = context ?: this.context
        // No request is started for an Activity that is destroyed or finishing.
        if (ctx is Activity && (ctx.isDestroyed || ctx.isFinishing)) return

        // With no resource id, the view's current drawable is reused, so the old image stays
        // visible while loading and after a failure.
        val placeholderDrawable = if (placeholder == 0) drawable else ctx.resources.getDrawable(placeholder)
        val errorDrawable = if (error == 0) drawable else ctx.resources.getDrawable(error)

        val options = RequestOptions()
            .placeholder(placeholderDrawable)
            .error(errorDrawable)
            .fitCenter()
            .diskCacheStrategy(DiskCacheStrategy.ALL)

        if (radius > 0) {
            // Only a positive radius adds these transforms; for example, radius 16 center-crops
            // the image and rounds its corners by 16 pixels.
            options.transforms(CenterCrop(), RoundedCorners(radius))
        }

        Glide.with(ctx)
            .load(url)
            .apply(options)
            .listener(requestListener)
            .into(this)
    } else {
        // With a null url, no Glide request is made; the view shows the placeholder resource or is
        // cleared.
        if (placeholder != 0) {
            setImageResource(placeholder)
        } else {
            setImageDrawable(null)
        }
    }
}

fun ImageView?.load9(url: String?) {
    if (this == null) return
    if (url == null) return
    XLog.d("nine", "bitmap start...... " + url)
    runInBg {
        try {
            // Hashing the URL gives the same file for the same URL, so a URL is downloaded once
            // and reused afterwards.
            val filename = MD5Util.getMD5String(url.toString())
            val file = File(application.cacheDir.getAbsoluteFile().toString() + "/load9_" + filename + ".png");
            // Both branches share this lambda; nothing is set on the view when the file does not
            // decode to a bitmap.
            val load = {
                val bitmap = BitmapFactory.decodeFile(file.toString())
                if (bitmap != null) {
                    val patchData = bitmap.getNinePatchChunk()
                    runInMain {
                        // A bitmap without a valid nine-patch chunk falls back to plain
                        // setImageBitmap.
                        if (patchData != null && NinePatch.isNinePatchChunk(patchData)) {
                            // Create NinePatchDrawable using the bitmap
                            val ninePatchDrawable = NinePatchDrawable(resources, bitmap, patchData, Rect(), null)
                            // Set the NinePatchDrawable as the ImageView's image
                            setImageDrawable(ninePatchDrawable)
                            XLog.d("nine bitmap", " true " + url)
                        } else {
                            setImageBitmap(bitmap)
                            XLog.d("nine bitmap", " false " + url)
                        }
                    }
                }

            }
            if (file.exists()) {
                load()
            } else {
                // In this branch, load runs later from OkHttp's callback thread, after this try
                // block has returned, so its exceptions are not caught here.
                downloadImage(url.toString(), file) {
                    load()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

fun downloadImage(url: String, outputFile: File, downloadCompleted: (() -> Unit)? = null) {
    // Each download builds its own OkHttpClient.
    val client = OkHttpClient()

    val request = Request.Builder()
        .url(url)
        .build()

    client.newCall(request).enqueue(object : Callback {
        override fun onFailure(call: Call, e: IOException) {
            e.printStackTrace()
        }

        override fun onResponse(call: Call, response: Response) {
            // On a non-success status, the callback is never invoked, so load9 leaves the view
            // unchanged.
            if (!response.isSuccessful) { response.close(); throw IOException("Failed to download image: $response") }

            response.body?.byteStream()?.use { inputStream ->
                val partFile = File(outputFile.path + ".part")
                FileOutputStream(partFile).use { fileOutputStream ->
                    val buffer = ByteArray(4096)
                    var bytesRead: Int

                    while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                        fileOutputStream.write(buffer, 0, bytesRead)
                    }
                    fileOutputStream.flush()
                    println("Image saved to: ${outputFile.absolutePath}")
                }
                // The completed file only appears under the final name after the copy finishes, so
                // an interrupted download is never mistaken for a cached image.
                partFile.renameTo(outputFile)

                if (downloadCompleted != null)
                    downloadCompleted()
            }
        }
    })
}

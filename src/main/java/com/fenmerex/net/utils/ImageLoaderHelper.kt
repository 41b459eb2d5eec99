/*
 * Loads an image as a Bitmap through Glide and reports the outcome to an OnImageLoadListener.
 * Success passes the bitmap, and failure passes an exception naming the url.
 */
package com.fenmerex.net.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object ImageLoaderHelper {

    /**
     * Loads the image at url as a Bitmap and hands it to the listener (on the main thread).
     */
    @JvmStatic
    fun loadBitmap(context: Context?, url: String?, listener: OnImageLoadListener) {
        // Without a context, failure is reported at once on the calling thread.
        if (context == null) {
            listener.onFailed(url, IllegalArgumentException("no context"))
            return
        }
        // The application context ties the request to the app's lifetime, so stopping an activity
        // does not cancel it.
        Glide.with(context.applicationContext).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                listener.onCompleted(url, resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                listener.onFailed(url, IllegalStateException("load failed: $url"))
            }

            // No view holds the image, so clearing needs no action here.
            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }
}

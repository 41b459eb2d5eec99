package com.fenmerex.net.utils

import android.content.Context
import com.bumptech.glide.Glide

object FrescoUtils {

    /**
     * Fetches the image at url into the image cache ahead of its display (e.g. the next video's
     * cover). Nothing happens without a context or url.
     */
    @JvmStatic
    fun preloadImage(context: Context?, url: String) {
        if (context == null || url.isEmpty()) return
        Glide.with(context.applicationContext).load(url).preload()
    }
}

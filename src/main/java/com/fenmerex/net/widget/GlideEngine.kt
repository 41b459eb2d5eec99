/*
 * Implements the image picker's loading calls with Glide. Each call first checks through alive
 * that the context is not a finishing or destroyed Activity. A single shared instance lives in the
 * companion object and is returned by createGlideEngine.
 */
package com.fenmerex.net.widget

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.luck.picture.lib.engine.ImageEngine

/**
 * Draws the image picker's pictures with Glide.
 */
class GlideEngine : ImageEngine {

    fun createGlideEngine(): GlideEngine = instance

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!alive(context)) return
        Glide.with(context).load(url).into(imageView)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        if (!alive(context)) return
        // override caps the decoded size at maxWidth x maxHeight px instead of the view's own
        // size.
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        if (!alive(context)) return
        // Album covers are decoded as bitmaps and centre-cropped to 180 px squares, while grid
        // cells below use 200 px.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        if (!alive(context)) return
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }

    override fun pauseRequests(context: Context) {
        if (alive(context)) Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        if (alive(context)) Glide.with(context).resumeRequests()
    }

    private fun alive(context: Context): Boolean =
        !(context is android.app.Activity && (context.isFinishing || context.isDestroyed))

    companion object {
        private val instance = GlideEngine()
    }
}

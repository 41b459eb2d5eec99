package com.fenmerex.net.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import jp.wasabeef.glide.transformations.CropCircleWithBorderTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

/**
 * Image loading into ImageViews through Glide. A missing context falls back to the view's; a
 * destroyed activity or a missing view loads nothing. Radii and widths are in px.
 */
object GlideLoaderHelper {

    private fun request(context: Context?, url: String?, iv: ImageView?): RequestBuilder<Drawable>? {
        iv ?: return null
        val ctx = context ?: iv.context ?: return null
        if (ctx is Activity && (ctx.isFinishing || ctx.isDestroyed)) return null
        return Glide.with(ctx).load(url).diskCacheStrategy(DiskCacheStrategy.ALL)
    }

    /** Loads url; placeholder (a drawable id, 0 = none) shows meanwhile; the image is centre-cropped unless isCenterCrop is false. */
    @JvmStatic
    @JvmOverloads
    fun loadUrl(context: Context?, url: String?, iv: ImageView?, placeholder: Int = 0, isCenterCrop: Boolean = true) {
        val builder = request(context, url, iv) ?: return
        var options = RequestOptions()
        if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder)
        if (isCenterCrop) options = options.centerCrop()
        builder.apply(options).into(iv!!)
    }

    /** Loads url cropped to a circle. */
    @JvmStatic
    fun loadCircleUrl(context: Context?, url: String?, iv: ImageView?) {
        val builder = request(context, url, iv) ?: return
        builder.apply(RequestOptions.bitmapTransform(CircleCrop())).into(iv!!)
    }

    /** Loads url centre-cropped with all corners rounded by radius px. */
    @JvmStatic
    @JvmOverloads
    fun loadCenterCopRoundedCornersUrl(context: Context?, url: String?, iv: ImageView?, radius: Int = 10) {
        val builder = request(context, url, iv) ?: return
        builder.transform(MultiTransformation(CenterCrop(), RoundedCorners(radius.coerceAtLeast(1)))).into(iv!!)
    }

    /** Loads url cropped to a circle with a border of borderWidth px in borderColor. */
    @JvmStatic
    fun loadCircleWithBorderUrl(context: Context?, url: String?, iv: ImageView?, borderWidth: Int, borderColor: Int) {
        val builder = request(context, url, iv) ?: return
        builder.transform(CropCircleWithBorderTransformation(borderWidth, borderColor)).into(iv!!)
    }

    /** Loads url centre-cropped with the corners of cornerType rounded by radius px, inset by margin px. */
    @JvmStatic
    fun loadRoundedCornersUrl(
        context: Context?, url: String?, iv: ImageView?, radius: Int, margin: Int,
        cornerType: RoundedCornersTransformation.CornerType
    ) {
        val builder = request(context, url, iv) ?: return
        builder.transform(MultiTransformation(CenterCrop(), RoundedCornersTransformation(radius, margin, cornerType)))
            .into(iv!!)
    }

    /** Loads url (view first, as the broadcast banners call it) centre-cropped with corners of radius px. */
    @JvmStatic
    fun loadOtherUrl(context: Context?, iv: ImageView?, url: String?, radius: Int) {
        loadCenterCopRoundedCornersUrl(context, url, iv, radius)
    }
}

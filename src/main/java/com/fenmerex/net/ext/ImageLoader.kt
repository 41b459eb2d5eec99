/*
 * Glide extension functions that load a URL into a view. The ImageView loaders resolve the view's
 * context to an activity and skip the request while that activity is finishing or destroyed. They
 * then apply no shape, a circle or rounded corners, with full disk caching and high priority. The
 * View loaders instead fetch a bitmap and resize the view's layout params to the image's aspect
 * ratio, optionally showing the bitmap on an ImageView.
 */
package com.fenmerex.net.ext

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.tencent.qcloud.tuikit.timcommon.util.ScreenUtil
import com.fenmerex.net.utils.XLog

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

fun ImageView.loadImage(url: String?) {

    // If the context yields no activity, or the activity is finishing or destroyed, nothing is
    // loaded.
    this.context?.asActivity()?.apply {
        if (!isFinishing && !isDestroyed) {
            // Inside apply, this is the activity, so Glide is bound to it; the other loaders pass
            // the view's context.
            Glide.with(this)
                .load(url)
                .placeholder(0)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .into(this@loadImage)
        }
    }
}

fun ImageView.loadImageCircle(url: String?) {
    this.context?.asActivity()?.apply {
        if (!isFinishing && !isDestroyed) {
            Glide.with(this@loadImageCircle.context)
                .load(url)
                .apply(RequestOptions.circleCropTransform())
                .placeholder(0)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .priority(Priority.HIGH)
                .into(this@loadImageCircle)
        }
    }

}

fun ImageView.loadImageRoundSame(url: String?, round: Float) {

    this.context?.asActivity()?.apply {
        if (!isFinishing && !isDestroyed) {
            Glide.with(this@loadImageRoundSame.context)
                .load(url)
                .transform(CenterCrop(),RoundedCornersTransformation(round.toInt(),0))
                .placeholder(0)
                .error(0)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .priority(Priority.HIGH)
                .into(this@loadImageRoundSame)
        }
    }
}



fun ImageView.loadImageRound(url: String?, radius: Int) {
    this.context?.asActivity()?.apply {
        if (!isFinishing && !isDestroyed) {
            // Same crop-then-round order, using Glide's RoundedCorners with an integer radius.
            val transformations = MultiTransformation<Bitmap>(
                CenterCrop(),
                RoundedCorners(radius)
            )
            Glide.with(this@loadImageRound.context)
                .load(url)
                .apply(RequestOptions.bitmapTransform(transformations))
                .placeholder(0)
                .error(0)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(false)
                .priority(Priority.HIGH)
                .into(this@loadImageRound)
        }
    }
}

/**
 * Width defaults to the screen width. The view must already have layout params, because they are
 * changed in place when the bitmap arrives.
 */
fun View.loadUrlByWidth(url: String, width: Int = ScreenUtil.getScreenWidth(context), isSetRes: Boolean = true) {
    Glide.with(context).asBitmap().load(url).centerCrop().into(object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val layoutParams = this@loadUrlByWidth.layoutParams
            // With a width of 1080 and an 800×400 bitmap, the height is 1080 * 400 / 800 = 540.
            // Multiplying first keeps integer division from losing precision.
            layoutParams.height = width * resource.height / resource.width
            this@loadUrlByWidth.layoutParams = layoutParams

            if (isSetRes && this@loadUrlByWidth is ImageView) {
                this@loadUrlByWidth.setImageBitmap(resource)
            }
        }
    })
}

fun View.loadUrlByHeight(url: String, width: Int = ScreenUtil.getScreenWidth(context), isSetRes: Boolean = true) {
    Glide.with(context).asBitmap().load(url).centerCrop().into(object : SimpleTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val layoutParams = this@loadUrlByHeight.layoutParams
            // Here the width argument serves as the reference height: 600 with a 300×200 bitmap
            // gives a width of 600 * 300 / 200 = 900.
            layoutParams.width = width * resource.width / resource.height
            this@loadUrlByHeight.layoutParams = layoutParams
            // Logs the height, which this callback leaves unchanged.
            XLog.e("loadUrlByHeight", "height: " + layoutParams.height + " url: " + url)
            if (isSetRes && this@loadUrlByHeight is ImageView) {
                this@loadUrlByHeight.setImageBitmap(resource)
            }
        }
    })
}

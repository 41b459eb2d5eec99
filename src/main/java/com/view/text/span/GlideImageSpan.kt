/*
 * Starts as a transparent placeholder with no intrinsic size. The first source() call starts one
 * Glide request, and once the picture arrives, later calls return it.
 */
package com.view.text.span

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * An image span whose picture is loaded from [url] with Glide when it is first drawn; the text
 * view is redrawn when the picture arrives.
 */
class GlideImageSpan(private val textView: TextView, private val url: String) :
    CenterImageSpan(ColorDrawable(Color.TRANSPARENT)) {
    private var requestOptions: RequestOptions? = null
    private var loaded: Drawable? = null
    /**
     * Set before the load starts, so repeated layouts and draws start only one request.
     */
    private var requested = false

    fun setRequestOption(options: RequestOptions) {
        requestOptions = options
    }

    override fun source(): Drawable {
        if (!requested) {
            requested = true
            load()
        }
        return loaded ?: super.source()
    }

    private fun load() {
        // Options such as rounded corners only take effect if they are set before the span is
        // first drawn.
        val request = Glide.with(textView).load(url).let { r -> requestOptions?.let { r.apply(it) } ?: r }
        request.into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                loaded = resource
                // With a fixed size the slot does not change, so a redraw is enough. Otherwise,
                // resetting the text forces a new layout, so getSize picks up the picture's own
                // size.
                if (hasFixedSize) {
                    textView.invalidate()
                } else {
                    textView.text = textView.text
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                // Once cleared, the next draw falls back to the placeholder.
                loaded = null
            }
        })
    }
}

/*
 * getDrawable sizes the image from source() each time it is read. getSize reserves room for the
 * image on the line, and draw centres it vertically on the text. Both reach the image through
 * drawable, so a subclass can swap the image through source().
 */
package com.view.text.span

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An image in text, centred on the line's text, with horizontal margins. With a size from
 * [setDrawableSize], [drawableZoomType] 0 stretches the image to it and 1 fits it inside keeping
 * its aspect ratio; without one the image keeps its own size.
 */
open class CenterImageSpan(drawable: Drawable) : ImageSpan(drawable) {
    constructor(context: Context, bitmap: Bitmap) : this(BitmapDrawable(context.resources, bitmap))

    var drawableZoomType = 0
    private var drawableWidth = 0
    private var drawableHeight = 0
    private var marginLeft = 0
    private var marginRight = 0

    fun setDrawableSize(width: Int, height: Int) {
        drawableWidth = width
        drawableHeight = height
    }

    fun setMarginHorizontal(left: Int, right: Int) {
        marginLeft = left
        marginRight = right
    }

    /**
     * A size counts only when both sides are positive; otherwise the image keeps its own size.
     */
    protected val hasFixedSize get() = drawableWidth > 0 && drawableHeight > 0

    /** The image to draw; subclasses supply one that arrives later. */
    protected open fun source(): Drawable = super.getDrawable()

    override fun getDrawable(): Drawable {
        val d = source()
        // A drawable with no intrinsic size reports -1, which is clamped to 0 here.
        val iw = d.intrinsicWidth.coerceAtLeast(0)
        val ih = d.intrinsicHeight.coerceAtLeast(0)
        if (!hasFixedSize) {
            d.setBounds(0, 0, iw, ih)
        } else if (drawableZoomType == 1 && iw > 0 && ih > 0) {
            // The smaller ratio wins. For example, a 100x50 image in a 40x40 slot scales by
            // min(0.4, 0.8) = 0.4 to 40x20.
            val scale = minOf(drawableWidth.toFloat() / iw, drawableHeight.toFloat() / ih)
            d.setBounds(0, 0, (iw * scale).toInt(), (ih * scale).toInt())
        } else {
            // Zoom type 0, or an image with no intrinsic size, is stretched to exactly the set
            // size.
            d.setBounds(0, 0, drawableWidth, drawableHeight)
        }
        return d
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        val width = if (hasFixedSize) drawableWidth else rect.width()
        val height = if (hasFixedSize) drawableHeight else rect.height()
        if (fm != null) {
            val pfm = paint.fontMetricsInt
            val textHeight = pfm.descent - pfm.ascent
            // A taller image grows ascent and descent equally around the text's centre. A shorter
            // one keeps the font's metrics, so the line height stays the same.
            if (height > textHeight) {
                val center = pfm.ascent + textHeight / 2
                fm.ascent = center - height / 2
                fm.descent = fm.ascent + height
                fm.top = fm.ascent
                fm.bottom = fm.descent
            } else {
                fm.ascent = pfm.ascent
                fm.descent = pfm.descent
                fm.top = pfm.top
                fm.bottom = pfm.bottom
            }
        }
        // The reserved width uses the set size rather than the scaled bounds, plus both margins,
        // so a fitted image keeps the same slot.
        return marginLeft + width + marginRight
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        val d = drawable
        val pfm = paint.fontMetricsInt
        val centerY = y + (pfm.ascent + pfm.descent) / 2
        val slotWidth = if (hasFixedSize) drawableWidth else d.bounds.width()
        canvas.save()
        // The x shift centres a fitted image inside its slot. For example, a 40 px slot with 20 px
        // bounds adds 10 px after the left margin.
        canvas.translate(x + marginLeft + (slotWidth - d.bounds.width()) / 2f, (centerY - d.bounds.height() / 2).toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}

package com.fenmerex.net.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.text.style.ImageSpan
import com.fenmerex.net.ext.application

/**
 * An image in text, centred on the line's text instead of sitting on the baseline. The caller
 * sets the size through drawable.setBounds.
 */
class VerticalImageSpan(bitmap: Bitmap) : ImageSpan(BitmapDrawable(application.resources, bitmap).apply {
    setBounds(0, 0, bitmap.width, bitmap.height)
}) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontFm = paint.fontMetricsInt
            val fontHeight = fontFm.descent - fontFm.ascent
            val imageHeight = rect.height()
            // Centre the image on the text: widen ascent/descent equally when the image is taller.
            val centerY = fontFm.ascent + fontHeight / 2
            fm.ascent = centerY - imageHeight / 2
            fm.top = fm.ascent
            fm.descent = centerY + imageHeight / 2
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable
        canvas.save()
        val fm = paint.fontMetricsInt
        val transY = y + (fm.descent + fm.ascent) / 2 - d.bounds.height() / 2
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}

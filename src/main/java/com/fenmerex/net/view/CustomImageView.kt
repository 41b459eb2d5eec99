/*
 * Draws the image as ImageFilterView does, but catches any exception thrown while drawing, prints
 * and logs it, and skips that frame so the draw pass does not crash.
 */
package com.fenmerex.net.view

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.fenmerex.net.utils.XLog

class CustomImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ImageFilterView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        try {
            super.onDraw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
            XLog.e("CustomImageView", "-> onDraw() Canvas: trying to use a recycled bitmap")
        }
    }
}

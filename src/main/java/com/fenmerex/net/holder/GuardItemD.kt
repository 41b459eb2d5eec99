package com.fenmerex.net.holder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenmerex.net.ext.dp2px

/**
 * Spacing of the guard popup's horizontal list: a gap between neighbouring items, none before the
 * first.
 */
class GuardItemD(private val spacePx: Int = 8.dp2px().toInt()) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = spacePx
        }
    }
}

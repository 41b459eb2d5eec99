/*
 * Draws a coloured band under each row. getItemOffsets reserves the band's height at the row's
 * bottom, and onDraw paints a rectangle of that height there, across the list's width inside its
 * padding. Both read the height through sizeOf, so a row whose holder is not a BaseBindingHolder
 * gets neither space nor band.
 */
package com.cf.holder.divider

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cf.holder.BaseBindingHolder

/**
 * Dividers in one colour below the rows of a QuickAdapter list; each row's holder gives the
 * divider's height through itemSize().
 */
class DefaultItemDecoration private constructor(color: Int) : RecyclerView.ItemDecoration() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }

    private fun sizeOf(view: View, parent: RecyclerView): Int =
        (parent.getChildViewHolder(view) as? BaseBindingHolder<*, *>)?.itemSize() ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, sizeOf(view, parent))
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val size = sizeOf(child, parent)
            if (size <= 0) continue
            // The reserved offset starts below the bottom margin, so the band does too; for
            // example, bottom 200, margin 10 and size 2 paint from 210 to 212.
            val top = child.bottom + (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            c.drawRect(
                parent.paddingLeft.toFloat(), top.toFloat(),
                (parent.width - parent.paddingRight).toFloat(), (top + size).toFloat(), paint
            )
        }
    }

    companion object {
        /**
         * The constructor is private, so this is the way to make one.
         */
        fun create(color: Int): DefaultItemDecoration = DefaultItemDecoration(color)
    }
}

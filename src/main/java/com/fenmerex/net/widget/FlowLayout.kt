/*
 * Arranges children left to right and starts a new row when the next child, with its horizontal
 * margins, would go past the available width. onMeasure sizes the view from the widest row and the
 * sum of the row heights, unless a spec is EXACTLY. onLayout runs after measurement and splits the
 * children into rows again from their measured sizes. It then places each row below the previous
 * one. Both passes cast each child's params to MarginLayoutParams, which the generateLayoutParams
 * overrides produce.
 */
package com.fenmerex.net.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

class FlowLayout : ViewGroup {

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Converts params meant for another parent type into MarginLayoutParams, copying width and
     * height, so the casts in onMeasure and onLayout succeed.
     */
    override fun generateLayoutParams(lp: LayoutParams?): LayoutParams {
        return MarginLayoutParams(lp)
    }

    /**
     * Used for children inflated from XML, so their layout_margin attributes are read.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return MarginLayoutParams(context, attrs)
    }

    /**
     * Children added without params get wrap_content size and zero margins.
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Worked example with width 300 and margin-inclusive child widths 120, 120 and 100: the first
     * row holds 240, and 240+100 > 300 wraps the third child. maxWidth ends at 240 and maxHeight
     * at the sum of the two row heights.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        var lineWidth = 0
        var lineHeight = 0
        var maxWidth = 0
        var maxHeight = 0
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            // The parent's specs are passed unchanged, so margins and the width already used on
            // the line do not reduce the room a child is measured against.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec)
            var marginLayoutParams = childView.layoutParams as MarginLayoutParams
            val childWidth = childView.measuredWidth + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin
            val childHeight = childView.measuredHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin

            // the child does not fit on the current line, so it starts a new one
            if (lineWidth + childWidth > width) {
                // When the line is empty and a single child is wider than width, this branch still
                // runs and adds a zero-height line before the child's own line.
                maxWidth = Math.max(maxWidth, Math.max(lineWidth, childWidth))
                lineWidth = childWidth
                maxHeight += lineHeight
                lineHeight = childHeight
            } else {
                lineWidth += childWidth
                lineHeight = Math.max(lineHeight, childHeight)
            }

            // The branch above never closes the last line, so its width and height are added here;
            // with no children the loop does not run and both totals stay 0.
            if (i == childCount - 1) {
                maxWidth = Math.max(maxWidth, lineWidth)
                maxHeight += lineHeight
            }
        }

        // For AT_MOST and UNSPECIFIED the content size is used as computed.
        setMeasuredDimension(
            if (widthMode == MeasureSpec.EXACTLY) width else maxWidth,
            if (heightMode == MeasureSpec.EXACTLY) height else maxHeight
        )
    }

    /**
     * Rows of children built by onLayout, index-aligned with mLineHeight; both are cleared and
     * rebuilt on every layout pass.
     */
    private var mAllViews: MutableList<MutableList<View>> = mutableListOf()

    private var mLineHeight  = mutableListOf<Int>()

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        mAllViews.clear()
        mLineHeight.clear()

        // Rows are split against the final width set by the parent, which can differ from the spec
        // width that onMeasure split against.
        val width = getWidth()

        var lineWidth = 0
        var lineHeight = 0
        var lineViews = mutableListOf<View>()

        // split the children into lines
        for (index in 0 until childCount) {
            val itemView = getChildAt(index)
            val marginLayoutParams = itemView.layoutParams as MarginLayoutParams
            val childWidth = itemView.measuredWidth
            val childHeight = itemView.measuredHeight

            // Same wrap test as in onMeasure; if the first child alone is too wide, an empty row
            // of height 0 is pushed before it.
            if (lineWidth + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin + childWidth > width) {
                mLineHeight.add(lineHeight)
                mAllViews.add(lineViews)

                lineWidth = 0
                lineHeight = 0
                lineViews = mutableListOf()
            }

            lineWidth += marginLayoutParams.leftMargin + marginLayoutParams.rightMargin + childWidth
            lineHeight = lineHeight.coerceAtLeast(
                childHeight + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin
            )
            lineViews.add(itemView)
        }

        // The last row is pushed after the loop, so mAllViews holds at least one entry even when
        // there are no children.
        mLineHeight.add(lineHeight)
        mAllViews.add(lineViews)

        var top = 0
        var lineNum = mAllViews.size

        // Coordinates are relative to this layout: each row starts at left 0, and top advances by
        // that row's tallest margin-inclusive height.
        for (i in 0 until lineNum) {
            val lineViews = mAllViews.get(i)
            lineHeight = mLineHeight.get(i)
            var left = 0
            for (j in 0 until lineViews.size) {
                val itemView = lineViews[j]
                // GONE children get no layout call and do not move left forward.
                if (itemView.visibility== View.GONE){
                    continue
                }
                val lp  = itemView.layoutParams as MarginLayoutParams
                val cl  = left + lp.leftMargin
                val cT  = top + lp.topMargin
                val cr  = cl  + itemView.measuredWidth
                val cb  = cT + itemView.measuredHeight
                itemView.layout(cl,cT,cr,cb)
                left  += itemView.measuredWidth + lp.rightMargin+lp.leftMargin
            }
            top += lineHeight

        }

    }

}

/*
 * A bottom navigation item that inflates a fixed layout with an icon, a title and a badge, and
 * switches between normal and pressed icon and text color. When it is built from XML, styled
 * attributes set the title, both icons, both colors and whether the icon and text are shown.
 * press() and normal() then apply the stored values and skip any part that is hidden. number()
 * shows the badge for non-empty text and hides it otherwise.
 */
package com.fenmerex.net.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.fenmerex.net.R
import com.fenmerex.net.view.CustomImageView

class LiXinBottomItemNavigation : LinearLayoutCompat {

    private var itemTitle: String = ""

    private var normalIcon: Int = 0

    private var pressIcon: Int = 0

    private var normalColor: Int = 0

    private var pressColor: Int = 0

    private var showIcon: Boolean = true

    private var showText: Boolean = true

    /**
     * No attributes are read here, so the icons and colors stay 0 and the title stays empty.
     */
    constructor(context: Context) : super(context) {
        addView(View.inflate(getContext(),R.layout.bottom_item_navigation_layout,null))
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(View.inflate(getContext(),R.layout.bottom_item_navigation_layout,null))
        initAttributes(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        addView(View.inflate(getContext(),R.layout.bottom_item_navigation_layout,null))
        initAttributes(attrs)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        // The indices 0 to 6 are positions in the R.styleable.LiXinBottomItemNavigation array, so
        // they depend on the attribute order declared there.
        val typedArray: TypedArray? =
            context?.obtainStyledAttributes(attrs, R.styleable.LiXinBottomItemNavigation)
        showIcon = typedArray?.getBoolean(5,true) ?: true
        showText = typedArray?.getBoolean(6,true) ?: true
        itemTitle = typedArray?.getString(0) ?: ""
        normalIcon = typedArray?.getResourceId(2, 0) ?: 0
        pressIcon = typedArray?.getResourceId(4, 0) ?: 0
        // Both colors fall back to #333333, so the pressed and normal text look the same unless
        // both are set.
        normalColor = typedArray?.getColor(1, Color.parseColor("#333333"))
                ?: Color.parseColor("#333333")
        pressColor = typedArray?.getColor(3, Color.parseColor("#333333"))
                ?: Color.parseColor("#333333")

        // Only the normal state is applied at construction; hidden parts keep whatever the
        // inflated layout defines.
        if (showIcon){
            findViewById<CustomImageView>(R.id.icon)?.setImageResource(normalIcon)
        }
        if (showText){
            findViewById<TextView>(R.id.tvTitle)?.setTextColor(normalColor)
            findViewById<TextView>(R.id.tvTitle)?.setText(itemTitle)
        }

        // After recycle the TypedArray must not be read again.
        typedArray?.recycle()
    }

    /**
     * Changes only the displayed text; itemTitle keeps the XML value.
     */
    fun setItemTitle(str: String) {
        this.findViewById<TextView>(R.id.tvTitle)?.setText(str)
    }

    fun press() {
        if (showIcon){
            findViewById<CustomImageView>(R.id.icon)?.setImageResource(pressIcon)
        }
        if (showText){
            findViewById<TextView>(R.id.tvTitle)?.setTextColor(pressColor)
        }

    }

    fun normal() {
        if (showIcon){
            findViewById<CustomImageView>(R.id.icon)?.setImageResource(normalIcon)
        }
        if (showText){
            findViewById<TextView>(R.id.tvTitle)?.setTextColor(normalColor)
        }

    }

    /**
     * Example: number("3") shows the badge with 3, and number() or "" hides it.
     */
    fun number(number: String = "") {
        findViewById<ShapeTextView>(R.id.tvRedNum)?.setVisibility(if (number.length > 0) View.VISIBLE  else  View.GONE)
        findViewById<ShapeTextView>(R.id.tvRedNum)?.setText(number)
    }

}

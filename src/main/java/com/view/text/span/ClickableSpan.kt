/*
 * A clickable span that draws its text in a fixed color, with an optional underline and a
 * background color, and forwards each click to the replaceable onClick lambda.
 */
package com.view.text.span

import android.text.TextPaint
import android.view.View

open class ClickableSpan @JvmOverloads constructor(val color: Int, private val isUnderlineText: Boolean = false) : android.text.style.ClickableSpan() {
    var bgColor: Int = 0
    var onClick: () -> Unit = {}

    override fun onClick(widget: View) {
        onClick.invoke()

    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = isUnderlineText
        ds.bgColor = bgColor
    }
}

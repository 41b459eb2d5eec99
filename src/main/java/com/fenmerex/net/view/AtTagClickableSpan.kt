/*
 * Clickable span, given the mainColor resource, whose click makes its TagMessageLayout show a
 * toast naming its tag.
 */
package com.fenmerex.net.view

import android.view.View

import com.view.text.span.ClickableSpan
import com.fenmerex.net.R

class AtTagClickableSpan(private val layout: TagMessageLayout, private val atTag: String) : ClickableSpan(R.color.mainColor) {
    override fun onClick(widget: View) {
        layout.showToast("Clicked on $atTag")
    }
}

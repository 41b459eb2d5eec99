/*
 * Shows a caller-supplied view as a full-width dialog with a custom window animation, placed by a
 * y offset taken from the display height and dismissible by back or outside touch.
 */
package com.fenmerex.net.widget

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.fenmerex.net.R

class LiXinBottomDialog(private val activity: Context, private val view: View) : Dialog(activity, R.style.transparentFrameWindowStyle) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // MATCH_PARENT width lets the view span the window, while WRAP_CONTENT keeps its own
        // height.
        setContentView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Runs on each show, so the attributes are applied again every time.
     */
    override fun onStart() {
        super.onStart()
        setCanceledOnTouchOutside(true)
        setCancelable(true)
        val window = window
        window?.setWindowAnimations(R.style.main_menu_animstyle)
        val wl = window?.attributes
        wl?.x = 0
        // Falls back to 0 if the window or any link in the display chain is null.
        wl?.y = window?.windowManager?.defaultDisplay?.height ?: 0
        wl?.width = ViewGroup.LayoutParams.MATCH_PARENT
        wl?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Applies the edited attributes to the window.
        onWindowAttributesChanged(wl)
        setCanceledOnTouchOutside(true)
    }


}

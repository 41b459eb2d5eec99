/*
 * Shows a caller-supplied view in an AlertDialog with a transparent-frame style, can prepare the
 * window for the soft keyboard, and lets the caller choose whether back presses and outside
 * touches dismiss it.
 */
package com.fenmerex.net.widget

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.fenmerex.net.R

class LiXInCenterDialog(private val activity: Context, private val view: View, private val showSoft: Boolean = false, private val isCancle: Boolean = true) {

    fun createAndShowDialog(): AlertDialog {
        var dialog = AlertDialog.Builder(activity, R.style.transparentFrameWindowStyle)
                .create()

        // An EditText set before show() affects how the window handles the input method;
        // setContentView below replaces it.
        if (showSoft) {
            dialog.setView(EditText(activity))
        }
        dialog.show()
        // Must come after show(), because showing installs the AlertDialog's own layout, which
        // would otherwise replace this view.
        dialog.setContentView(view)

        dialog.setCanceledOnTouchOutside(isCancle)
        dialog.setCancelable(isCancle)
        return dialog
    }

}

/*
 * Builds a centred confirm dialog with two buttons on the first call to show and reuses it on
 * later calls. Each button dismisses the dialog and then reports a position to callBack: 1 for
 * tvReharge, 2 for tvCancel. A null context makes show do nothing.
 */
package com.fenmerex.net.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenmerex.net.R
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.widget.LiXInCenterDialog

class LiveExchangeHolder(private val activity: Context?) {

    var callBack: BottomDialogClickCallBack? = null
    private var tvReharge: TextView? = null
    private var tvCancel: TextView? = null
    /**
     * Cached after the first show, so the inflated view and its two buttons are created once per
     * holder.
     */
    private var dialog: AlertDialog? = null

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }

    fun show() {
        AppUtil.debug("弹出", " LiveExchangeHolder--->")
        activity?.let { activity ->
            val view: View
            if (dialog == null) {
                view = View.inflate(activity, R.layout.excharge_dialog_layout, null)
                tvReharge = view.findViewById(R.id.tvReharge)
                tvCancel = view.findViewById(R.id.tvCancel)

                // The returned dialog is kept, so later calls reach the else branch and only show
                // it again.
                dialog = LiXInCenterDialog(activity, view, false, true).createAndShowDialog()
            } else if (dialog != null) {
                dialog?.show()
            }

            // Listeners are set again on every call to show, not only when the view is first
            // inflated.
            tvReharge?.clickDelay{
                // The dialog closes before the callback runs.
                dialog?.dismiss()
                callBack?.clickItem(1)
            }
            tvCancel?.clickDelay {
                dialog?.dismiss()
                callBack?.clickItem(2)
            }
        }
    }

}

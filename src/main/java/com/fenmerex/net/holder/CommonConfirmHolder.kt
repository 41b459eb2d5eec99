/*
 * Shows a centered dialog with a title, a message and two buttons, and reports true through
 * callBack for the tvAgree button and false for tvNotAgree. The view and dialog are built on the
 * first show. Later calls only show the same dialog again, so the title, content and labels stay
 * as they were at construction. Nothing happens when the context is null.
 */
package com.fenmerex.net.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.fenmerex.net.R
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.widget.LiXInCenterDialog

class CommonConfirmHolder(
    private val activity: Context?, private val mTitle: String, private val content: String,
    private val confirmName: String = "关闭", private val canName: String = "取消",
    val onConfirm: (Boolean) -> Unit = { },
) {

    private var dialog: AlertDialog? = null
    var callBack: OnConfimCallBack? = null
    fun show() {
        if (activity == null) return
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.confim_dialog_layout, null)
            view.findViewById<View>(R.id.tvAgree)?.clickDelay {
                dialog?.dismiss()
                // The dialog is dismissed before the callback, so the callback may call show again
                // to reopen it.
                callBack?.onClickConfim(true)
            }
            view.findViewById<View>(R.id.tvNotAgree)?.clickDelay {
                dialog?.dismiss()
                callBack?.onClickConfim(false)
            }
            view.findViewById<TextView>(R.id.tvAgree)?.text = confirmName
            view.findViewById<TextView>(R.id.tvNotAgree)?.text = canName
            val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
            tvTitle.text = mTitle
            val tvContent = view.findViewById<TextView>(R.id.tvName)
            tvContent.text = content
            // On the first call this is the only line that can bring the dialog up; later calls
            // take the else branch.
            dialog = LiXInCenterDialog(activity, view).createAndShowDialog()
        } else dialog?.show()

    }


    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}

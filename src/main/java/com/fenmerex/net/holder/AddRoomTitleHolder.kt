/*
 * Shows a centred dialog for entering a room title and passes the trimmed text to callBack. The
 * view, the dialog and the field references are built on the first show. Later calls reuse them
 * and show the same dialog again, still holding its earlier text. Confirming rejects blank input
 * with a toast and keeps the dialog open.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.base.commonlibrary.toast.ToastUtils
import com.fenmerex.net.R
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.widget.LiXInCenterDialog

/**
 * 编辑房间标题
 */
class AddRoomTitleHolder(private val activity: Activity?) {

    var callBack: OnConfimCallBack? = null

    private var dialog: AlertDialog? = null
    private var edtComment: EditText? = null
    private var tvCount: TextView? = null

    fun show() {
        // A dialog needs a live activity, so nothing is shown when it is null, finishing or
        // destroyed.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.add_title_dialog_layout, null)

            view.findViewById<View>(R.id.tvAgree)?.clickDelay {
                // The click handlers read edtComment only when tapped, so it can be assigned
                // further down, after they are registered.
                val input = edtComment?.text?.trim()?.toString()
                // Input made only of whitespace trims to empty and is rejected here, like no input
                // at all.
                if (input.isNullOrEmpty()) {
                    ToastUtils.show("请输入房间标题")
                    return@clickDelay
                }
                dialog?.dismiss()
                callBack?.onClickConfim(edtComment?.text?.trim()?.toString() ?: "")
            }

            view.findViewById<View>(R.id.tvCancel)?.clickDelay {
                dialog?.dismiss()
            }

            edtComment = view.findViewById(R.id.edtComment)
            tvCount = view.findViewById(R.id.tvCount)

            dialog = LiXInCenterDialog(activity, view, true, true).createAndShowDialog()
        } else {
            dialog?.show()
        }

        edtComment?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Counts the trimmed length, so typing " ab " shows "2/6". If edtComment is null,
                // the count shows "0".
                tvCount?.text = "${edtComment?.text?.trim()?.toString()?.length ?: "0"}/6"
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
    }

    /**
     * Set by the caller through callBack. When callBack is null, confirming only closes the
     * dialog.
     */
    interface OnConfimCallBack {
        fun onClickConfim(content: String)
    }
}

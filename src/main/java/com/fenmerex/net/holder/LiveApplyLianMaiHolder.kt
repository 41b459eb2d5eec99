/*
 * Shows a centered notice that the chosen host cannot join a link-up (type "1") or PK (any other
 * type) right now. On the first call, show() inflates the layout, builds the dialog and wires the
 * tvReharge view to close it. Later calls reshow the cached dialog, and every call resets the
 * title, title background and message from type.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView

import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.widget.LiXInCenterDialog

/**
 * 主动申请连线，PK，通用
 */
class LiveApplyLianMaiHolder(
    private val activity: Activity?,
    private val bean: CommonResultBean?,
    private val type: String
) {

    private var dialog: AlertDialog? = null
    private var ivTittleBg: AppCompatImageView? = null
    private var tvContent: TextView? = null
    private var tvTitle: TextView? = null

    fun show() {
        AppUtil.debug("弹出", " LiveApplyLianMaiHolder--->")
        // Returns without building or showing anything when the activity is missing, finishing or
        // destroyed.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }

        // Inflating and wiring happen only once, so the close listener is not attached again on
        // repeat calls.
        if (dialog == null) {
            val view =
                View.inflate(activity, R.layout.apply_lianmai_dialog_layout, null)
            // 内容
            tvContent = view.findViewById(R.id.tvContent)

            // 标题
            tvTitle = view.findViewById(R.id.tvTitle)

            // 标题背景
            ivTittleBg = view.findViewById(R.id.ivTittleBg)

            // The safe call skips wiring when the layout has no view with this id, and the
            // listener only dismisses the dialog.
            view.findViewById<View>(R.id.tvReharge)?.clickDelay {
                dialog?.dismiss()
            }

            dialog = LiXInCenterDialog(activity, view, false, true).createAndShowDialog()
        } else {
            dialog?.show()
        }

        // 背景图
        ivTittleBg?.visibility = if (type == "2") View.VISIBLE else View.GONE
        // 标题内容
        tvTitle?.text = if (type == "1") "连线" else "PK"

        // 内容
        tvContent?.text = if (type == "1") {
            "很抱歉，该主播暂时无法加入连线，换个主播试试吧"
        } else {
            "很抱歉，该主播暂时无法加入PK，换个主播试试吧"
        }
    }
}

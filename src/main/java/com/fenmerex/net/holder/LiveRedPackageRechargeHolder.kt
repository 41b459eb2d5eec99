/*
 * Shows a centred confirm dialog for topping up the balance in the live room, with a title,
 * message and two buttons whose texts come from the constructor. The layout and dialog are built
 * on the first show() and reused after that. Choosing a button closes the dialog and then tells
 * callBack which button was picked.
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

/**
 * 直播间红包充值
 */
class LiveRedPackageRechargeHolder(private val activity: Context?, private val mtitle:String="余额不足",private val content: String="您当前余额不足，是否前往充值？",private val cancelName:String="取消", private val confimName:String="立即充值") {
    /**
     * Null until the first show() with a non-null context. After that the same dialog is reopened
     * instead of being built again.
     */
    private var dialog: AlertDialog? = null
    private var tvTitle: TextView?=null
    private var tvTips: TextView?=null
    private var tvReharge: TextView?=null
    private var tvCancel: TextView?=null

    // 声明一个自定义交互式的回调接口对象 外部需要调用 先主动创建 再声明一个接口并实现
    var callBack: BottomDialogClickCallBack? = null

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }

    // 弹出
    fun show() {
        AppUtil.debug("弹出"," LiveRedPackageRechargeHolder--->")
        if (activity == null) return
        // The layout is inflated and looked up only here, so the TextView fields stay bound to
        // this one dialog's views. On later calls the existing dialog is reopened.
        if (dialog == null) {
            val view: View = View.inflate(activity, R.layout.red_packgae_recharge_dialog_layout, null)
            tvTitle=view.findViewById(R.id.tvTitle)
            tvTips=view.findViewById(R.id.tvTips)
            tvReharge=view.findViewById(R.id.tvReharge)
            tvCancel=view.findViewById(R.id.tvCancel)
            dialog = LiXInCenterDialog(activity, view, isCancle = true).createAndShowDialog()
        } else {
            dialog?.show()
        }
        // 设置标题、内容与按钮文字
        tvTitle?.text=mtitle
        tvTips?.text=content
        tvReharge?.text=confimName
        tvCancel?.text=cancelName
        tvReharge?.clickDelay {
            // The dialog is closed before the callback runs. Confirm reports 1 and cancel reports
            // 2.
            dialog?.dismiss()
            callBack?.clickItem(1)
        }
        tvCancel?.clickDelay {
            dialog?.dismiss()
            callBack?.clickItem(2)
        }
    }
}

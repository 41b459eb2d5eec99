/*
 * Shows a bottom dialog with the number of 星钻 won from a live-room red packet. The dialog and its
 * views are created on the first show() and reused after that. Content and handlers are refreshed
 * on each call before the dialog is shown. The info icon opens an explanation web page, and the
 * send button closes the dialog and reports 0 to callBack.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import com.fenmerex.net.R
import com.fenmerex.net.bean.NoResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.widget.LiXinBottomDialog

/**
 * 直播间红包，显示结果
 */
class LiveRedPackageResultHolder(private val activity: Activity?) {
    private var dialog: Dialog? = null
    private var ivInfo: AppCompatImageView?=null
    private var tvConins: TextView?=null
    private var tvSend: TextView?=null

    // 声明一个自定义交互式的回调接口对象 外部需要调用 先主动创建 再声明一个接口并实现
    var callBack: BottomDialogClickCallBack? = null

    interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }

    // 弹出
    fun show(bean: NoResultBean) {
        AppUtil.debug("弹出"," LiveRedPackageResultHolder--->")
        if (activity == null) return
        // A finishing or destroyed activity has no usable window to host a dialog, so nothing is
        // shown.
        if(activity.isFinishing || activity.isDestroyed)return
        if (dialog == null) {
            val view: View = View.inflate(activity, R.layout.live_red_package_result_layout, null)
            dialog = LiXinBottomDialog(activity, view)
            ivInfo=view.findViewById(R.id.ivInfo)
            tvConins=view.findViewById(R.id.tvConins)
            tvSend=view.findViewById(R.id.tvSend)
        }
        // 设置点击事件与获得的星钻数
        ivInfo?.clickDelay {
             // The page address is Constant.h5Host with "8" appended.
             JumpUtils.startH5Activity(activity,Constant.h5Host+"8","红包说明")
        }
        // A null count shows "0". For example, a count of 50 shows 获得星钻：50.
        tvConins?.text = "获得星钻："+(bean.count?:"0")

        tvSend?.clickDelay {
            dialog?.dismiss()
            callBack?.clickItem(0)
        }
        // The dialog is shown last, so the refreshed count is already in place when it appears.
        dialog?.show()
    }
}

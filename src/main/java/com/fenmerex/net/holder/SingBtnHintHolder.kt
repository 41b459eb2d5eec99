/*
 * Shows a centered dialog with a title, a message and a single confirm button, whose label
 * defaults to "确定". The dialog is built on the first show(), and later calls only show it again,
 * so the title, content and label are fixed at construction.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.fenmerex.net.R
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.widget.LiXInCenterDialog

class SingBtnHintHolder(private val activity: Activity?, private val mTitle: String, private val content: String, private val comfimName: String= "确定") {
    private var dialog: AlertDialog? = null
    var callBack: OnConfimCallBack? = null
    fun show() {
        // Nothing is shown for a null, finishing or destroyed activity.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            if (dialog == null) {
                val mView = View.inflate(activity, R.layout.confim_wrap_single_dialog_layout, null)

                mView?.findViewById<View>(R.id.rootView)?.run {
                    if (layoutParams is ViewGroup.MarginLayoutParams) {
                        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        layoutParams?.setMarginStart(PixelUtils.dip2px(activity, 39f))
                        layoutParams?.setMarginEnd(PixelUtils.dip2px(activity, 39f))
                        // Width is the screen width minus the two 39 dp margins. For example, if
                        // dip2px gives 117 for 39 dp on a 1080 px screen, the width is 1080 - 234
                        // = 846.
                        layoutParams?.width = PixelUtils.getScreenWidth(activity) - PixelUtils.dip2px(activity, 39f)*2
                        this.layoutParams = layoutParams
                    }
                }


                // The dialog is dismissed first, then callBack receives true.
                mView?.findViewById<View>(R.id.tvAgree)?.clickDelay {
                    dialog?.dismiss()
                    callBack?.onClickConfim(true)
                }
                mView?.findViewById<TextView>(R.id.tvAgree)?.run {
                    this.text = comfimName
                }
                mView?.findViewById<TextView>(R.id.tvTitle)?.text = mTitle
                mView?.findViewById<TextView>(R.id.tvContent)?.text = content

                dialog = LiXInCenterDialog(activity, mView).createAndShowDialog()
            } else {
                dialog?.run {
                    show()
                }
            }
        }
    }

    interface OnConfimCallBack {
        fun onClickConfim(isConfim: Boolean)
    }
}

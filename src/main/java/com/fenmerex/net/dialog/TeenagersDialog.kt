/*
 * Shows a teenager-mode prompt that cannot be cancelled. Each of its two buttons reports the
 * choice to the constructor callback and then closes the dialog: Enter passes true and Cancel
 * passes false.
 */
package com.fenmerex.net.dialog

import android.content.Context
import com.fenmerex.net.base.BaseDialog
import com.fenmerex.net.databinding.DialogTeenagersBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.utils.ColorManager

/**
 * @decs: 青少年模式dialog
 */
class TeenagersDialog(private val mContext: Context, private val click: (isConfirm: Boolean) -> Unit) :
    BaseDialog<DialogTeenagersBinding>(mContext) {
    override fun getViewBinding(): DialogTeenagersBinding =
        DialogTeenagersBinding.inflate(layoutInflater, null, false)

    override fun initView() {
        // Back presses and taps outside do not close it, so the user must leave through one of the
        // buttons, and both run the callback.
        setCancelable(false)
        binding.root.setGradientBg(10f, ColorManager.whiteColor, ColorManager.whiteColor)
        binding.tvCancel.setGradientBg(20f, ColorManager.mainColor, ColorManager.colorFFAEEE)

        binding.tvEnter.clickDelay {
            click(true)
            dismiss()
        }
        binding.tvCancel.clickDelay {
            click(false)
            dismiss()
        }
    }
}

/*
 * Shows a one-button message dialog with an optional title and body and a confirm button that runs
 * the constructor's callback. Back presses and outside taps only close it when the cancelable and
 * touchOutside flags allow it, and both are off by default.
 */
package com.fenmerex.net.dialog

import android.content.Context
import android.view.View
import com.fenmerex.net.base.BaseDialog
import com.fenmerex.net.databinding.DialogCommonOneBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.utils.ColorManager

class CommonOneDialog(
    private val context: Context,
    private val title: String? = null,
    private val content: String? = null,
    private val sureTxt: String = "确定",
    private val cancelable: Boolean = false,
    private val touchOutside: Boolean = false,
    private val isAutoDismiss: Boolean = true,
    private val callBack: () -> Unit = {}
) : BaseDialog<DialogCommonOneBinding>(context) {
    override fun getViewBinding(): DialogCommonOneBinding {
        return DialogCommonOneBinding.inflate(layoutInflater, null, false)
    }

    override fun initView() {
        setCancelable(cancelable)
        setCanceledOnTouchOutside(touchOutside)
        // Title and content are made visible only when a value is given. A null leaves each view
        // in whatever visibility the layout declares.
        title?.let {
            binding.tvTitle.text = it
            binding.tvTitle.visibility = View.VISIBLE
        }
        content?.let {
            binding.tvContent.text = it
            binding.tvContent.visibility = View.VISIBLE
        }
        binding.root.setGradientBg(10F, ColorManager.whiteColor, ColorManager.whiteColor)
        binding.tvSure.setGradientBg(30F, ColorManager.mainColor, ColorManager.colorFFB0EB)
        binding.tvSure.text = sureTxt
        binding.tvSure.clickDelay {
            // When isAutoDismiss is false, the dialog stays open after the callback runs, so the
            // caller must close it.
            if (isAutoDismiss) dismiss()
            callBack.invoke()
        }
    }
}

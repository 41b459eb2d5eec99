/*
 * Shows a confirm dialog whose title, content and cancel button appear only when their text is
 * non-null. The confirm text defaults to "确定". Both buttons report through one callback that takes
 * a boolean.
 */
package com.fenmerex.net.dialog

import android.content.Context
import android.view.View
import com.fenmerex.net.base.BaseDialog
import com.fenmerex.net.databinding.DialogCommonBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.utils.ColorManager

class CommonDialog(
    private val context: Context,
    private val title: String?=null,
    private val content: String?=null,
    private val sureTxt: String = "确定",
    private val cancelTxt: String?=null,
    private val isAutoDismiss: Boolean = true,
    private val callBack: (isSure: Boolean) -> Unit = { }
) : BaseDialog<DialogCommonBinding>(context) {

    override fun getViewBinding(): DialogCommonBinding {
        return DialogCommonBinding.inflate(layoutInflater, null, false)
    }

    override fun initView() {
        binding.root.setGradientBg(5f, mainColor = ColorManager.whiteColor, auxiliaryColor = ColorManager.whiteColor)
        // When title is null, tvTitle keeps its layout visibility. An empty string still makes it
        // visible.
        if (title!=null){
            binding.tvTitle.text=title
            binding.tvTitle.visibility=View.VISIBLE
        }
        if (content!=null){
            binding.tvContent.text=content
            binding.tvContent.visibility=View.VISIBLE
        }
        binding.tvSure.text=sureTxt
        // line1 is made visible together with tvCancel, and only when a cancel text is given.
        if (cancelTxt!=null){
            binding.tvCancel.text=cancelTxt
            binding.tvCancel.visibility=View.VISIBLE
            binding.line1.visibility=View.VISIBLE
        }
        // When isAutoDismiss is set, the dialog is dismissed before the callback runs. true means
        // the sure button, false the cancel button.
        binding.tvSure.clickDelay {
            // When isAutoDismiss is false the dialog stays open, and the callback or the caller
            // must dismiss it.
            if (isAutoDismiss) dismiss()
            callBack.invoke(true)
        }
        binding.tvCancel.clickDelay {
            if (isAutoDismiss) dismiss()
            callBack.invoke(false)
        }
    }
}

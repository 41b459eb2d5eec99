/*
 * Loads the given url into the web view of a bottom-anchored dialog. The dialog closes when the
 * web view calls its goBackPage hook.
 */
package com.fenmerex.net.dialog

import android.content.Context
import android.view.Gravity
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseDialog
import com.fenmerex.net.databinding.DialogWebBinding
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.utils.ColorManager

/**
 * @describe: 加载网页dialog
 */
class WebViewDialog(private val mContext: Context, private val url: String) :
    BaseDialog<DialogWebBinding>(mContext, Gravity.BOTTOM, true, R.style.loadingDialogStyle) {
    override fun getViewBinding(): DialogWebBinding =
        DialogWebBinding.inflate(layoutInflater, null, false)

    override fun initView() {
        binding.root.setGradientBg(
            ColorManager.whiteColor,
            ColorManager.whiteColor,
            10,
            10,
            0,
            0
        )
        binding.webView.load(url)
        binding.webView.goBackPage = {
            dismiss()
        }
        // With no window, the height stays as laid out. Otherwise the height is fixed at 490 dp,
        // converted to pixels, and written back to the window attributes.
        val window = getWindow() ?: return
        val param = window.attributes
        param.height = 490.dp2px().toInt()
        window.attributes = param
    }
}

/*
 * Presents the privacy agreement as a dialog that cannot be cancelled, with clickable protocol
 * links in its text. The user must press agree or disagree, and the callback receives true or
 * false after the dialog is dismissed.
 */
package com.fenmerex.net.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import androidx.core.content.ContextCompat
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseDialog
import com.fenmerex.net.databinding.LayoutPrivateBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.ColorManager

class PrivacyContentDialog(private val context: Context, private val click: (Boolean) -> Unit) :
    BaseDialog<LayoutPrivateBinding>(context) {

    override fun getViewBinding(): LayoutPrivateBinding {
        return LayoutPrivateBinding.inflate(layoutInflater, null, false)
    }

    override fun initView() {
        // Back presses and outside taps are both disabled, so the callback is only reached through
        // one of the two buttons.
        setCanceledOnTouchOutside(false)
        setCancelable(false)

        binding.tvProtocol.text = AppUtil.getProtocolClickableSpan(context)
        binding.tvProtocol.highlightColor = ContextCompat.getColor(context, R.color.transparent)//去掉点击时背景色
        // Without LinkMovementMethod the clickable spans would be drawn but would not respond to
        // taps.
        binding.tvProtocol.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgree.setGradientBg(
            10f,
            ColorManager.auxiliaryColor,
            ColorManager.mainColor
        )
        binding.tvAgree.clickDelay {
            dismiss()
            click(true)
        }
        binding.tvDisagree.clickDelay {
            dismiss()
            click(false)
        }
    }
}

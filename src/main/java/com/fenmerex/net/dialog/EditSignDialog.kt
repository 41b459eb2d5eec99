/*
 * Edits a signature in the same way as the nickname editor: prefilled text, delayed focus and
 * keyboard, and a live counter, here against 50. Confirming delivers non-empty text to the click
 * callback. Here the rounded background goes on the container around the field, and a toast warns
 * once the text reaches 50 characters.
 */
package com.fenmerex.net.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.dorrivik.baselibrary.utils.KeyboardUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.fenmerex.net.base.BaseDialog
import com.fenmerex.net.databinding.DialogFraEditSignBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.utils.ColorManager

class EditSignDialog(
    private val mContext: Context,
    private val content: String,
    private val click: (content: String) -> Unit,
) :
    BaseDialog<DialogFraEditSignBinding>(mContext) {

    override fun getViewBinding(): DialogFraEditSignBinding {
        return DialogFraEditSignBinding.inflate(layoutInflater, null, false)
    }

    override fun initView() {
        binding.etContent.setText(content)
        binding.root.setGradientBg(10F, ColorManager.whiteColor, ColorManager.whiteColor)
        binding.llContent.setGradientBg(8F, ColorManager.color3_5, ColorManager.color3_5)
        // The counter is first written in this delayed block, because the watcher below is
        // attached after setText. Until the block runs or the user edits, the hint shows the
        // layout's own text.
        binding.root.postDelayed({
            binding.etContent.requestFocus()
            binding.etContent.setSelection(binding.etContent.text.length)
            binding.tvHint.text = "${binding.etContent.text.length}/50"
            KeyboardUtil.showKeyboard(binding.etContent)
        }, 500)
        binding.etContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                // Runs on every edit while the length is 50 or more. Each further change at 50
                // shows the toast again, including a deletion from 51 back to 50; at 49 no toast
                // appears.
                if (binding.etContent.text.toString().length >= 50) {
                    ToastUtil.show("最多输入50个字")
                }
                binding.tvHint.text = "${binding.etContent.text.length}/50"
            }
        })
        binding.tvSure.clickDelay {
            // Empty text is refused with a toast and the dialog stays open. Otherwise the dialog
            // closes and then passes the text on.
            if (binding.etContent.text.toString().isEmpty()) {
                ToastUtil.show("请输入签名")
                return@clickDelay
            }
            dismiss()
            click.invoke(binding.etContent.text.toString())
        }
        binding.tvCancel.clickDelay {
            dismiss()
        }
    }
}

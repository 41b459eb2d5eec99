/*
 * Edits a nickname. The field is prefilled with the current value, and focus and the keyboard come
 * after a short delay. A counter against 10 tracks the length, and confirming hands non-empty text
 * to the click callback. Cancel closes the dialog without calling back.
 */
package com.fenmerex.net.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import com.dorrivik.baselibrary.utils.KeyboardUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.fenmerex.net.base.BaseDialog
import com.fenmerex.net.databinding.DialogEditNicknameBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.utils.ColorManager

class EditNicknameDialog(
    private val mContext: Context,
    private val content: String,
    private val click: (content: String) -> Unit,
) :
    BaseDialog<DialogEditNicknameBinding>(mContext) {
    override fun getViewBinding(): DialogEditNicknameBinding {
        return DialogEditNicknameBinding.inflate(layoutInflater, null, false)
    }

    override fun initView() {
        binding.etContent.setText(content)
        binding.root.setGradientBg(10F, ColorManager.whiteColor, ColorManager.whiteColor)
        binding.etContent.setGradientBg(8F, ColorManager.color3_5, ColorManager.color3_5)
        // Posted 500 ms later on the root view, so this runs after initView returns. The cursor
        // moves to the end of the prefilled text: a 6-character name puts it at index 6 and shows
        // 6/10.
        binding.root.postDelayed({
            binding.etContent.requestFocus()
            binding.etContent.setSelection(binding.etContent.text.length)
            binding.tvHint.text = "${binding.etContent.text.length}/10"
            KeyboardUtil.showKeyboard(binding.etContent)
        }, 500)
        binding.etContent.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

            // Recounts the whole field after every edit, so pastes and deletions update the
            // counter the same way typed characters do.
            override fun afterTextChanged(editable: Editable) {
                binding.tvHint.text = "${binding.etContent.text.length}/10"
            }
        })
        binding.tvSure.clickDelay {
            // Only an empty string is rejected; text of spaces alone passes through. On success
            // the dialog is dismissed before the callback receives the text.
            if (binding.etContent.text.toString().isEmpty()) {
                ToastUtil.show("请输入昵称")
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

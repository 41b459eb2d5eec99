/*
 * Shows a bottom dialog with a title and a list of strings. Tapping a row dismisses the dialog and
 * reports that row's index to the callback, while cancel dismisses without calling back.
 */
package com.fenmerex.net.dialog

import android.content.Context
import android.view.Gravity
import com.fenmerex.net.base.BaseDialog
import com.fenmerex.net.databinding.DialogSelectGenderBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.fragment.mine.adapter.SelectTextAdapter
import com.fenmerex.net.utils.ColorManager

/**
 * 列表选择弹框
 * */
class SelectItemDialog(
    private val mContext: Context,
    private val data: List<String>,
    private val title: String = "请选择",
    private val click: (Int) -> Unit
) :
    BaseDialog<DialogSelectGenderBinding>(mContext, gravity = Gravity.BOTTOM, true) {

    override fun getViewBinding(): DialogSelectGenderBinding {
        return DialogSelectGenderBinding.inflate(layoutInflater, null, false)
    }

    override fun initView() {
        binding.root.setGradientBg(ColorManager.whiteColor, ColorManager.whiteColor, 20, 20)
        binding.tvTitle.text = title
        binding.rvList.adapter = adapter
        binding.tvCancel.clickDelay {
            dismiss()
        }
    }

    /**
     * Built lazily on first access in initView, after the constructor has set data. The strings
     * are copied into a new mutable list before being handed to the adapter.
     */
    val adapter by lazy { SelectTextAdapter(data.toMutableList()) { position ->
        dismiss()
        click.invoke(position)
    } }
}

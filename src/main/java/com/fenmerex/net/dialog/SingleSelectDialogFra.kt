/*
 * Shows a bottom-anchored dialog with a non-cyclic wheel of strings and passes the chosen index to
 * a callback supplied by the caller. setData must run before the view is built, because initView
 * reads the list and the starting index that it stores. Scrolling the wheel updates choosePos, and
 * Confirm passes that value on before closing.
 */
package com.fenmerex.net.dialog

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.Window
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.dorrivik.baselibrary.utils.AppUtils
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseDialogFragment
import com.fenmerex.net.databinding.DialogFraSingleselectBinding
import com.fenmerex.net.ext.clickDelay

class SingleSelectDialogFra :
    BaseDialogFragment<DialogFraSingleselectBinding>(), View.OnClickListener {

    private var hint: String? = null
    var window: Window? = null //负责显示
    private var choosePos = 0
    private var onItemClick: ((position: Int) -> Unit)? = null
    private var list: List<String >?=null

    /**
     * Stores the items, the callback and the starting index, and returns this so the call can be
     * chained before the dialog is shown.
     */
    fun setData(items:List<String>?,onItemClick:(position: Int)->Unit,choosePos:Int):SingleSelectDialogFra{
        list=items
        this.onItemClick=onItemClick
        this.choosePos=choosePos
        return this
    }


    override val binding by lazy { DialogFraSingleselectBinding.inflate(layoutInflater) }

    override fun onResume() {
        super.onResume()
        // The dialog may be null here. In that case every window call below is skipped through the
        // safe calls.
        window = dialog?.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setWindowAnimations(R.style.ani_bottom)
        // The changed attributes only take effect once they are assigned back to the window. They
        // pin the dialog to the bottom edge and set it to the full screen width.
        window?.attributes?.apply {
            gravity = Gravity.BOTTOM
            width = AppUtils.getScreenWidth(context)
            window?.attributes = this
        }
    }

    override fun initView() {
        binding.tvCancel.clickDelay { onClick(it) }
        binding.tvConfirm.clickDelay { onClick(it) }
        binding.wheelView.setCyclic(false)
        binding.wheelView.setTextSize(16f)
        binding.wheelView.setTextXOffset(5)
        binding.wheelView.setTextColorCenter(Color.parseColor("#231815"))
        binding.wheelView.setTextColorOut(Color.parseColor("#9B9B99"))
        binding.wheelView.setTextXOffset(2)
        binding.wheelView.adapter = ArrayWheelAdapter<String>(list)
        // -1 leaves the wheel at its default item. If the user then confirms without scrolling,
        // the callback receives that default item.
        if (choosePos!=-1){
            binding.wheelView.currentItem=choosePos
        } else {
            choosePos=binding.wheelView.currentItem
        }
        // Each scroll overwrites choosePos, so Confirm sends the item the user last selected, not
        // the starting one.
        binding.wheelView.setOnItemSelectedListener {
            choosePos=it
        }

    }



    /**
     * Cancel closes the dialog without calling back. If no callback was set, Confirm only closes
     * it.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.tv_cancel -> {
                dismiss()
            }
            R.id.tvConfirm -> {
                onItemClick?.invoke(choosePos)
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

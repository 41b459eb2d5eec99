/*
 * Dialog base that gets its binding from getViewBinding in onCreate, sets it as the content,
 * applies the gravity and width options to the window and then calls initView; show() logs through
 * XLog under the class's simple name.
 */
package com.fenmerex.net.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.fenmerex.net.R
import com.fenmerex.net.utils.XLog

abstract class BaseDialog<VB : ViewBinding>(
    context: Context, val gravity: Int = Gravity.CENTER,
    val widthMatch: Boolean = false, val style: Int = R.style.dialogStyle
) : Dialog(context, style) {

    val tag = this::class.java.simpleName ?: "BaseDialog"
    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        // Cleared before the window is set up so that the dialog's input fields can bring up the
        // soft keyboard.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
        super.onCreate(savedInstanceState)
        binding = getViewBinding()
        setContentView(binding.root)

        // With no window, the layout options and initView are both skipped.
        val win = window ?: return

        val params = win.attributes
        win.setGravity(gravity)
        params.width = if (widthMatch) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
        win.attributes = params

        initView()
    }

    override fun show() {
        super.show()
        log("弹出Dialog show()")
    }

    abstract fun getViewBinding(): VB

    abstract fun initView()

    fun log(msg: String) {
        XLog.d(tag, msg)
    }
}

/*
 * Shows a bottom dialog where the user enters a number and sends it to the caller. A caller
 * creates it with newInstance, which stores the activity used later to hide the keyboard, and sets
 * click to receive the text. After the view is created, a call is posted to focus the field and
 * open the keyboard. Send rejects empty input and the exact text "0". Otherwise it passes the text
 * to click and dismisses. dismiss posts the keyboard hide on the edit field before closing.
 */
package com.fenmerex.net.holder

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.base.commonlibrary.toast.ToastUtils
import com.fenmerex.net.R
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.KeyboardUtils

class LiveEditNumberDialog : DialogFragment() {

    /**
     * Set only by newInstance. dismiss uses it to get the InputMethodManager, and when it is null
     * the keyboard is not hidden.
     */
    var mContext: FragmentActivity? = null
    private var edtComment: EditText? = null

    companion object {
        fun newInstance(activity: FragmentActivity?): LiveEditNumberDialog {
            val dialog = LiveEditNumberDialog()
            dialog.mContext = activity
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because the style must be set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.transparentFrameWindowStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return View.inflate(activity, R.layout.dialog_live_edit_number_layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        edtComment = view.findViewById(R.id.edtComment)

        // Posted 200 ms after view creation, by which point onStart has already set the window to
        // bottom gravity with SOFT_INPUT_STATE_VISIBLE.
        edtComment?.postDelayed({
            showSoft()
        }, 200)

        view.findViewById<View>(R.id.tvSend)?.clickDelay{
            // Only the exact text "0" is caught, so for example "05" is sent as typed, while "" or
            // "0" shows the toast and keeps the dialog open.
            if(edtComment?.text?.toString().isNullOrEmpty() || edtComment?.text?.toString() == "0") {
                ToastUtils.show("请输入正确的数量")
            }else{
                // The callback gets the raw text, not a parsed number, and the dialog closes after
                // it returns.
                click?.invoke(edtComment?.text?.toString() ?: "1")
                dismiss()
            }
        }
    }


    /**
     * When left null, a valid send just closes the dialog.
     */
    var click: ((number: String) -> Unit)? = null

    /**
     * 显示软键盘
     */
    fun showSoft() {
        edtComment?.let {
            // Focusability is enabled first because requestFocus does nothing on a view that
            // cannot take focus.
            it.isFocusableInTouchMode = true
            it.isFocusable = true
            it.requestFocus()
            KeyboardUtils.openSoftKeyboard(it)
        }
    }

    override fun dismiss() {
        // Any exception from closing is printed and swallowed. This includes the one
        // DialogFragment raises when dismissed after the host has saved its state.
        try {
            rect = null
            edtComment?.let {
                // The hide runs 200 ms later and uses the edit field's window token.
                it.postDelayed({
                    (mContext?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                            ?.hideSoftInputFromWindow(it.windowToken, 0)
                }, 200)
            }
            super.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onStart() {
        super.onStart()
        // Full-width, bottom-aligned and undimmed, with the keyboard requested visible whenever
        // the window gets focus.
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val params = window.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.dimAmount = 0f
            params.gravity = Gravity.BOTTOM
            window.attributes = params
            window.setWindowAnimations(R.style.main_menu_animstyle2)
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

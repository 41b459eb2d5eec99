/*
 * A bottom-anchored input dialog that sends either a new comment on `videoId` or a reply through
 * `huifu` on `commId`. It watches the host activity's decor view layout to detect the keyboard
 * appearing and disappearing, and closes itself when the keyboard goes away. The layout listener
 * follows a fixed sequence: created once in `onCreate`, attached in each `onStart`, and removed in
 * `dismiss`. `mContext` must be an `AppCompatActivity`, because `onCreate` casts it to one.
 */
package com.fenmerex.net.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.fenmerex.net.R
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.KeyboardUtils
import com.fenmerex.net.viewmodel.CommViewModel

class SendCommentDialog(
    private val mContext: Context,
    var commId: String,
    private val videoId: String,
    private val viewModel: CommViewModel?
) : Dialog(mContext) {

    private var rootView : View?= null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    var etComment: EditText ?= null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comment_dialog_layout)
        etComment = findViewById(R.id.edtComment)
        etComment?.requestFocus()
        findViewById<View>(R.id.tvSend)?.clickDelay {
            // Text that is empty after trimming only shows a toast and leaves the dialog open.
            if (etComment?.text?.toString()?.trim().isNullOrEmpty()) {
                AppUtil.showToast(mContext, "请输入内容")
                return@clickDelay
            }

            if (commId.isEmpty()) {
                viewModel?.comment(mContext, videoId, etComment?.text?.toString()?.trim() ?: "")
            } else {
                viewModel?.huifu(mContext, commId, etComment?.text?.toString()?.trim() ?: "")
            }
            // The field is cleared before dismissing, so a dialog that is shown again starts
            // empty.
            etComment?.setText("")
            dismiss()
        }

        // The decor view of the host activity is observed rather than this dialog's own view.
        rootView = (mContext as AppCompatActivity).window?.decorView
        val rect = Rect()
        // Captured by the listener. 0 means no baseline height has been recorded yet.
        var lastRootViewHeight = 0
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            //获取View可见区域的bottom
            rootView?.getWindowVisibleDisplayFrame(rect)
            //若不可视区域高度大于200，则键盘显示
            val currentRootViewHeight = rect.height()
            // The first layout callback only records the baseline.
            if (lastRootViewHeight == 0) {
                lastRootViewHeight = currentRootViewHeight
            } else {
                // Example: a baseline of 1800 and a current height of 1000 give 800, which counts
                // as the keyboard showing and becomes the new baseline. A later 1800 gives -800,
                // which counts as the keyboard hiding and closes the dialog. Changes of 200 or
                // less are ignored.
                val hight = lastRootViewHeight - currentRootViewHeight
                if (hight > 200) {
                    //键盘显示
                    lastRootViewHeight = currentRootViewHeight
                } else if (hight < -200) {
                    //键盘隐藏
                    lastRootViewHeight = currentRootViewHeight
                    dismiss()
                }
            }
        }
    }

    /**
     * Makes the field focusable in touch mode before focusing it, then opens the keyboard through
     * `KeyboardUtils`.
     */
    fun showSoft() {
        etComment?.let {
            it.isFocusableInTouchMode = true
            it.isFocusable = true
            it.requestFocus()
            KeyboardUtils.openSoftKeyboard(it)
        }
    }

    override fun dismiss() {
        // The listener is removed first so later layout passes of the activity cannot call
        // `dismiss` again.
        layoutListener?.let { rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }

        // The keyboard is hidden only when the focused view is a `TextView`, which includes the
        // `EditText`.
        currentFocus?.let {
            if (it is TextView) {
                val inputMethod =
                    mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethod.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Attached here because `onStart` runs on each show, which puts back the listener that
        // `dismiss` removed.
        layoutListener?.let { rootView?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
        val window = window
        if (window != null) {
            // Transparent background, full width, bottom gravity and 0.3 dimming make the window a
            // bottom bar.
            window.setBackgroundDrawable(ColorDrawable(0))
            val attrs = window.attributes
            attrs.width = WindowManager.LayoutParams.MATCH_PARENT
            attrs.dimAmount = 0.3f
            attrs.gravity = Gravity.BOTTOM
            window.attributes = attrs
            window.setWindowAnimations(R.style.main_menu_animstyle)
            // Asks for the keyboard to be shown when the window opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        }
    }
}

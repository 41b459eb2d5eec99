/*
 * A bottom-anchored dialog takes comment text and sends it through DynamicDetailViewModel, either
 * as a new comment on videoId or through huifu with commId. onCreate builds the views and creates
 * a layout listener for the host activity's decor view. onStart attaches that listener and styles
 * the window. dismiss detaches it and hides the keyboard, so the listener runs only while the
 * dialog is showing.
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
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.fenmerex.net.R
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.KeyboardUtils
import com.fenmerex.net.viewmodel.DynamicDetailViewModel

/**
 * mContext must be an AppCompatActivity, because onCreate casts it to reach the decor view; commId
 * is mutable so a caller can switch between a comment and a reply before showing.
 */
class SendCommentDialogDt (private val mContext: Context, var commId:String,private val videoId:String,  private val viewModel: DynamicDetailViewModel?) : Dialog(mContext) {

    var etComment: EditText? = null
    private var rootView: View? = null
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.comment_dialog_layout)
        etComment = findViewById<EditText>(R.id.edtComment)
        etComment?.requestFocus()
        findViewById<View>(R.id.tvSend)?.clickDelay {
            val content = etComment?.text?.toString()?.trim() ?: ""
            // Empty or whitespace-only input shows a toast and leaves the dialog open.
            if (content.isEmpty()) {
                AppUtil.showToast(mContext, "请输入内容")
                return@clickDelay
            }
            // An empty commId means a top-level comment on videoId, and any other value sends the
            // text to huifu with commId; with a null viewModel nothing is sent, but the field is
            // still cleared and the dialog closed.
            if (commId.isEmpty()) {
                viewModel?.comment(mContext, videoId, content)
            } else {
                viewModel?.huifu(mContext, commId, content)
            }
            etComment?.setText("")
            dismiss()
        }
        rootView = (mContext as AppCompatActivity).window?.decorView
        val r = Rect()
        // Baseline visible height, kept by the listener closure across callbacks; 0 means it has
        // not been measured yet.
        var visibleHeightPre = 0
        // Dismiss the dialog once the soft keyboard is hidden
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener addOnGlobalLayoutListener@{
            rootView?.getWindowVisibleDisplayFrame(r)
            val visibleHeight = r.height()
            if (visibleHeightPre == 0) {
                visibleHeightPre = visibleHeight
                return@addOnGlobalLayoutListener
            }

            // A drop of more than 200 px is taken as the keyboard opening, so only the baseline
            // moves; changes of 200 px or less leave the baseline as it is.
            if (visibleHeightPre - visibleHeight > 200) {
                visibleHeightPre = visibleHeight
                return@addOnGlobalLayoutListener
            }

            // A rise of more than 200 px is taken as the keyboard closing; for example, a baseline
            // of 1200 after opening followed by 2000 gives 800 > 200 and dismisses.
            if (visibleHeight - visibleHeightPre > 200) {
                visibleHeightPre = visibleHeight
                dismiss()
                return@addOnGlobalLayoutListener
            }
        }
    }

    /**
     * Does nothing until onCreate has set etComment.
     */
    fun showSoft() {
        etComment?.let {
            it.setFocusableInTouchMode(true)
            it.setFocusable(true)
            it.requestFocus()
            KeyboardUtils.openSoftKeyboard(it)
        }
    }

    override fun dismiss() {
        // Detaching first stops the listener from firing during or after dismissal, and onStart
        // adds it again on the next show.
        layoutListener?.let { rootView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        var v = currentFocus
        // The keyboard is hidden only when the focused view is a TextView, which includes the
        // EditText.
        if (v is TextView) {
            val imm =
                mContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(
                v.getWindowToken(),
                0
            )
        }
        super.dismiss()
    }

    override fun onStart() {
        super.onStart()
        // Attached on every show, matching the removal in dismiss.
        layoutListener?.let { rootView?.viewTreeObserver?.addOnGlobalLayoutListener(it) }
        val dialogWindow: Window? = this.window
        if (dialogWindow != null) {
            val lp: WindowManager.LayoutParams = dialogWindow.getAttributes()
            dialogWindow.setBackgroundDrawable(ColorDrawable(0))
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.dimAmount = 0.3f
            lp.gravity = Gravity.BOTTOM
            dialogWindow.setAttributes(lp)
            dialogWindow.setWindowAnimations(R.style.main_menu_animstyle)
            // Asks for the soft keyboard to be shown when this window appears.
            dialogWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
            )
        }
    }
}

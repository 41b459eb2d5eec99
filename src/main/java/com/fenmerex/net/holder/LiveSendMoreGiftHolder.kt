/*
 * Shows a popup of preset gift send counts next to an anchor view. Tapping an option passes its
 * label to itemListener and closes the popup. The PopupWindow and the six option views are created
 * on the first show() and kept. Click handlers are bound again on each call. The host window's
 * alpha is set to 1 when the popup opens and again when it closes, so the screen behind is never
 * left dimmed.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.fenmerex.net.R
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.PixelUtils

/**
 * 直播间赠送礼物，发送更多
 */
class LiveSendMoreGiftHolder(
    private val mContext: FragmentActivity?,
    private val view: View?,
    private val marginEnd: Float = 0f,
    private val gravity: Int = Gravity.START
) {

    private var pop: PopupWindow? = null
    /**
     * Inflated on first access only, so every show() reuses the same popup content.
     */
    private val popView: View? by lazy {
        View.inflate(
            mContext,
            R.layout.live_more_gift_send_pop_layout,
            null
        )
    }

    /**
     * Six option views, set only after the first show() with a non-null context.
     */
    private var tvSendCount0: TextView? = null
    private var tvSendCount1: TextView? = null
    private var tvSendCount2: TextView? = null
    private var tvSendCount3: TextView? = null
    private var tvSendCount4: TextView? = null
    private var tvSendCount5: TextView? = null
    var itemListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(content: String)
    }

    interface DisMissListener {
        fun ondisMiss()
    }

    fun show() {
        AppUtil.debug("弹出"," LiveSendMoreGiftHolder--->")
        if (mContext == null) return
        if (pop == null) {
            // The last argument makes the popup focusable. With a background drawable and
            // isOutsideTouchable set, a touch outside the popup closes it.
            pop = PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
            pop?.isTouchable = true
            pop?.isOutsideTouchable = true // 设置外部可触摸
            pop?.animationStyle = R.style.pop_animation // 设置动画
            pop?.setBackgroundDrawable(BitmapDrawable())

            tvSendCount0 = popView?.findViewById(R.id.tvSendCount0)
            tvSendCount1 = popView?.findViewById(R.id.tvSendCount1)
            tvSendCount2 = popView?.findViewById(R.id.tvSendCount2)
            tvSendCount3 = popView?.findViewById(R.id.tvSendCount3)
            tvSendCount4 = popView?.findViewById(R.id.tvSendCount4)
            tvSendCount5 = popView?.findViewById(R.id.tvSendCount5)
        }

        tvSendCount0?.clickDelay {
            // Option 0 reports an empty string rather than its label.
            itemListener?.onItemClick("")
            pop?.dismiss()
        }
        tvSendCount1?.clickDelay {
            // Options 1 to 5 report their label text, or "0" if the text is null. For example, a
            // label of "10" calls onItemClick("10").
            itemListener?.onItemClick(tvSendCount1?.text?.toString()?:"0")
            pop?.dismiss()
        }
        tvSendCount2?.clickDelay {
            itemListener?.onItemClick(tvSendCount2?.text?.toString()?:"0")
            pop?.dismiss()
        }
        tvSendCount3?.clickDelay {
            itemListener?.onItemClick(tvSendCount3?.text?.toString()?:"0")
            pop?.dismiss()
        }
        tvSendCount4?.clickDelay {
            itemListener?.onItemClick(tvSendCount4?.text?.toString()?:"0")
            pop?.dismiss()
        }
        tvSendCount5?.clickDelay {
            itemListener?.onItemClick(tvSendCount5?.text?.toString()?:"0")
            pop?.dismiss()
        }
        pop?.run {
            // The popup appears only when an anchor view was given. Its drop-down position is
            // raised by 180dp converted to pixels, with the constructor's gravity applied.
            view?.run {
                showAsDropDown(this, 0, -PixelUtils.dip2px(mContext, 180f), gravity)
            }
        }
        // Both calls set the alpha to 1, so opening and closing the popup always leave the window
        // fully opaque.
        backgroundAlpha(mContext, 1f)
        pop?.setOnDismissListener {
            backgroundAlpha(mContext, 1f)
        }

    }

    /**
     * 设置窗口透明度，1.0 为完全不透明
     * 范围 0.0f -1.0f
     *
     */
    private fun backgroundAlpha(mContext: Context?, bgAlpha: Float) {
        // Only an Activity has a window to change. Any other context is left as it is.
        if (mContext is Activity) {
            val lp: WindowManager.LayoutParams? = mContext.window?.attributes
            lp?.alpha = bgAlpha
            mContext.window.attributes = lp
        }
    }

}

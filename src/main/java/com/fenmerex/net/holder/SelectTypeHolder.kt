/*
 * Shows a list of strings in a drop-down popup anchored to a view and reports which entry was
 * tapped. The popup, its adapter and the click handler are built on the first show() and reused
 * after that. setCateList can be called before or after that first show, because authList is the
 * one list that both paths hand to the adapter. While the popup is open, the host activity's
 * window alpha is lowered to bgAlpha. The dismiss listener sets it back to 1 and notifies
 * disMissListener.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.recyclerview.widget.RecyclerView

import com.fenmerex.net.R
import com.fenmerex.net.adapter.SelectTypeAdapter
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.widget.WrapContentLinearLayoutManager

class SelectTypeHolder(private val context: Context?, private val view: View?, private val marginEnd: Float = 0f,
                       private val gravity: Int = Gravity.END, private val bgAlpha: Float = 0.5f) {
    private var pop: PopupWindow? = null
    private var adapter: SelectTypeAdapter? = null
    /**
     * Backing list for the popup. setCateList clears and refills it in place, and the click
     * handler indexes into it, so a tap position maps to the entry on screen.
     */
    private val authList = mutableListOf<String>()
    var itemListener: OnItemClickListener? = null
    var itemClickPosListener: OnItemClickPosListener? = null
    var disMissListener: DisMissListener? = null
    fun show() {
        context?.run {
            if (pop == null) {
                val contentView = View.inflate(this, R.layout.select_auth_type_pop_layout, null)
                val popupWindow = PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
                pop = popupWindow
                popupWindow.isTouchable = true
                popupWindow.isOutsideTouchable = true
                popupWindow.animationStyle = R.style.pop_animation
                popupWindow.setBackgroundDrawable(BitmapDrawable())
                val recyclerView = contentView.findViewById<RecyclerView>(com.calnorel.fb_effect.R.id.recyclerView)
                recyclerView.layoutManager = WrapContentLinearLayoutManager(this)
                val itemAuthAdapter = SelectTypeAdapter(R.layout.item_auth_type_layout)
                adapter = itemAuthAdapter
                recyclerView.adapter = itemAuthAdapter
                adapter?.setList(authList)
                // Both listeners get the same tap, text first and then index, before the popup
                // closes; closing then fires the dismiss listener set in show().
                adapter?.setOnItemClickListener { _, _, position ->
                    itemListener?.onItemClick(authList[position])
                    itemClickPosListener?.onItemClickPos(position)
                    popupWindow.dismiss()
                }
                // marginEnd is in dp and is converted to pixels; the default 0 leaves the layout's
                // own margin untouched.
                if (marginEnd != 0f) {
                    val layoutParams = recyclerView.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.marginEnd = PixelUtils.dip2px(this,marginEnd)
                    recyclerView.layoutParams = layoutParams
                }
            }
            view?.let { pop?.showAsDropDown(it, 0, 0, gravity) }
            backgroundAlpha(this, bgAlpha)
            // Set again on every show, replacing the earlier listener, so the alpha is restored
            // however the popup closes.
            pop?.setOnDismissListener {
                backgroundAlpha(context, 1f)
                disMissListener?.ondisMiss()
            }
        }

    }

    /**
     * Before the first show, adapter is null, so the list is only stored here and is handed over
     * when the popup is built.
     */
    fun setCateList(dataList: List<String>) {
        authList.clear()
        authList += dataList
        adapter?.setList(authList)
    }

    interface OnItemClickPosListener {
        fun onItemClickPos(pos: Int)
    }

    interface DisMissListener {
        fun ondisMiss()
    }

    interface OnItemClickListener {
        fun onItemClick(content: String)
    }

    /**
     * 设置添加屏幕的背景透明度0~1
     */
    private fun backgroundAlpha(mcontext: Context?, bgAlpha: Float) {
        // Only an Activity has a window to dim; any other context, or null, is ignored.
        if ((mcontext is Activity)) {
            val window = mcontext.window
            val lp = window?.attributes
            if (lp != null) {
                lp.alpha = bgAlpha //0.0-1.0
            }
            mcontext.window.attributes = lp
        }

    }
}

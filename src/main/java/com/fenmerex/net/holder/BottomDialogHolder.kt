/*
 * Shows a bottom dialog that lists contentList and reports the tapped row's position through
 * callBack. The view, dialog and adapter are built on the first show and reused on later calls,
 * which only show the dialog again. Tapping a row or Cancel dismisses the dialog. Nothing is built
 * or shown when the activity is null, finishing or destroyed.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.widget.LiXinBottomDialog
import com.fenmerex.net.widget.WrapContentLinearLayoutManager

class BottomDialogHolder(private val activity: Activity?, private val contentList: ArrayList<String>?) {

    private var dialog: Dialog? = null
    var callBack: BottomDialogClickCallBack? = null
    private var adapter: BottomDialogAdapter? = null

    fun show() {
        // Showing a dialog on a finishing or destroyed activity would attach it to a dead window.
        if (activity == null || activity.isFinishing || activity.isDestroyed) return
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.bottom_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, view)
            val tvCancel  = view.findViewById<View>(R.id.tvCancel)
            tvCancel.clickDelay {
                dialog?.dismiss()
            }
            val recyclerView = view.findViewById<RecyclerView>(com.calnorel.fb_effect.R.id.recyclerView)
            recyclerView.layoutManager = WrapContentLinearLayoutManager(activity)
            setContent(recyclerView)
        }
        dialog?.show()
    }

    private fun setContent(recyclerView: RecyclerView) {
        // The adapter and its list are set only once, when the adapter is first created.
        if (null == adapter) {
            adapter = BottomDialogAdapter(R.layout.item_bottom_dialog_layout)
            recyclerView.adapter = adapter
            adapter?.setList(contentList)
        }
        adapter?.setOnItemClickListener { _, _, position ->
            callBack?.clickItem(position)
            dialog?.dismiss()
        }
    }

    inner class BottomDialogAdapter(layoutResId: Int) :
        BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.tvName, item)
        }
    }

    fun interface BottomDialogClickCallBack {
        fun clickItem(position: Int)
    }
}

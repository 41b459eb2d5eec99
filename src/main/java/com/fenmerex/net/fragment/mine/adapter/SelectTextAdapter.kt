/*
 * Shows each string in tvOption and reports taps to click with the row's bindingAdapterPosition.
 */
package com.fenmerex.net.fragment.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.ext.clickDelay

class SelectTextAdapter(data: MutableList<String>,val click:(Int)->Unit) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_select_text, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvOption,item)
        // The position is read when the tap happens rather than at bind time, so it matches where
        // the row currently is.
        holder.itemView.clickDelay {
            click.invoke(holder.bindingAdapterPosition)
        }
    }
}

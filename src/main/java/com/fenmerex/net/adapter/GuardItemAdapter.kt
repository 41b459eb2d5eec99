/*
 * Binds a GuardBean into a nested guard row showing its icon, level name and day count; null text
 * fields show as empty strings.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.GuardBean
import com.fenmerex.net.ext.load
import com.fenmerex.net.view.CustomImageView

class GuardItemAdapter(layoutResId: Int) :
    BaseQuickAdapter<GuardBean, BaseViewHolder>(layoutResId, null) {
    override fun convert(holder: BaseViewHolder, item: GuardBean) {
        holder.itemView.findViewById<CustomImageView>(R.id.iv_guard_icon).load(item.guardIcon)
        holder.setText(R.id.tv_guard_title, item.guardLevelName ?: "")
        holder.setText(R.id.tv_guard_reduce, item.dayNum ?: "")
    }
}

/*
 * Binds a list of plain strings to rows of the layout passed in, and each row's tvTypeName shows
 * its string unchanged.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R

/**
 * One text row per choice (item_auth_type_layout: tvTypeName).
 */
class SelectTypeAdapter(layoutResId: Int) : BaseQuickAdapter<String, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvTypeName, item)
    }
}

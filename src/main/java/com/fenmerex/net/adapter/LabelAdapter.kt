/*
 * Shows each string item as a label image loaded from that URL into an item_label row. The image
 * is scaled to a 16dp height, converted to whole pixels.
 */
package com.fenmerex.net.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.GameBean
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.loadUrlByHeight

class LabelAdapter(
    private val click: (GameBean) -> Unit = {}
) : BaseQuickAdapter<String, BaseViewHolder> (R.layout.item_label, null) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.ivLabel).loadUrlByHeight(item, 16.dp2px().toInt(), true)
    }
}

/*
 * Binds each item into a row with its icon, cropped to the centre with rounded corners, and its
 * title as the text.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.PixelUtils

class HuaTiFenLeiAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(
        layoutResId,
        null
    ) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        val context = context
        // The 10dp radius is converted to pixels for the screen density; a null icon is passed on
        // as an empty URL.
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context, item.icon ?: "",
            holder.itemView.findViewById(R.id.huatiIcon),
            PixelUtils.dip2px(context, 10f)
        )
        holder.setText(R.id.neirong, item.title ?: "")
    }
}

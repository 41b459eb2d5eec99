/*
 * Binds each entry of the live room category grid. An entry whose id equals "gengduo" becomes a
 * fixed tile with a bundled icon and the label 更多. Every other entry shows its remote icon and its
 * name.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.view.CustomImageView

/**
 * 直播间分类列表的适配器
 */
class LiveFenLeiAdapter(layoutId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // This is an exact string match, so only that id gets the bundled tile.
        if (item.id == "gengduo") {
            holder.setImageResource(R.id.ivFenLei, R.mipmap.ic_gengduo_fenlei)

            holder.setText(R.id.tvfenLeiName, "更多")
        } else {
            val ivIvFenLei = holder.itemView.findViewById<CustomImageView>(R.id.ivFenLei)
            val imgUrl = item.icon ?: ""
            GlideLoaderHelper.loadUrl(context, imgUrl, ivIvFenLei)

            holder.setText(R.id.tvfenLeiName, item.name ?: "")
        }
    }


}

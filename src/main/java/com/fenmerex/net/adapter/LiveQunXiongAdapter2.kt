/*
 * Binds one 群雄 entry with just its name and image; each falls back to an empty string when null.
 */
package com.fenmerex.net.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.view.CustomImageView

/**
 *  描述 : 群雄列表的适配器（名称与图片）
 */
class LiveQunXiongAdapter2(layoutId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutId) {

    /**
     * Glide loads straight into the CustomImageView here, with no helper involved.
     */
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // 群雄名称
        holder.setText(R.id.tvGiftName, item.name ?: "")

        // 群雄图片
        Glide.with(context).load(item.img ?: "")
            .into(holder.itemView.findViewById<CustomImageView>(R.id.ivGiftIcon))
    }


}

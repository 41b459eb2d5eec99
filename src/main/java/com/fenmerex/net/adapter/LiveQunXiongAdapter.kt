/*
 * Binds one 群雄 tile: multiplier, name, price, image, an add marker and a selection shadow.
 */
package com.fenmerex.net.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.view.CustomImageView

/**
* @description 群雄列表的适配器
*/
class LiveQunXiongAdapter(layoutId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutId) {

    override fun convert(
        holder: BaseViewHolder,
        item: CommonDataListBean.CommonBean
    ) {
        holder.setText(R.id.tvBeiShu, (item.bei ?: "0") + "倍")

        // 群雄名称
        holder.setText(R.id.tvGameName, item.name?:"")
        // 价格
        holder.setText(R.id.tvPrice, item.count ?: "0")
        // 群雄图片
        Glide.with(context).load(item.img?:"").into(holder.itemView.findViewById<CustomImageView>(R.id.ivGameIcon))

        // Elvis binds tighter than >, so this reads (count as Int, or 0) > 0. The add marker shows
        // only when count is 0 or below, with null counted as 0, and showQunXionghAdd is true.
        holder.setGone(R.id.ivAdd,item.count?.toInt()?:0 > 0|| !item.showQunXionghAdd)
        // 选中状态
        if (item.isAni) {
            holder.setGone(R.id.shadowView, item.isSelect)
        } else {
            holder.setGone(R.id.shadowView, true)
        }
    }


}

/*
 * Binds a record row: a circular avatar from icon, "NO" plus the number, the name in tvPrice, the
 * time and the win text.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.view.CustomImageView

class GameRecordAdapterFdjl (layoutResId:Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadCircleUrl(
                this.context,
                item.icon ?:"",
                holder.itemView.findViewById<CustomImageView>(R.id.ivUserAvatar)
            )
        // A null no shows as "NO1", while a null name or createDate shows blank.
        holder.setText(R.id.tvNo, "NO" + (item.no ?: "1"))
        holder.setText(R.id.tvPrice, item.name ?: "")
        holder.setText(R.id.tvTime, item.createDate ?: "")
        // Only an isZhong of "1" displays 中奖; anything else displays 未中奖.
        holder.setText(R.id.tvResult, if (item.isZhong == "1") "中奖" else "未中奖")

    }

}

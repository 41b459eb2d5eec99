/*
 * Binds one history record per row, picking one of two layouts by the type given at construction,
 * so every row in one adapter uses the same branch. Type "1" shows gerenLayout with the item's
 * img, and any other type shows quanfuLayout with the sender icon, name and giftIcon.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper

class MoFaHisListAdapter(layoutResId: Int, private val type: String) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // The type is compared as a string, so only "1" selects this branch. Null fields become
        // empty text, so xingzuan 10 and count 2 give "(10)X2".
        if (type == "1") {
            holder.setGone(R.id.gerenLayout, false)
            holder.setGone(R.id.quanfuLayout, true)
            GlideLoaderHelper.loadUrl(context, item.img?:"",holder.itemView.findViewById(R.id.ivIcon))
            holder.setText(R.id.tvName,"(${item.xingzuan?:""})X${item.count?:""}")
            holder.setText(R.id.tvTime,item.createDate?:"")
        } else {
            holder.setGone(R.id.gerenLayout, true)
            holder.setGone(R.id.quanfuLayout, false)
            GlideLoaderHelper.loadCircleUrl(context, item.icon?:"",holder.itemView.findViewById(R.id.ivTouFang))
            holder.setText(R.id.tvNickName,item.name?:"")
            GlideLoaderHelper.loadUrl(context, item.giftIcon?:"",holder.itemView.findViewById(R.id.ivIcon2))
            holder.setText(R.id.tvName2,"(${item.xingzuan?:""})X${item.count?:""}")
            holder.setText(R.id.tvTime2,item.createDate?:"")
        }
    }
}

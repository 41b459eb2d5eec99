/*
 * Binds history rows in one of two layouts chosen by the type given at construction, so every row
 * of an adapter uses the same branch. Type "1" fills gerenLayout from img, name, xingzuan and
 * count. Any other type fills quanfuLayout from icon, giftIcon, idno, createDate and giftName.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.view.CustomImageView

class QinYinHisListAdapter(layoutResId: Int, val type: String) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        if (type == "1") {
            holder.setGone(R.id.quanfuLayout, true)
            holder.setGone(R.id.gerenLayout, false)
            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(context, item.img?:"",holder.itemView.findViewById<CustomImageView>(R.id.ivIcon2), PixelUtils.dip2px(context,10f))
            holder.setText(R.id.tvTime2,item.createDate?:"")
            // With name "Rose", xingzuan 10 and count 3 this shows "Rose(10)x3", and each null
            // part becomes empty.
            holder.setText(R.id.tvGift2,"${item.name?:""}(${item.xingzuan?:""})x${item.count?:""}")

        } else {
            holder.setGone(R.id.quanfuLayout, false)
            holder.setGone(R.id.gerenLayout, true)
            GlideLoaderHelper.loadCenterCopRoundedCornersUrl(context, item.icon?:"",holder.itemView.findViewById<CustomImageView>(R.id.ivIcon), PixelUtils.dip2px(context,10f))
            GlideLoaderHelper.loadUrl(context,item.giftIcon?:"",holder.itemView.findViewById<CustomImageView>(R.id.ivGiftIcon))
            holder.setText(R.id.tvId,item.idno?:"")
            // The suffix is appended even when createDate is null, which leaves only the suffix
            // text.
            holder.setText(R.id.tvTime,"${item.createDate?:""}得到")
            holder.setText(R.id.tvGift,item.giftName?:"")
        }
    }
}

/*
 * Fills a user's posted-video grid cell. The post's img is loaded as a cover with 10dp rounded
 * corners, and tvbofang shows item.see formatted by LiveHotUtils.formatLiveHot. A null img or see
 * becomes an empty string before use.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.LiveHotUtils
import com.fenmerex.net.utils.PixelUtils

class UserFabuVideoAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(
        holder: BaseViewHolder,
        item: CommonDataListBean.CommonBean
    ) {
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context,
            item.img ?: "",
            holder.getView(R.id.fengmain),
            PixelUtils.dip2px(context, 10f)
        )
        holder.setText(R.id.tvbofang, LiveHotUtils.formatLiveHot(item.see ?: ""))
    }
}

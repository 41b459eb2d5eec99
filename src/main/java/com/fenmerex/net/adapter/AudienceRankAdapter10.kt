/*
 * Binds a simpler ranking row with just a name and a round avatar. Unlike AudienceRankAdapter it
 * reads username rather than nickName, and it shows no badges, level or score.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.view.CustomImageView

class AudienceRankAdapter10(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.tvUserName, item?.username ?: "")
        val iconUrl = item.icon ?: ""
        val userBigIv = holder.itemView.findViewById<CustomImageView>(R.id.userBigIcon)
        GlideLoaderHelper.loadCircleUrl(context, iconUrl, userBigIv)
    }

}

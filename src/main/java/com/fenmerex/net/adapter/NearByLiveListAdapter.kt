/*
 * Binds each nearby live entry to a cover image with 10dp rounded corners converted to pixels, the
 * user's nickname and the distance.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.PixelUtils

class NearByLiveListAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(context, item.img ?: "", holder.itemView.findViewById(R.id.ivLiveIcon), PixelUtils.dip2px(context, 10f))
        // catchLayout is visible only when islm is "1" or "2"; any other value, including null,
        // hides it.
        holder.setVisible(R.id.catchLayout,item.islm=="1"||item.islm=="2")
        holder.setText(R.id.tvUserName,item.nickName?:"")
        // A dis of 2.5 displays as "2.5km", and a null dis still shows "km".
        holder.setText(R.id.tvLiveDis,"${item.dis?:""}km")
    }
}

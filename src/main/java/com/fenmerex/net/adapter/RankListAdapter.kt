/*
 * Binds each ranking row to a bordered circular avatar, the name, a rank number taken from the row
 * position, and a follow label.
 */
package com.fenmerex.net.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.view.CustomImageView

class RankListAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadCircleWithBorderUrl(
            context, item.icon ?: "",holder.itemView.findViewById<CustomImageView>(R.id.userBigIcon),
            PixelUtils.dip2px(context,1f),
            Color.parseColor("#AEFEFE")
        )
        holder.setText(R.id.tvUserName,item.name?:"")
        // The adapter position is offset by 4, so the row at position 0 shows 4 and position 5
        // shows 9.
        holder.setText(R.id.tvRankNum,(holder.absoluteAdapterPosition+4).toString())
        // Only an isGz of "1" gives the followed label; any other value, including null, gives the
        // follow label.
        holder.setText(R.id.tvGuanzhuBtn,if (item.isGz=="1") "已关注" else "关注")
    }
}

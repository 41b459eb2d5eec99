/*
 * Binds user entries into rows: a live badge, circular avatar and frame images, nickname, ID
 * number, and a nickname colour chosen from cfLevel.
 */
package com.fenmerex.net.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.UserLevelBgUtils

class HistoryListAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(
        layoutResId,
        null
    ) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // The live icon is hidden unless isLive is exactly "1", so null or any other value counts
        // as not live.
        holder.setGone(R.id.liveStatusIcon, item.isLive != "1")
        val context = context
        GlideLoaderHelper.loadCircleUrl(
            context,
            item.icon ?: "",
            holder.itemView.findViewById(R.id.userBigIcon)!!
        )
        GlideLoaderHelper.loadCircleUrl(
            context,
            item.txk ?: "",
            holder.itemView.findViewById(R.id.ivTxk)!!
        )
        holder.setText(R.id.nameTv, item.nickName ?: "")
        holder.setText(R.id.liangLi, item.idNo ?: "")
        // A null cfLevel falls back to "1"; "#29282D" is passed as the third argument, together
        // with the level and the name view.
        UserLevelBgUtils.loadNickNameColor(
            item.cfLevel ?: "1",
            holder.itemView.findViewById<TextView>(R.id.tvUserName),
            "#29282D"
        )
    }
}

/*
 * Binds one row per user: a rounded avatar, the nickname, and a nested vertical list of that
 * user's guard entries drawn by GuardItemAdapter.
 */
package com.fenmerex.net.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.PixelUtils

class GuardAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(
        layoutResId,
        null
    ) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        val context = context
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context, item.img ?: "",
            holder.itemView.findViewById(R.id.iv_avatar),
            PixelUtils.dip2px(context, 8f)
        )
        holder.setText(R.id.tv_guard_name, item.nickName ?: "")
        // A new GuardItemAdapter and LinearLayoutManager are created on every bind. A reused row
        // therefore gets a fresh nested list and never shows the previous user's entries.
        val guardAdapter = GuardItemAdapter(R.layout.item_guard_sub_list)
        holder.itemView.findViewById<RecyclerView>(R.id.rlv_view).run {
            layoutManager = LinearLayoutManager(this.context)
            adapter = guardAdapter
        }
        // setList fills the nested list with userGuardList.
        guardAdapter.setList(item.userGuardList)
    }
}

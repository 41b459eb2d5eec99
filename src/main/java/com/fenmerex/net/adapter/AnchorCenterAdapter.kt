/*
 * Binds each RevenueBean to a row showing its date, zuanshi value and todayBroadcastDuration.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.RevenueBean

class AnchorCenterAdapter(layoutResId: Int) : BaseQuickAdapter<RevenueBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: RevenueBean) {
        holder.setText(R.id.tv_this_date,item.date.orEmpty())
        // A null zuanshi makes the safe call yield null, which orEmpty turns into empty text
        // rather than "null".
        holder.setText(R.id.tv_this_income,item.zuanshi?.toString().orEmpty())
        holder.setText(R.id.tv_this_time,item.todayBroadcastDuration.orEmpty())
    }
}

/*
 * Binds each message row to its createDate and title, showing empty text for null fields; the
 * title goes into the view with id tvStartBtn.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean

class MsgListAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.tvTime,item.createDate?:"")
        holder.setText(R.id.tvStartBtn,item.title?:"")
    }
}

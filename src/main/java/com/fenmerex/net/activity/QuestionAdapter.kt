/*
 * Shows each CommonBean's title in its row's tvchangjian text, using an empty string for a null
 * title; the row layout comes from the constructor.
 */
package com.fenmerex.net.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean

class QuestionAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId, null) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.tvchangjian, item.title ?: "")
    }
}

/*
 * Shows each hot topic as its title prefixed with "# ". A null title still renders the bare
 * prefix.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.HotTopicListBean

//话题
class TopicTitleAdapter(layoutResId: Int) :
    BaseQuickAdapter<HotTopicListBean.HotTopicBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: HotTopicListBean.HotTopicBean) {
        holder.setText(R.id.tvTopicTitle, "# ${item.title ?: ""}")
    }
}

/*
 * Binds each like message into a row: a circular avatar from icon, the title as the user name text
 * and sourceTitle as the content text.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper

class LikeMsgAdapter(layoutResId: Int, var fromPage: String) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId, null) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        val context = context
        // A null icon is passed on as an empty URL; the avatar view is looked up with a non-null
        // assertion.
        GlideLoaderHelper.loadCircleUrl(
            context, item.icon ?: "",
            holder.itemView.findViewById(R.id.ivTouXiang)!!
        )
        holder.setText(R.id.yonghuming, item.title ?: "")
        holder.setText(R.id.neirong, item.sourceTitle ?: "")
    }
}

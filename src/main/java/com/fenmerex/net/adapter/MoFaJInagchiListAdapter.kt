/*
 * Binds each row to the item's icon, loaded by URL into ivIcon, and its name in tvId, using empty
 * strings when either field is null.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper

class MoFaJInagchiListAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {

        GlideLoaderHelper.loadUrl(context, item.icon?:"",holder.itemView.findViewById(R.id.ivIcon))
        holder.setText(R.id.tvId,item.name?:"")
    }
}

/*
 * Lists blind-box rewards as an icon loaded without center crop plus a "name*count" label.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.view.CustomImageView

class MangHeGongxiAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {

        GlideLoaderHelper.loadUrl(
            context,
            item.img ?: "",
            holder.itemView.findViewById<CustomImageView>(R.id.ivIcon), isCenterCrop = false
        )
        // A missing name or count becomes empty: name "Rose" with a null count shows "Rose*".
        holder.setText(R.id.tvName, (item.name ?: "") + "*" + (item.count ?: ""))

    }
}

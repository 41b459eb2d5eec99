/*
 * Lists magic reward items as an icon loaded without center crop and a label combining name, count
 * and xingzuan.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.view.CustomImageView

class MoFaGongxiAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {

        GlideLoaderHelper.loadUrl(
            context,
            item.img ?: "",
            holder.itemView.findViewById<CustomImageView>(R.id.ivIcon), isCenterCrop = false
        )
        // Example: name "Star", count "2" and xingzuan 10 give "Starx2(10)". A null name or count
        // becomes an empty string.
        holder.setText(R.id.tvName, (item.name ?: "") + "x" + (item.count ?: "") + "(" + item.xingzuan + ")")

    }
}

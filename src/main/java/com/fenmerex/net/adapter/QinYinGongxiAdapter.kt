/*
 * Binds each contribution row to a gift image and one line of text that combines name, count and
 * xingzuan.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.view.CustomImageView

class QinYinGongxiAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadUrl(context, item.img ?: "", holder.itemView.findViewById<CustomImageView>(R.id.ivIcon))
        // The text is built as name, "x", count, then xingzuan in brackets, so name "Rose", count
        // 3 and xingzuan 10 give "Rosex3(10)".
        val content = StringBuilder(item.name ?: "")
        content.append("x").append(item.count).append("(").append(item.xingzuan).append(")")
        holder.setText(R.id.tvId,content.toString())
    }
}

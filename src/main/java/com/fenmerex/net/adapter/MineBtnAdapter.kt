/*
 * Binds a menu button cell with a local drawable from item.resId and the label from item.name; no
 * network image is loaded.
 */
package com.fenmerex.net.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean

class MineBtnAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {

        holder.setImageResource(R.id.ivImage, item.resId)

        val view = holder.getView<ImageView>(R.id.ivImage)


        holder.setText(R.id.tvName, item.name)
    }
}

/*
 * Shows each item's image, or a fixed placeholder when img is null or empty, together with the
 * item's name.
 */
package com.fenmerex.net.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.view.CustomImageView

class JiangChiAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(
        layoutResId,
        null
    ) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        val isImgEmpty = item.img.isNullOrEmpty()
        if (isImgEmpty) {
            // Clearing the view cancels any Glide load still pending for the recycled view. That
            // stops an earlier item's image from arriving later and replacing the placeholder.
            Glide.with(context).clear(holder.itemView.findViewById<CustomImageView>(R.id.ivContent))
            holder.itemView.findViewById<CustomImageView>(R.id.ivContent)
                .setImageResource(R.mipmap.ic_check_beike_bg)
        } else {
            // CENTER_INSIDE scales the loaded image down to fit the view without cropping it.
            holder.itemView.findViewById<CustomImageView>(R.id.ivContent).scaleType = ImageView.ScaleType.CENTER_INSIDE
            Glide.with(context)
                .load(item.img ?: "")
                .into(holder.itemView.findViewById<CustomImageView>(R.id.ivContent))
        }
        holder.setText(R.id.tvGiftName, item.name ?: "")
    }
}

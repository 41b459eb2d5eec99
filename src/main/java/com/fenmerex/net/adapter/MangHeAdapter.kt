/*
 * Renders one blind-box cell: an unopened box image, or for status "1" the prize together with the
 * winner's ID. Each branch sets the image, the scale type and both text views, so a recycled cell
 * keeps nothing from its previous item. Pending Glide requests are cleared before a local resource
 * is set, so that an earlier load cannot overwrite it.
 */
package com.fenmerex.net.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.view.CustomImageView

class MangHeAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // 盲盒状态为 1 时显示奖品

        if (item.status == "1") {
            // 图片为空
            if (item.prizeIcon.isNullOrEmpty()) {
                holder.itemView.findViewById<CustomImageView>(R.id.mangHeIcon).scaleType =
                    ImageView.ScaleType.CENTER_CROP
                Glide.with(context).clear(holder.itemView.findViewById<ImageView>(R.id.mangHeIcon))
                holder.itemView.findViewById<CustomImageView>(R.id.mangHeIcon)
                    .setImageResource(R.mipmap.ic_check_beike_bg)

                holder.setGone(R.id.tvGiftName, false)
                holder.setText(R.id.tvGiftName, item.prize)
                holder.setGone(R.id.tvIdNum2, false)
                holder.setText(R.id.tvIdNum2, "ID:" + item.userIdNo)
            } else {
                // With an icon, CENTER_INSIDE keeps the whole prize image visible. tvGiftName then
                // carries the ID and tvIdNum2 is hidden.
                holder.itemView.findViewById<CustomImageView>(R.id.mangHeIcon).scaleType =
                    ImageView.ScaleType.CENTER_INSIDE
                Glide.with(context).load(item.prizeIcon ?: "")
                    .into(holder.itemView.findViewById<ImageView>(R.id.mangHeIcon))

                holder.setGone(R.id.tvGiftName, false)
                holder.setText(R.id.tvGiftName, "ID:" + item.userIdNo)
                holder.setGone(R.id.tvIdNum2, true)
            }
        } else {
            // Any status other than "1", null included, is treated as an unopened box.
            Glide.with(context).clear(holder.itemView.findViewById<ImageView>(R.id.mangHeIcon))
            holder.setImageResource(R.id.mangHeIcon, R.mipmap.ic_manghe)
            holder.setGone(R.id.tvGiftName, true)
            holder.setGone(R.id.tvIdNum2, true)
        }
    }
}

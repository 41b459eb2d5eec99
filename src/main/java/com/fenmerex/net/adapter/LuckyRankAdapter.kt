/*
 * Builds one lucky-gift feed row: round avatar, rank number, a sentence made of sender, "送给",
 * host, count, "个" and gift, and its time. The sentence is set first and then three substrings of
 * it are coloured purple, so the highlights depend on that exact text. The rank badge's gradient
 * depends on isJiaodian.
 */
package com.fenmerex.net.adapter

import android.graphics.Color
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.view.text.view.TagTextView
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.view.CustomImageView

class LuckyRankAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {

        GlideLoaderHelper.loadCircleUrl(context,item.icon ?: "",holder.itemView.findViewById<CustomImageView>(R.id.ivUserIcon))
        holder.setText(R.id.tvNum,item.no ?: "1")
        // Example: nickname "A", zhubo "B", count 3 and gift "Rose" give "A送给B3个Rose".
        holder.setText(R.id.tvContent,"${item.nickname ?: ""}送给${item.zhubo ?: ""}${item.count}个${item.gift ?: ""}")

        holder.itemView.findViewById<TagTextView>(R.id.tvContent).setSpecificTextColor(Color.parseColor("#B662FF"), item.nickname ?: "", false)
        // The host name and count are highlighted as one run, matching "B3" in the example above.
        holder.itemView.findViewById<TagTextView>(R.id.tvContent).setSpecificTextColor(Color.parseColor("#B662FF"), "${item.zhubo ?: ""}${item.count}", false)
        holder.itemView.findViewById<TagTextView>(R.id.tvContent).setSpecificTextColor(Color.parseColor("#B662FF"), item.gift ?: "", false)


        holder.setText(R.id.tvExpireTime,item.createDate ?: "")

        holder.itemView.findViewById<ShapeTextView?>(R.id.tvNum)?.let {
            it.shapeBuilder?.let {
                // isJiaodian "1" paints a warm two-colour gradient. Otherwise the start and end
                // colours are the same, giving a flat fill.
                it.setShapeGradientStartColor(Color.parseColor( if(item.isJiaodian == "1") "#FFD5A0" else "#525276"))?.setShapeGradientEndColor(Color.parseColor(if(item.isJiaodian == "1") "#FF8366" else "#525276"))?.into(holder.itemView.findViewById<ShapeTextView>(R.id.tvNum))
            }
        }


    }
}

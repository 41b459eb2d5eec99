/*
 * Fills one game record row with the prize picture or a default shell image, then the number,
 * beike, time and win result. A missing no or beike defaults to "0", so a row with neither shows
 * "NO0" and "0".
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.view.CustomImageView

class GameRecordAdapter2(layoutResId:Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // A null or empty prize sets the bundled image directly, so GlideLoaderHelper is not
        // called.
        if (item.prize.isNullOrEmpty()) {
            holder.itemView.findViewById<CustomImageView>(R.id.ivUserAvatar)
                .setImageResource(R.mipmap.ic_check_beike_bg)
        } else {
            GlideLoaderHelper.loadUrl(
                this.context,
                item.prize ?: "",
                holder.itemView.findViewById<CustomImageView>(R.id.ivUserAvatar)
            )
        }
        holder.setText(R.id.tvNo, "NO" + (item.no ?: "0"))
        holder.setText(R.id.tvPrice, item.beike ?: "0")
        holder.setText(R.id.tvTime, item.createDate ?: "")
        // The win text appears only when isZhong equals "1"; every other value, null included,
        // shows 未中奖.
        holder.setText(R.id.tvResult, if (item.isZhong == "1") "中奖" else "未中奖")

    }

}

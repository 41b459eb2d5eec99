/*
 * Renders game record rows in two modes chosen by type. Both modes put the prize image, or a
 * bundled shell picture when prize is empty, into ivUserAvatar and fill in the number, price, time
 * and win text. The modes differ in how they handle tvBeiKe. Any other type leaves the views as
 * inflated.
 */
package com.fenmerex.net.adapter

import android.annotation.SuppressLint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.LiveHotUtils
import com.fenmerex.net.view.CustomImageView

/**
 * type is compared only with the literal strings "1" and "2".
 */
class GameRecordAdapter1(layoutResId: Int, val type: String) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // In mode "1", tvBeiKe is visible only when there is no prize, and it then shows the
        // formatted beike next to the default image.
        if (type == "1") {
            if (item.prize.isNullOrEmpty()) {
                holder.itemView.findViewById<CustomImageView>(R.id.ivUserAvatar).setImageResource(R.mipmap.ic_check_beike_bg)
                holder.setGone(R.id.tvBeiKe, false)
                // A null beike falls back to "0" before formatLiveHot.
                holder.setText(R.id.tvBeiKe, LiveHotUtils.formatLiveHot(item.beike?:"0"))
            } else {
                holder.setGone(R.id.tvBeiKe, true)
                GlideLoaderHelper.loadUrl(
                    this.context,
                    item.prize?:"",
                    holder.itemView.findViewById<CustomImageView>(R.id.ivUserAvatar),
                    skipMemoryCache = false
                )
            }
            // A missing no shows as "NO1", and tvPrice falls back to "1", unlike the "0" used for
            // tvBeiKe.
            holder.setText(R.id.tvNo, "NO" + (item.no?:"1"))
            holder.setText(R.id.tvPrice, (item.beike?:"1"))
            holder.setText(R.id.tvTime, (item.createDate?:""))
            // Only an isZhong of exactly "1" reads as 中奖; null or any other value shows 未中奖.
            holder.setText(R.id.tvResult, if (item.isZhong == "1") "中奖" else "未中奖")
        } else if (type == "2") {
            // Mode "2" never changes tvBeiKe's visibility; it shows prizeCount, or blank when that
            // is null.
            holder.setText(R.id.tvBeiKe, (item.prizeCount?:""))
            if (item.prize.isNullOrEmpty()) {
                holder.itemView.findViewById<CustomImageView>(R.id.ivUserAvatar).setImageResource(R.mipmap.ic_check_beike_bg)
            } else {
                GlideLoaderHelper.loadUrl(
                    this.context,
                    item.prize?:"",
                    holder.itemView.findViewById<CustomImageView>(R.id.ivUserAvatar),
                    skipMemoryCache = false
                )
            }
            holder.setText(R.id.tvNo, "NO" + (item.no?:"1"))
            holder.setText(R.id.tvPrice, (item.beike?:"1"))
            holder.setText(R.id.tvTime, (item.createDate?:""))
            holder.setText(R.id.tvResult, if (item.isZhong == "1") "中奖" else "未中奖")
        }

    }

}

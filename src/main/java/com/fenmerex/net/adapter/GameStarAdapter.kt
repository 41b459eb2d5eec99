/*
 * Shows a prize pool entry: its image, beike cost, and name with price. It also shows how many
 * joins are still needed and a progress bar computed from ycy out of total.
 */
package com.fenmerex.net.adapter

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.view.CustomImageView

class GameStarAdapter(layoutResId: Int) :
        BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadUrl(
                this.context,
                item.img ?: "",
                holder.itemView.findViewById<CustomImageView>(R.id.ivUserAvatar)
        )
        holder.setText(R.id.tvPrice, "贝壳X" + (item.beike ?: "0"))
        holder.setText(R.id.tvName, item.name + "（价值" + item.price + "）")

        // With total 10 and ycy 10 the difference is 0, so the text reads 正在开奖中; with ycy 7 it
        // reads 还差3人开启.
        if ((item.total - item.ycy) == 0) {
            holder.setText(R.id.tvLeftCount, "正在开奖中")
        } else {
            holder.setText(R.id.tvLeftCount, "还差" + (item.total - item.ycy) + "人开启")
        }
        // tvProgress shows baifenbi as given, not the value computed below, defaulting to "0%".
        holder.setText(R.id.tvProgress, item.baifenbi ?: "0%")

        // A total of 0 is checked first so the percentage below never divides by zero.
        if (item.total == 0) {
            holder.itemView.findViewById<ProgressBar>(R.id.progress).progress = 0
        } else {
            // Integer division truncates, so ycy 1 of total 3 gives 100 / 3 = 33.
            holder.itemView.findViewById<ProgressBar>(R.id.progress).progress = (item.ycy * 100) / item.total
        }


    }

}

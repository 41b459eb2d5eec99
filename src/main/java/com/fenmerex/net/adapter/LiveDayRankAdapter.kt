/*
 * Binds ranking rows. Each row gets an avatar, frame, score line, ID display and live marker, then
 * a rank marker chosen from the row's position in the adapter.
 */
package com.fenmerex.net.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.UserLevelBgUtils

class LiveDayRankAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(
        layoutResId,
        null
    ) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.nameTv, item.nickName ?: "")
        val context = context
        GlideLoaderHelper.loadCircleUrl(
            context,
            item.icon ?: "",
            holder.itemView.findViewById(R.id.userBigIcon)!!
        )
        GlideLoaderHelper.loadUrl(
            context,
            item.txk ?: "",
            holder.itemView.findViewById(R.id.txkIcon)!!
        )
        // The score line is a fixed label followed by meili; a null meili leaves only the label.
        holder.setText(R.id.tvValue, "贡献分：${item.meili ?: ""}")
        // Both rank views are made invisible first so a recycled row keeps neither. The when below
        // turns exactly one of them back on.
        holder.setVisible(R.id.ivNum, false)
        holder.setVisible(R.id.tvPosition, false)
        // When isLh is "1", openLive is shown, liangLi is hidden and the ID goes into tvLiangL. In
        // every other case, including null, openLive is hidden and the ID goes into liangLi.
        if (item.isLh == "1") {
            holder.setGone(R.id.openLive, false)
            holder.setGone(R.id.liangLi, true)
            holder.setText(R.id.tvLiangL, item.idNo ?: "")
        } else {
            holder.setGone(R.id.openLive, true)
            holder.setGone(R.id.liangLi, false)
            holder.setText(R.id.liangLi, item.idNo ?: "")
        }
        // The live button stays in the layout but is invisible unless isLive is "1".
        holder.setVisible(R.id.livingBtn, item.isLive == "1")
        // Positions 0, 1 and 2 show the first three rank images. Any later position shows its
        // zero-based position plus one; for example, position 3 shows "4". times(1) leaves the
        // value unchanged.
        when (holder.absoluteAdapterPosition.times(1)) {
            0 -> {
                holder.setVisible(R.id.ivNum, true)
                holder.setImageResource(R.id.ivNum, R.mipmap.ic_rank_num1)
            }

            1 -> {
                holder.setVisible(R.id.ivNum, true)
                holder.setImageResource(R.id.ivNum, R.mipmap.ic_rank_num2)
            }
            2 -> {
                holder.setVisible(R.id.ivNum, true)
                holder.setImageResource(R.id.ivNum, R.mipmap.ic_rank_num3)
            }
            else -> {
                holder.setVisible(R.id.tvPosition, true)
                holder.setText(R.id.tvPosition, "${holder.absoluteAdapterPosition.plus(1)}")
            }
        }
        // A null cfLevel falls back to "1" when the nickname colour is chosen.
        UserLevelBgUtils.loadNickNameColor(
            item.cfLevel ?: "1",
            holder.itemView.findViewById<TextView>(R.id.tvUserName),
            "#29282D"
        )
    }
}

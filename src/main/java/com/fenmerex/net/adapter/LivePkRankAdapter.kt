/*
 * Binds one row of the PK contribution ranking: nickname, circular avatar, contribution score and
 * a rank marker. The rank comes from the row's adapter position, so the order of the data list is
 * the ranking shown. The top three rows get medal images and the rest get a number.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.UserLevelBgUtils

/**
 *  描述 : Pk贡献榜的Adapter
 */
class LivePkRankAdapter(layoutId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.userNickName, item.nickName ?: "")
        // 用户头像
        GlideLoaderHelper.loadCircleUrl(context, item.icon ?: "", holder.itemView.findViewById(R.id.userBigIcon))

        // Both markers are hidden first, so a recycled row keeps neither marker from its previous
        // position.
        holder.setVisible(R.id.ivNum, false)
        holder.setVisible(R.id.tvNum, false)
        // A null contribution leaves the label as 贡献分： with nothing after it.
        holder.setText(R.id.tvValue, "贡献分：${item.gongxian ?: ""}")

        when (holder.absoluteAdapterPosition) {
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
                holder.setVisible(R.id.tvNum, true)
                // Positions count from zero, so position 3 shows 4.
                holder.setText(R.id.tvNum, (holder.absoluteAdapterPosition + 1).toString())
            }
        }

        // 用户昵称的颜色
        UserLevelBgUtils.loadNickNameColor(
            item.cfLevel ?: "1",
            holder.itemView.findViewById(R.id.tvUserName),
            "#29282D"
        )
    }

}

/*
 * Binds one row of the in-room audience contribution ranking: avatar with frame, a horizontal
 * strip of labels, a user level badge, nickname colour, contribution value and a rank marker. Each
 * bind builds a fresh label list and LabelAdapter and sets them on the row's RecyclerView. This
 * replaces whatever a recycled row showed before. Rank markers follow the row's adapter position,
 * as in the PK ranking.
 */
package com.fenmerex.net.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.getApplication
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.UserLevelBgUtils

/**
 * 直播间内用户贡献值rank的适配器
 */
class LiveRankAdapter(layoutId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.userNickName, item.nickName ?: "")
        // 用户头像
        GlideLoaderHelper.loadCircleUrl(context, item.icon ?: "", holder.itemView.findViewById(R.id.userBigIcon))
        // 头像框
        GlideLoaderHelper.loadUrl(context, item.txk ?: "", holder.itemView.findViewById(R.id.txkIcon))

        // The guard icon, when non-empty, goes first, followed by every entry of labels in order.
        // With neither, the strip is given an empty list.
        val labelList = arrayListOf<String>()
        if (item.guardLevelIcon?.isNotEmpty() == true) {
            labelList.add(item.guardLevelIcon ?: "")
        }
        if (item.labels != null) {
            labelList.addAll(item.labels!!)
        }
        val labelAdapter = LabelAdapter()
        labelAdapter.setList(labelList)
        val rvLabel = holder.itemView.findViewById<RecyclerView>(R.id.rvLabel)
        // The layout manager is rebuilt on every bind, using the application context rather than
        // the row's context.
        rvLabel.layoutManager = LinearLayoutManager(getApplication(), LinearLayoutManager.HORIZONTAL, false)
        rvLabel.adapter = labelAdapter

        // 等级
        val tvUserLevel =
            holder.itemView.findViewById<View>(R.id.userLevelLayout).findViewById<ShapeTextView>(R.id.tvUserLevel)
        // A null level shows as "1", and the same fallback goes to loadBgColor2.
        tvUserLevel?.apply {
            text = item.level ?: "1"
        }
        val ivUserLevel = holder.itemView.findViewById<View>(R.id.userLevelLayout).findViewById<ImageView>(R.id.ivUserLevel)
        GlideLoaderHelper.loadUrl(context, item.levelIcon ?: "", ivUserLevel, R.mipmap.ic_user_level_bg)
        UserLevelBgUtils.loadBgColor2(item.levelSehao, item.levelIcon, tvUserLevel, ivUserLevel, item.level ?: "1", "2")

        // 用户昵称的颜色
        UserLevelBgUtils.loadNickNameColor(item.cfLevel ?: "1", holder.itemView.findViewById(R.id.tvUserName), "#29282D")

        // 直播间观众贡献值
        holder.setText(R.id.tvValue, item.gongxian ?: "0")
        // Both markers start invisible, so a recycled row never keeps a marker from another
        // position. Positions 0 to 2 get medal images, and from position 3 onward the row shows
        // position + 1, for example 4 at position 3.
        holder.setVisible(R.id.ivNum, false)
        holder.setVisible(R.id.tvNum, false)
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
                holder.setText(R.id.tvNum, (holder.absoluteAdapterPosition + 1).toString())
            }
        }

    }

}

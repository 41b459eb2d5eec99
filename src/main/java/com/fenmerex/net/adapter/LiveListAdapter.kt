/*
 * Binds one live room card in a room list. Each bind rounds the card and loads the cover, the
 * avatar frame and the corner mark. It resets the PK, live-state and card-tag views before
 * choosing which to show, because a recycled holder keeps what the previous item set. The
 * constructor's type decides which tag wins when a room has both. Heat, nickname and streamer
 * level fill the rest.
 */
package com.fenmerex.net.adapter

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.loadImage
import com.fenmerex.net.ext.loadImageRound
import com.fenmerex.net.ext.radius
import com.fenmerex.net.utils.LiveHotUtils
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.view.CustomImageView

/**
 *  描述 : 直播间列表
 */
class LiveListAdapter(layoutId: Int, val type: String) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutId) {

    override fun convert(
        holder: BaseViewHolder,
        item: CommonDataListBean.CommonBean
    ) {
        (holder.itemView.findViewById<ConstraintLayout>(R.id.clRoot)).radius(12.dp2px())

        val ivLiveIcon = holder.itemView.findViewById<CustomImageView>(R.id.ivLiveIcon)
        // 直播间封面
        ivLiveIcon.loadImageRound(item.img, 12.dp2px().toInt())

        // All three badges start hidden, so a recycled holder never shows a badge left over from
        // another room.
        holder.setGone(R.id.ivPk, true)
        holder.setGone(R.id.liveStateLayout, true)
        holder.setGone(R.id.tvHotCard, true)

        // PK outranks the live state. A room with isPk "1" shows only the PK icon, even when it is
        // also live, and the animation is not started.
        if (item.isPk == "1") {
            // PK中
            holder.setGone(R.id.ivPk, false)
        } else if (item.islm == "1" || item.isBroadcast == 1) {
            // 直播中
            holder.setGone(R.id.liveStateLayout, false)
            holder.getView<LottieAnimationView>(R.id.lavAnim).playAnimation()
            // Co-hosting wins the label over plain broadcasting: islm "1" with isBroadcast 1 reads
            // 连麦.
            if(item.islm=="1"){
                holder.setText(R.id.tvState,"连麦")
            }else{
                holder.setText(R.id.tvState,"正在直播")
            }
        }
        // 主播头像的头像框
        val ivDanFrame = holder.itemView.findViewById<CustomImageView>(R.id.ivDanFrame)
        ivDanFrame.loadImage(item.danFrame)
        // 左上角角标
        val ivLeftCornerMark = holder.itemView.findViewById<ImageView>(R.id.ivLeftCornerMark)
        ivLeftCornerMark.loadImage(item.leftCornerMark)
        // 热门卡/推荐卡
        if (type == "4") {
            if (item.useRemen == "1") {
                holder.setGone(R.id.tvHotCard, false)
                holder.setText(R.id.tvHotCard, "热门卡")
            } else if (item.useTuijian == "1") {
                holder.setGone(R.id.tvHotCard, false)
                holder.setText(R.id.tvHotCard, "推荐卡")
            }
        } else {
            if (item.useTuijian == "1") {
                holder.setGone(R.id.tvHotCard, false)
                holder.setText(R.id.tvHotCard, "推荐卡")
            } else if (item.useRemen == "1") {
                holder.setGone(R.id.tvHotCard, false)
                holder.setText(R.id.tvHotCard, "热门卡")
            }
        }

        // 直播间热度
        holder.setText(R.id.tvViewersCount, LiveHotUtils.formatLiveHot(item.count ?: "0"))
        // 主播昵称
        holder.setText(R.id.tvNickName, item.nickName ?: "")
        // 主播等级
        val tvUserLevel =
            holder.itemView.findViewById<View>(R.id.userLevelLayout).findViewById<ShapeTextView>(R.id.tvUserLevel)
        // The level text falls back to "1" when zbLevel is null. The same fallback is passed to
        // loadBgColor2, so both level views are driven by one value.
        tvUserLevel?.apply {
            text = item.zbLevel ?: "1"
        }
        val ivUserLevel = holder.itemView.findViewById<View>(R.id.userLevelLayout).findViewById<ImageView>(R.id.ivUserLevel)

        UserLevelBgUtils.loadBgColor2(item.sehao, item.zbLevelIcon, tvUserLevel, ivUserLevel, item.zbLevel ?: "1", "4")
    }
}

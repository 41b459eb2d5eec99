/*
 * Binds one recommended live-room card: a rounded cover, at most one status badge, a promotion
 * tag, the formatted heat count, the title, and the host's level badge and nickname colour. The
 * three badge views are first hidden, and then only the ones the item's flags call for are shown
 * again. A PK room takes precedence over co-hosting or broadcasting.
 */
package com.fenmerex.net.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.LiveHotUtils
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.view.CustomImageView

class LiveRecommandAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
            context,
            item.img ?: "",
            holder.itemView.findViewById<CustomImageView>(R.id.ivLiveIcon),
            PixelUtils.dip2px(context, 5f)
        )
        // Hide every badge first because view holders are reused across items, and each branch
        // below only turns views back on.
        holder.setGone(R.id.iv_live,true)
        holder.setGone(R.id.lottieAnimationView,true)
        holder.setGone(R.id.tvHotCard,true)

        // A PK room ("1") shows only the PK icon, and the co-host or live animation is skipped
        // even if those flags are also set.
        if (item.isPk == "1") {
            holder.setGone(R.id.iv_live,false)
        } else {
            // 连麦 islm 或直播中 isBroadcast
            val isBroadcast = item.isBroadcast
            // For example, islm "0" with isBroadcast 1 shows the animation labelled "正在直播" (live
            // now). If islm is "1", the label is "连麦" (co-host) whatever isBroadcast holds.
            if (item.islm == "1" || (isBroadcast != null && isBroadcast == 1)) {
                holder.setGone(R.id.lottieAnimationView,false)
                holder.getView<LottieAnimationView>(R.id.anim_live).playAnimation()
                if(item.islm == "1"){
                    holder.setText(R.id.tvState,"连麦")
                }else{
                    holder.setText(R.id.tvState,"正在直播")
                }
            }
        }

        // The recommend card outranks the hot card: with both flags "1", only "推荐卡" is shown.
        if(item.useTuijian == "1"){
            holder.setGone(R.id.tvHotCard,false)
            holder.setText(R.id.tvHotCard,"推荐卡")
        }else if(item.useRemen == "1"){
            holder.setGone(R.id.tvHotCard,false)
            holder.setText(R.id.tvHotCard,"热门卡")
        }

        // A missing count is formatted as "0", so the view never keeps the previous item's number.
        holder.setText(R.id.tvHotNum,LiveHotUtils.formatLiveHot(item.count ?: "0"))

        holder.setText(R.id.tvTitle,item.title ?: "")

        // 用户等级
        val tvUserLevel = holder.itemView.findViewById<View>(R.id.userLevelLayout)
            .findViewById<ShapeTextView?>(R.id.tvUserLevel)
        // tvUserLevel is looked up as nullable, so a layout without it just skips the text. The
        // level defaults to "1".
        tvUserLevel?.text = item.zbLevel ?: "1"

        val ivBg = holder.itemView.findViewById<View>(R.id.userLevelLayout)
            .findViewById<ImageView>(R.id.ivUserLevel)
        GlideLoaderHelper.loadUrl(context, item.levelIcon ?: "",
            ivBg,R.mipmap.ic_user_level_bg)
        // This runs after the Glide load on the same ImageView. It hands levelSehao, levelIcon,
        // the level and "2" to UserLevelBgUtils together with both the level text and its
        // background.
        UserLevelBgUtils.loadBgColor2(item.levelSehao,  item.levelIcon, tvUserLevel, ivBg, item.zbLevel ?: "1", "2")

        // The title colour follows cfLevel, which defaults to "1", and "#FFFFFFFF" is passed along
        // with it.
        UserLevelBgUtils.loadNickNameColor(item.cfLevel ?: "1", holder.itemView.findViewById<TextView>(R.id.tvTitle),"#FFFFFFFF")

    }
}

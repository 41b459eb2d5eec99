/*
 * Binds one full-screen video card from a CommonBean: author avatar, cover image, like state,
 * optional location, caption, author handle, follow button and counters. Counters pass through
 * LiveHotUtils.formatLiveHot, with null treated as "0". The showThumbImage flag toggles the cover
 * for every row.
 */
package com.fenmerex.net.adapter

import android.net.Uri
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.LiveHotUtils

class BaseVideoListAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        val userVideoAvatar = holder.itemView.findViewById<SimpleDraweeView>(R.id.userVideoAvatar)
        userVideoAvatar?.setImageURI(Uri.parse(item.userIcon ?: ""))
        val thumbImageView = holder.itemView.findViewById<SimpleDraweeView>(R.id.thumbImage)
        thumbImageView?.setImageURI(Uri.parse(item.img ?: ""))

        // 显示缩略图
        thumbImageView?.visibility = if (showThumbImage) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Only isDz equal to "1" shows the red icon; null or any other value shows white.
        holder.setImageResource(R.id.likeImageView, if (item.isDz == "1") R.mipmap.ic_like_video_red else R.mipmap.ic_like_video_white)
        // The location row collapses when address is null or empty.
        holder.setGone(R.id.locationLayout, item.address.isNullOrEmpty())
        holder.setText(R.id.tvVideoAddress, item.address ?: "")
        holder.setText(R.id.tvVideoContent, item.title ?: "")
        holder.setText(R.id.tvUserName, "@${item.userName ?: ""}")
        // The follow button is hidden on the user's own video (userId equals Constant.realUid) or
        // when isGz is "1".
        holder.setGone(R.id.attention, item.userId == Constant.realUid || item.isGz == "1")

        holder.setText(R.id.tvLikeNum, LiveHotUtils.formatLiveHot(item.likes ?: "0"))
        holder.setText(R.id.tvCommentNum, LiveHotUtils.formatLiveHot(item.comms ?: "0"))
        holder.setText(R.id.tvShareNum, LiveHotUtils.formatLiveHot(item.shars ?: "0"))
    }

    /**
     * Read during each bind, so a change reaches rows already on screen only after they are
     * rebound or notified.
     */
    var showThumbImage: Boolean = true
}

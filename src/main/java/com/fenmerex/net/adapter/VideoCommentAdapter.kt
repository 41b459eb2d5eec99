/*
 * Lays out a flat list of comment beans as three kinds of row: first-level comments, second-level
 * replies and expand/collapse rows. The inner delegate reads each bean's commentType to choose a
 * layout. convert then fills that layout according to the holder's view type. Both comment kinds
 * set name, likes, text, time, avatar and a red or gray like icon, and they hide tvDelate. Only
 * the reply row also shows hname.
 */
package com.fenmerex.net.adapter

import android.net.Uri
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean

/**
 * The delegate is set in init, during construction, so the layouts are known by type before any
 * row is bound.
 */
class VideoCommentAdapter : BaseDelegateMultiAdapter<CommonDataListBean.CommonBean, BaseViewHolder>() {

    init {
        setMultiTypeDelegate(CommetMultiTypeDelegate())
    }

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // itemViewType is the commentType that the delegate returned for this position, e.g. a
        // bean with commentType 1 is bound by the SECOND_COMMENT branch.
        when (holder.itemViewType) {
            FIRST_COMMENT -> {
                // Null fields fall back to empty text, but a null like count shows "0" here and
                // stays blank in the reply branch.
                holder.setText(R.id.tvPlSecUserName, item.nickname ?: "")
                    .setText(R.id.tvPrSecLikeNumber, item.likes ?: "0")
                    .setText(R.id.tvPlSecContent, item.info ?: "")
                    .setText(R.id.tvPrSecTime, item.createDate ?: "")
                val userAvatar = holder.itemView.findViewById<SimpleDraweeView>(R.id.userAvatar)
                // A null icon is parsed from an empty string, so setImageURI still runs on every
                // bind, and the ?. call skips layouts that have no userAvatar.
                val parse = Uri.parse(item.icon ?: "")
                userAvatar?.setImageURI(parse)
                // Only isDz equal to "1" gives the red icon; null or any other value shows gray.
                holder.setImageResource(
                    R.id.ivSecPlLike,
                    if (item.isDz == "1") R.mipmap.ic_comment_red_like else R.mipmap.ic_comment_gray_like
                )
                //删除按钮先不显示
                holder.setGone(R.id.tvDelate, true)
            }
            SECOND_COMMENT -> {
                holder.setText(R.id.tvPlUserName, item.hname ?: "")
                    .setText(R.id.tvPlSecUserName, item.nickname ?: "")
                    .setText(R.id.tvPrSecLikeNumber, item.likes ?: "")
                    .setText(R.id.tvPlSecContent, item.info ?: "")
                    .setText(R.id.tvPrSecTime, item.createDate ?: "")
                val userAvatar = holder.itemView.findViewById<SimpleDraweeView>(R.id.userAvatar)
                val parse = Uri.parse(item.icon ?: "")
                userAvatar?.setImageURI(parse)
                holder.setImageResource(
                    R.id.ivSecPlLike,
                    if (item.isDz == "1") R.mipmap.ic_comment_red_like else R.mipmap.ic_comment_gray_like
                )
                //删除按钮先不显示
                holder.setGone(R.id.tvDelate, true)
            }
            OPEN_CLOSE -> {
                // The two flags are applied independently, so both layouts can be visible or
                // hidden at once.
                holder.setVisible(R.id.openLayout, item.showOpen)
                holder.setVisible(R.id.closeLayout, item.showClose)
            }
        }
    }

    inner class CommetMultiTypeDelegate : BaseMultiTypeDelegate<CommonDataListBean.CommonBean>() {
        override fun getItemType(data: List<CommonDataListBean.CommonBean>, position: Int): Int {
            // position indexes the adapter's data list, so commentType must be 0, 1 or 2 to match
            // one of the layouts added below.
            return data[position].commentType
        }

        init {
            //区分一级评论
            addItemType(FIRST_COMMENT, R.layout.item_video_first_comment_layout)
                //展开收起
                .addItemType(OPEN_CLOSE, R.layout.item_open_close_layout)
                //二级评论
                .addItemType(SECOND_COMMENT, R.layout.item_video_sec_comment_layout)
        }
    }

    /**
     * These codes are both the view types and the commentType values stored in the beans.
     */
    companion object {
        const val FIRST_COMMENT = 0
        const val SECOND_COMMENT = 1
        const val OPEN_CLOSE = 2
    }
}

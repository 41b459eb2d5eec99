/*
 * Shows a flat list of comments in which top-level comments, replies and expand/collapse rows are
 * distinguished by each bean's commentType. The inner delegate maps that value to one of three
 * layouts, and convert branches on the resulting view type to fill the matching views. Both steps
 * use the companion constants, so a new row kind needs an entry in both places. Any nesting comes
 * only from the order in which the caller places beans in the list.
 */
package com.fenmerex.net.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.GlideLoaderHelper

class CommentAdapter : BaseDelegateMultiAdapter<CommonDataListBean.CommonBean, BaseViewHolder>() {

    init {
        // The delegate must be in place before the first bind, because it supplies both the view
        // type and the layout for each position.
        setMultiTypeDelegate(CommetMultiTypeDelegate())
    }

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // The holder's view type is the commentType the delegate returned, so a bean's commentType
        // must match the data it carries.
        when (holder.itemViewType) {
            FIRST_COMMENT -> {
                holder.setText(R.id.tvUserName, item?.unickname ?: "")
                holder.setText(R.id.tvCommentContent, item?.content ?: "")
                holder.setText(R.id.tvCommentTime, item?.createDate ?: "")
                val userAvatarImageView = holder.itemView.findViewById<ImageView>(R.id.userAvatar)
                GlideLoaderHelper.loadCircleUrl(context, item?.uheadimg ?: "", userAvatarImageView)

                // The delete action is shown only when the comment's uid equals Constant.realUid,
                // that is, only on the current user's own comments.
                holder.setGone(R.id.tvDelate, item.uid != Constant.realUid)
            }
            SECOND_COMMENT -> {
                // A reply additionally shows onickname in its own field, beside the replier's
                // unickname.
                holder.setText(R.id.tvPlUserName, item?.onickname ?: "")
                holder.setText(R.id.tvUserName, item?.unickname ?: "")
                holder.setText(R.id.tvCommentContent, item?.content ?: "")
                holder.setText(R.id.tvCommentTime, item?.createDate ?: "")
                val userAvatarImageView = holder.itemView.findViewById<ImageView>(R.id.userAvatar)
                GlideLoaderHelper.loadCircleUrl(context, item?.uheadimg ?: "", userAvatarImageView)

                holder.setGone(R.id.tvDelate, item.uid != Constant.realUid)
            }
            OPEN_CLOSE -> {
                // setVisible toggles between visible and invisible, so a hidden open or close
                // control still keeps its space in the row.
                holder.setVisible(R.id.openLayout, item.showOpen)
                holder.setVisible(R.id.closeLayout, item.showClose)
            }
        }
    }

    inner class CommetMultiTypeDelegate : BaseMultiTypeDelegate<CommonDataListBean.CommonBean>() {

        init {
            addItemType(FIRST_COMMENT, R.layout.item_first_comment_layout)
            addItemType(OPEN_CLOSE, R.layout.item_open_close_layout)
            addItemType(SECOND_COMMENT, R.layout.item_sec_comment_layout)
        }

        /**
         * The type comes straight from the bean with no check; a commentType other than 0, 1 or 2
         * has no registered layout.
         */
        override fun getItemType(data: List<CommonDataListBean.CommonBean>, position: Int): Int = data.get(position).commentType
    }

    /**
     * These values act both as view types and as commentType values, so changing one number
     * changes how stored beans are laid out.
     */
    companion object {
        const val FIRST_COMMENT = 0
        const val SECOND_COMMENT = 1
        const val OPEN_CLOSE = 2
    }
}

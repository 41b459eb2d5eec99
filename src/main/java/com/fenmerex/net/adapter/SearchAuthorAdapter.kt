/*
 * Binds author search-result rows in a quick-adapter list. Each row shows the nickname and a level
 * badge, hides the more icon and shows the attention view relabelled as an invite button. The
 * badge text, icon and background all come from the same row item, and a missing level is treated
 * as "1".
 */
package com.fenmerex.net.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.UserLevelBgUtils

class SearchAuthorAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(
        holder: BaseViewHolder,
        item: CommonDataListBean.CommonBean
    ) {
        // Rows here reuse the attention view as an invite action, so it is forced visible and its
        // text is replaced on every bind.
        holder.setGone(R.id.ivMore, true)
        holder.setGone(R.id.tvAttention, false)
        holder.setText(R.id.tvAttention, "邀请")

        holder.setText(R.id.tvName, item.nickName?:"")

        //等级
        val tvUserLevel = holder.itemView.findViewById<View>(R.id.userLevelLayout)
            .findViewById<ShapeTextView>(R.id.tvUserLevel)
        tvUserLevel?.text = item.level?:"1"

        val ivUserLevel = holder.itemView.findViewById<View>(R.id.userLevelLayout)
            .findViewById<ImageView>(R.id.ivUserLevel)
        GlideLoaderHelper.loadUrl(
            context,
            item.levelIcon?:"",
            ivUserLevel,
            R.mipmap.ic_user_level_bg
        )

        UserLevelBgUtils.loadBgColor2(
            item.levelSehao,
            item.levelIcon,
            tvUserLevel,
            ivUserLevel,
            item.level?:"1",
            "2"
        )

        // The nickname colour follows cfLevel, not level, so a row can show one level on the badge
        // and be coloured by another.
        UserLevelBgUtils.loadNickNameColor(
            item.cfLevel?:"1",
            holder.itemView.findViewById<TextView>(R.id.tvName),
            "#29282D"
        )
    }
}

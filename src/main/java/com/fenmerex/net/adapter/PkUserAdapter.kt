/*
 * Binds each candidate user row for an invite action, and the type passed at construction sets the
 * button text. Avatar, nickname and idNo are set directly. The level badge inside userLevelLayout
 * is then filled and styled by UserLevelBgUtils, and last the nickname colour is set from cfLevel.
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
import com.fenmerex.net.view.CustomImageView

class PkUserAdapter(layoutResId: Int, val type: String) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.tvShareBtn, if (type == "1") "邀请PK" else "邀请连线")
        GlideLoaderHelper.loadCircleUrl(context, item.icon ?: "", holder.itemView.findViewById<CustomImageView>(R.id.ivUserAvatar))
        holder.setText(R.id.tvUserName, item.nickName ?: "")
        holder.setText(R.id.tvId, item.idNo ?: "")
        val tvUserLevel =
            holder.itemView.findViewById<View>(R.id.userLevelLayout)
                .findViewById<ShapeTextView>(R.id.tvUserLevel)
        // The nested lookup can yield null, so the level text is set only when the view exists. A
        // null level shows "1".
        tvUserLevel?.let {
            it.text = item.level ?: "1"
        }
        val ivUserLevel =
            holder.itemView.findViewById<View>(R.id.userLevelLayout).findViewById<ImageView>(R.id.ivUserLevel)
        GlideLoaderHelper.loadUrl(context, item.levelIcon ?: "", ivUserLevel, R.mipmap.ic_user_level_bg)
        // Runs after the icon load above, so any styling it applies to the same text and image
        // views takes effect last.
        UserLevelBgUtils.loadBgColor2(
            item.levelSehao,
            item.levelIcon,
            tvUserLevel,
            ivUserLevel,
            item.level ?: "1",
            "2"
        )
        UserLevelBgUtils.loadNickNameColor(
            item.cfLevel ?: "1",
            holder.itemView.findViewById<TextView>(R.id.tvUserName),
            "#29282D"
        )
    }
}

/*
 * Binds one audience-ranking row: name, round avatar, frame image, a horizontal strip of badges, a
 * level tag and a contribution score. The badge strip gets a fresh LabelAdapter and layout manager
 * on every bind, so a recycled row never shows the previous item's badges. Level text and level
 * background come from different fields, described below.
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
import com.fenmerex.net.view.CustomImageView

class AudienceRankAdapter(layoutResId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        holder.setText(R.id.tvUserName, item?.nickName ?: "")
        val iconUrl = item.icon ?: ""
        val userBigIv = holder.itemView.findViewById<CustomImageView>(R.id.userBigIcon)
        GlideLoaderHelper.loadCircleUrl(context, iconUrl, userBigIv)
        val txkIconUrl = item.txk ?: ""
        val txkIv = holder.itemView.findViewById<CustomImageView>(R.id.txkIcon)
        GlideLoaderHelper.loadUrl(context, txkIconUrl, txkIv)
        // Guard icons come first and labels are appended after them; a guard entry with no icon
        // still takes a slot as an empty string. For example, 2 guards and 3 labels give a 5-entry
        // list.
        val list = item.guardList?.map { it.guardLevelIcon ?: "" }?.toMutableList() ?: mutableListOf()
        item.labels?.let {
            list.addAll(it)
        }
        val labelAdapter = LabelAdapter().apply {
            setList(list)
        }
        // The nested list is rebuilt each time the row is bound.
        holder.itemView.findViewById<RecyclerView>(R.id.rvLabel).layoutManager = LinearLayoutManager(getApplication(), RecyclerView.HORIZONTAL, false)
        holder.itemView.findViewById<RecyclerView>(R.id.rvLabel).adapter = labelAdapter

        val userLevelLayout = holder.itemView.findViewById(R.id.userLevelLayout) as View
        val tvUserLevelTv = userLevelLayout.findViewById<ShapeTextView>(R.id.tvUserLevel)
        // When isSm is "1" the tag shows zbLevel, otherwise cfLevel; either one falls back to "1"
        // when null.
        tvUserLevelTv?.text = if (item?.isSm == "1") item?.zbLevel ?: "1" else item?.cfLevel ?: "1"
        val ivUserLevelIv = userLevelLayout.findViewById<ImageView>(R.id.ivUserLevel)
        // The background is always chosen from cfLevel, even when the text above shows zbLevel.
        UserLevelBgUtils.loadBgColor2(
            "",
            "",
            tvUserLevelTv,
            ivUserLevelIv,
            item?.cfLevel ?: "1",
            "1"
        )

        // 设置贡献值
        holder.setText(R.id.tvContribution, "贡献分: ${(item.gongxian?.toFloatOrNull()?.toLong() ?: "0")}")
    }

}

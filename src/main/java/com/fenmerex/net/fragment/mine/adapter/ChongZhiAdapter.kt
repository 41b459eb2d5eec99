/*
 * Renders each DataListBean as a fixed 80dp option card that shows xingzuan in tvZuanshi and money
 * prefixed with "¥". An optional description becomes a badge, and its presence also moves the
 * number block down or up. The adapter only reads item.isSelect to choose between two background
 * and text styles. Changing the selection and refreshing the list is left to the caller.
 */
package com.fenmerex.net.fragment.mine.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrivik.baselibrary.bean.DataListBean
import com.fenmerex.net.R
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.ext.setGradientBgStroke
import com.fenmerex.net.ext.setMargins
import com.fenmerex.net.ext.setViewHeight

class ChongZhiAdapter(data: MutableList<DataListBean>?) :
    BaseQuickAdapter<DataListBean, BaseViewHolder>(R.layout.item_chongzhi, data) {
    override fun convert(holder: BaseViewHolder, item: DataListBean) {
        val llItem = holder.getView<View>(R.id.llItem)
        val llNum = holder.getView<View>(R.id.llNum)
        val tvAmount = holder.getView<TextView>(R.id.tvAmount)
        val description = item.description
        // An empty description is treated like null, so the badge is hidden in both cases.
        val isShowAmount = description != null && description.isNotEmpty()
        tvAmount.visibility = if (isShowAmount) View.VISIBLE else View.GONE
        tvAmount.text = description ?: ""

        // With a badge, llNum gets an 11dp top margin, and without one it gets 20dp. All other
        // margins are reset to 0 on each bind.
        llNum.setMargins(0, if (isShowAmount) 11.dp2px().toInt() else 20.dp2px().toInt(), 0, 0)
        llItem.setViewHeight(80.dp2px().toInt())

        // Both branches set the card background, the badge background and the badge text colour.
        // Because of this, a reused holder never keeps the previous item's selected look. Only the
        // selected branch passes the extra fill colour to setGradientBgStroke.
        if (item.isSelect) {
            llItem.setGradientBgStroke(
                Color.parseColor("#FFB662FF"),
                1f,
                6,
                Color.parseColor("#1AB662FF")
            )
            tvAmount.setGradientBg(Color.parseColor("#FFB662FF"), Color.parseColor("#FFB662FF"), 0, 0, 6, 6)
            tvAmount.setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            llItem.setGradientBgStroke(
                Color.parseColor("#1AB662FF"),
                1f,
                6
            )
            tvAmount.setGradientBg(Color.parseColor("#1AB662FF"), Color.parseColor("#1AB662FF"), 0, 0, 6, 6)
            tvAmount.setTextColor(Color.parseColor("#B662FF"))
        }
        holder.setText(R.id.tvZuanshi, item.xingzuan)
        holder.setText(R.id.tvMoney, "¥ ${item.money}")
    }
}

/*
 * Binds user search results: avatar, follow state, a nickname with every match of searchKey
 * coloured, sex icon, a broadcast animation and a level badge. searchKey is shared state read
 * during each bind, so it has to be set before the list is refreshed for the highlighting to
 * reflect it.
 */
package com.fenmerex.net.adapter

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.utils.ColorManager
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.UserLevelBgUtils

class SearchUserListAdapter : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(R.layout.item_search_result_layout){

    /**
     * Empty means no highlighting, and a change affects only rows bound afterwards.
     */
    var searchKey = ""

    override fun convert(
        holder: BaseViewHolder,
        item: CommonDataListBean.CommonBean
    ) {
        GlideLoaderHelper.loadCircleUrl(context, item.icon?:"", holder.itemView.findViewById(R.id.ivAvatar))

        // isFollow values 1 and 2 get their own label and gradient, and any other value, including
        // null, falls back to the plain follow state.
        when (item.isFollow) {
            1 -> {
                holder.setText(R.id.tvAttention, "已关注")
                holder.itemView.findViewById<TextView>(R.id.tvAttention)?.setGradientBg(
                    20f,
                    ColorManager.colorFFB9FD50,
                    ColorManager.color9C5FFE50
                )
            }
            2 -> {
                holder.setText(R.id.tvAttention, "相互关注")
                holder.itemView.findViewById<TextView>(R.id.tvAttention)?.setGradientBg(
                    20f,
                    ColorManager.mainColor,
                    ColorManager.mainColor
                )
            }
            else -> {
                holder.setText(R.id.tvAttention, "关注")
                holder.itemView.findViewById<TextView>(R.id.tvAttention)?.setGradientBg(
                    20f,
                    ColorManager.colorFFB9FD,
                    ColorManager.color9C5FFE
                )
            }
        }
        val nickName = item.nickName ?: ""
        val spannableString = SpannableString(nickName)
        // The empty-key guard matters because indexOf of an empty string returns 0, so the loop
        // would never advance. With nickname "abab" and key "ab", the loop colours 0..2, resumes
        // at 2, colours 2..4, then indexOf from 4 returns -1 and the loop stops, so matches never
        // overlap.
        var index = if (searchKey.isEmpty()) -1 else nickName.indexOf(searchKey,0) //第一个出现的索引位置
        while (index >= 0) {
            spannableString.setSpan(ForegroundColorSpan(ColorManager.mainColor), index, index + searchKey.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            index = nickName.indexOf(searchKey, index + searchKey.length)//加上一个查询字符串的长度，从那位开始继续查询
        }
        holder.setText(R.id.tvName,spannableString)
        // Only the string "1" selects the male icon, and null or any other value shows the female
        // icon.
        holder.setImageResource(R.id.ivSex,if(item.sex=="1")R.mipmap.ic_icon_male else R.mipmap.ic_icon_female)

        //等级
        val tvUserLevel = holder.itemView.findViewById<View>(R.id.userLevelLayout)
            .findViewById<ShapeTextView>(R.id.tvUserLevel)
        tvUserLevel?.text = item.cfLevel?:"1"

        val ivUserLevel = holder.itemView.findViewById<View>(R.id.userLevelLayout)
            .findViewById<ImageView>(R.id.ivUserLevel)

        val lottieAnimationView = holder.getView<LottieAnimationView>(R.id.lottieAnimationView)
        // Both branches are needed because holders are recycled: a row reused for a
        // non-broadcasting user must stop an animation started for a previous item.
        lottieAnimationView.visibility = if(item.isBroadcast==1) View.VISIBLE else View.GONE
        if(item.isBroadcast==1){
            lottieAnimationView.playAnimation()
        }else{
            lottieAnimationView.cancelAnimation()
        }

        // The badge background uses zbLevel and zhuboLevelIcon, while the badge text above shows
        // cfLevel.
        UserLevelBgUtils.loadBgColor2(
            item.sehao,
            item.zhuboLevelIcon,
            tvUserLevel,
            ivUserLevel,
            item.zbLevel?:"1",
            "4"
        )
    }

}

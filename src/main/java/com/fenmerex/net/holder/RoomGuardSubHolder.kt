/*
 * Binds one guard entry into an audience-rank row: name, rounded avatar, frame image, guard badge,
 * user level label and background, and contribution score. Tapping the row posts the entry to the
 * top activity's LiveViewModel.userClickLiveData, so observers there can react.
 */
package com.fenmerex.net.holder

import android.view.View
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.cf.holder.BaseBindingHolder
import com.fenmerex.net.R
import com.fenmerex.net.base.v2.getVm
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.databinding.ItemAudienceRankLayoutBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.load
import com.fenmerex.net.ext.topActivity
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.viewmodel.LiveViewModel

class RoomGuardSubHolder(v: View) :
    BaseBindingHolder<CommonDataListBean.CommonBean, ItemAudienceRankLayoutBinding>(v) {
    override fun convert(data: CommonDataListBean.CommonBean) {
        val binding = binding
        binding.tvUserName.text = data.nickName
        binding.userBigIcon.load(data.icon, radius = 18.dp2px().toInt())
        binding.txkIcon.load(data.txk)

        binding.userLevelLayout.ivGuardLevel.apply {
            // Only the first guard's icon is used; a null or empty guardList yields null, and the
            // badge is then hidden.
            val guardLevelIcon = data.guardList?.firstOrNull()?.guardLevelIcon
            load(
                guardLevelIcon
            )
            visibility = if (guardLevelIcon.isNullOrEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
        itemView.findViewById<View>(R.id.userLevelLayout).apply {
            val tvUserLevel = findViewById<ShapeTextView>(R.id.tvUserLevel)
            tvUserLevel?.apply {
                // When isSm is exactly "1" the label shows zbLevel, otherwise cfLevel; a null
                // value falls back to "1".
                text = (if (data.isSm == "1") data.zbLevel ?: "1" else data.cfLevel ?: "1")
            }
            // The background is chosen from cfLevel even when the label above shows zbLevel.
            UserLevelBgUtils.loadBgColor2(
                "",
                "",
                tvUserLevel,
                findViewById(R.id.ivUserLevel),
                data.cfLevel ?: "1", "1"
            )
        }

        // gongxian is parsed as a float and truncated, so "12.9" shows 12; a null or unparsable
        // value prints "null".
        binding.tvContribution.text = "贡献分: ${data.gongxian?.toFloatOrNull()?.toLong()}"
        binding.root.clickDelay {
            topActivity.getVm(LiveViewModel::class.java)
                .userClickLiveData.postValue(data)
        }
    }
}

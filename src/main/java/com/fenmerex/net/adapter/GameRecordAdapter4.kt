/*
 * Shows a player row: a circular avatar from icon and the nickname written into tvPrice. The text
 * colour of tvUserName is set from cfLevel through UserLevelBgUtils. A zhongjiaView marker appears
 * only for rows flagged both isAni and isZj.
 */
package com.fenmerex.net.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.UserLevelBgUtils
import com.fenmerex.net.view.CustomImageView

class GameRecordAdapter4(layoutResId:Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadCircleUrl(
                this.context,
                item.icon ?:"",
                holder.itemView.findViewById<CustomImageView>(R.id.ivUserAvatar)
            )
        holder.setText(R.id.tvPrice, item.nickname ?: "")

        UserLevelBgUtils.loadNickNameColor(
                item.cfLevel ?: "1",
                holder.itemView.findViewById<TextView>(R.id.tvUserName),"#FFD69B"
            )
        // zhongjiaView shows only when isAni is true and isZj equals "1"; every other combination
        // hides it, so non-animated rows never show the marker.
        if (item.isAni){
            holder.setGone(R.id.zhongjiaView, item.isZj != "1")
        }else{
            holder.setGone(R.id.zhongjiaView, true)
        }

    }

}

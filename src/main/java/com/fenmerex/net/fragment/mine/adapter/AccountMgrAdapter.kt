/*
 * Binds each UserBean to one account row in item_account: it loads the avatar through GlideUtil,
 * fills the nickname and an "ID:"-prefixed idNo, and picks a sex icon. BaseQuickAdapter calls
 * convert for every row it binds and reuses holders, so each view shown here is set on every call.
 */
package com.fenmerex.net.fragment.mine.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dorrivik.baselibrary.bean.UserBean
import com.dorrivik.baselibrary.utils.GlideUtil
import com.fenmerex.net.R

import de.hdodenhof.circleimageview.CircleImageView

class AccountMgrAdapter(data: MutableList<UserBean>) :
    BaseQuickAdapter<UserBean, BaseViewHolder>(R.layout.item_account, data) {
    override fun convert(
        baseViewHolder: BaseViewHolder,
        dataListBean: UserBean,
    ) {
        val ivHeadImg = baseViewHolder.getView<CircleImageView>(R.id.ivHeadImg)
        val tvDq = baseViewHolder.getView<TextView>(R.id.tvDq)
        val tvLogin = baseViewHolder.getView<TextView>(R.id.tvLogin)
        val tvDelete = baseViewHolder.getView<TextView>(R.id.tvDelete)

        GlideUtil.setImag(context, dataListBean.avatar, ivHeadImg)

        baseViewHolder.setText(R.id.tvNickName, dataListBean.nickname)
        baseViewHolder.setText(R.id.tvCustNo, "ID:" + dataListBean.idNo)

        val ivSex = baseViewHolder.getView<ImageView>(R.id.ivSex)
        // Only the value "1" gets the male icon. Null, an empty string or any other value all fall
        // back to the female icon.
        if (dataListBean.sex != null) {
            if (dataListBean.sex == "1") {
                ivSex.setImageResource(R.mipmap.ic_icon_male)
            } else {
                ivSex.setImageResource(R.mipmap.ic_icon_female)
            }
        } else {
            ivSex.setImageResource(R.mipmap.ic_icon_female)
        }


        // These are set the same way for every row, so tvDq is always hidden and tvDelete always
        // shown, whatever the UserBean holds.
        tvDq.visibility = View.GONE
        tvDelete.visibility = View.VISIBLE
    }
}

/*
 * Binds a friend row in the live share list: a round avatar, the nickname, and an action button
 * whose label comes from the adapter's type.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.view.CustomImageView

class LiveShareFriendAdapter(layoutResId: Int,private val type: String) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        GlideLoaderHelper.loadCircleUrl(context,item.icon ?: "",holder.itemView.findViewById<CustomImageView>(R.id.ivUserAvatar))
        holder.setText(R.id.tvUserName,item.nickName ?: "")

        // Only type "1" reads "分享" (share). Any other value shows "聊天" (chat).
        holder.setText(R.id.tvShareBtn,if(type == "1") "分享" else "聊天")
    }
}

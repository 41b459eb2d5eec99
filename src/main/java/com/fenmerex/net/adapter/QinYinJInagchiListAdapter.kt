/*
 * Binds each row to the item's icon and name, with the icon rounded only at its top corners.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.view.CustomImageView
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class QinYinJInagchiListAdapter(layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // The 10dp radius is converted to pixels before it is passed in, and CornerType.TOP leaves
        // the bottom corners square.
        GlideLoaderHelper.loadRoundedCornersUrl(context, item.icon ?: "",holder.itemView.findViewById<CustomImageView>(R.id.ivIcon), PixelUtils.dip2px(context,10f), 0, RoundedCornersTransformation.CornerType.TOP)
        holder.setText(R.id.tvId,item.name?:"")
    }
}

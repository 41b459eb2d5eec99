/*
 * Binds a list row. The avatar image and three texts are constants, identical on every row. Only
 * the favourite icon and the selection overlay depend on the item, through state and isSelect.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.PixelUtils
import com.fenmerex.net.view.CustomImageView

class GeQuAdapter (layoutResId: Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // Every row loads the same constant URL, with a corner radius of 10dp converted to pixels.
        GlideLoaderHelper.loadCenterCopRoundedCornersUrl(
                this.context,
                "https://img0.baidu.com/it/u=887570163,3972811143&fm=253&app=138&size=w931&n=0&f=JPEG&fmt=auto?sec=1679418000&t=86adc373ec0857a073593c4934843bc1",
                holder.itemView.findViewById<CustomImageView>(R.id.ivTouXiang),
                PixelUtils.dip2px(this.context, 10f)
        )
        // A state of "1" shows the pressed icon; any other value, null included, shows the normal
        // one.
        holder.setImageResource(R.id.ivshoucang,if (item.state == "1") R.mipmap.ic_choucang_press else R.mipmap.ic_choucang_normal)
        holder.setText(R.id.yonghuming,"看得最远的地方")
        holder.setText(R.id.neirong,"毛不易")
        holder.setText(R.id.shijian,"00:48")
        // xuanzhongView is visible only while isSelect is true, so toggling it and rebinding the
        // row updates the highlight.
        holder.setGone(R.id.xuanzhongView,!item.isSelect)

    }


}

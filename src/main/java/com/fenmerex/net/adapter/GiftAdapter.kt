/*
 * Binds gift items into list rows: each row gets its icon, name, coin text and an amount badge. A
 * selected item is highlighted through the row's shape background. The type given at construction
 * decides whether the amount badge is shown at all.
 */
package com.fenmerex.net.adapter

import android.graphics.Color
import android.view.View
import com.base.commonlibrary.shapeview.shape.ShapeConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.utils.ColorManager
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.utils.PixelUtils

class GiftAdapter(layoutResId: Int, private val type: String) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(
        layoutResId,
        null
    ) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        val context = context
        GlideLoaderHelper.loadUrl(
            context,
            item.img ?: "",
            holder.itemView.findViewById(R.id.giftIcon)!!
        )
        holder.itemView.findViewById<ShapeConstraintLayout>(R.id.itemLayout)?.run {
            shapeBuilder?.run {
                // A selected item gets a 0.5dp stroke, 5dp corners and a dark fill. Otherwise the
                // stroke and radius are 0 and the fill is fully transparent, so a recycled row
                // that was selected loses its old highlight.
                setShapeStrokeWidth(PixelUtils.dip2px(context, if (item.isSelect) 0.5f else 0f))
                    ?.setShapeStrokeColor(Color.parseColor("#FF59FB"))
                    ?.setShapeCornersRadius(
                        PixelUtils.dip2px(
                            context,
                            if (item.isSelect) 5f else 0f
                        )
                    )
                    ?.setShapeSolidColor(if (item.isSelect) Color.parseColor("#212131") else Color.parseColor("#00000000"))
                    ?.into(holder.itemView.findViewById(R.id.itemLayout))
            }
        }
        holder.setText(R.id.tvGiftName, item.title ?: "")
        holder.setText(R.id.tvGiftCoins, item.xingzuan ?: "")
        // setGone hides the view when its condition is true, so the badge is visible only when
        // type is exactly "5".
        holder.setGone(R.id.tvSelectAmount, type != "5")
        // A null count shows as "1", so a visible badge is never blank.
        holder.setText(R.id.tvSelectAmount, item.count ?: "1")
        holder.getView<View>(R.id.tvSelectAmount)
            .setGradientBg(
                15f,
                ColorManager.colorFC3243,
                ColorManager.colorFC3243
            )
    }
}

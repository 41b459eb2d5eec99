/*
 * Binds a medal card whose look is chosen by the adapter-wide type rather than by the item. Type
 * "1" shows an owned medal with its wear state, remaining days and bright icon; "2" shows an
 * expired medal, and any other value an unobtained one. The when block sets the state badge first.
 * A second pass for every type but "1" then swaps in the dark icon, moves it down and hides the
 * days row and wear button. The description is set last for every type.
 */
package com.fenmerex.net.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.MedalResultBean
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.utils.GlideLoaderHelper
import com.fenmerex.net.view.CustomImageView

class MedalAdapter(layoutResId: Int, val type: String) :
    BaseQuickAdapter<MedalResultBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: MedalResultBean) {
        when (type) {
            "1" -> {
                // isWear 1 marks the medal as worn, so both the state badge and the wear button
                // switch images.
                if (item.isWear == 1) {
                    holder.itemView.findViewById<CustomImageView>(R.id.iv_medal_state)
                        .setBackgroundResource(R.mipmap.ic_medal_peiing)
                    holder.itemView.findViewById<CustomImageView>(R.id.ivWear)
                        .setBackgroundResource(R.mipmap.ic_medal_up)
                } else {
                    holder.itemView.findViewById<CustomImageView>(R.id.iv_medal_state)
                        .setBackgroundResource(R.mipmap.ic_medal_get)
                    holder.itemView.findViewById<CustomImageView>(R.id.ivWear)
                        .setBackgroundResource(R.mipmap.ic_medal_pei)
                }
                holder.itemView.findViewById<LinearLayout>(R.id.ll_medal_reduce).visibility =
                    View.VISIBLE
                // dayNum is shown through toString, so 7 appears as "7".
                holder.itemView.findViewById<TextView>(R.id.tv_medal_reduce).text =
                    item.dayNum.toString()

                GlideLoaderHelper.loadUrl(
                    context,
                    item.brightIcon ?: "",
                    holder.itemView.findViewById<CustomImageView>(R.id.ivCardMotoring)
                )
            }

            "2" -> {
                holder.itemView.findViewById<CustomImageView>(R.id.iv_medal_state)
                    .setBackgroundResource(R.mipmap.ic_medal_overdue)

            }

            else -> {
                holder.itemView.findViewById<CustomImageView>(R.id.iv_medal_state)
                    .setBackgroundResource(R.mipmap.ic_medal_not_obtained)
            }
        }

        // For type "2" or any other value, the expired or unobtained badge from above is combined
        // with the dark icon. The icon's layout params are cast to ConstraintLayout, and it is
        // given a 51dp top margin converted to pixels.
        if (type != "1") {
            (holder.itemView.findViewById<CustomImageView>(R.id.ivCardMotoring).layoutParams as ConstraintLayout.LayoutParams)
                .setMargins(
                    0,
                    51.dp2px().toInt(),
                    0,
                    0
                )
            GlideLoaderHelper.loadUrl(
                context,
                item.darkIcon ?: "",
                holder.itemView.findViewById<CustomImageView>(R.id.ivCardMotoring)
            )



            // This hides the days counter and wear button on cards that are not owned.
            holder.itemView.findViewById<LinearLayout>(R.id.ll_medal_reduce).visibility = View.GONE
            holder.itemView.findViewById<CustomImageView>(R.id.ivWear).visibility = View.GONE
        }

        holder.itemView.findViewById<TextView>(R.id.tv_medal_remark).text = item.description
    }
}

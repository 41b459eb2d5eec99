/*
 * Lists games, each row showing the name and a rounded icon, and forwards a tap on the whole row
 * to the click callback given at construction.
 */
package com.fenmerex.net.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.GameBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.loadImageRound

class GameAdapter(private val click:(GameBean)->Unit):BaseQuickAdapter<GameBean, BaseViewHolder>(R.layout.item_live_game_layout) {

    override fun convert(holder: BaseViewHolder, item: GameBean) {
        holder.setText(R.id.tvName,item.name)
        // The corner radius is 12dp converted to pixels.
        holder.getView<ImageView>(R.id.ivGame).loadImageRound(item.icon,12.dp2px().toInt())
        // The listener is set again on every bind, so a recycled row passes its current item to
        // click.
        holder.itemView.clickDelay {
            click(item)
        }
    }

}

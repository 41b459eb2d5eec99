/*
 * Binds one chat message type chip and colours it from the item's isSelect flag, so the selected
 * type stands out from the rest.
 */
package com.fenmerex.net.adapter

import android.graphics.Color
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean

/**
 * 直播间聊天消息类型的Adapter
 */
class LiveMsgTypeAdapter(layoutId: Int) :
    BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutId) {

    override fun convert(
        holder: BaseViewHolder,
        item: CommonDataListBean.CommonBean
    ) {
        holder.setText(R.id.tvMsgType, item.name)
        holder.setTextColor(
            R.id.tvMsgType,
            if (item.isSelect) Color.parseColor("#FFFFFF") else Color.parseColor("#29282D")
        )
        // Selection sets the text colour above and the shape's solid fill here. The safe calls
        // skip the fill when the view or its shapeBuilder is null. into applies the rebuilt shape
        // back to the same tvMsgType view.
        holder.itemView.findViewById<ShapeTextView>(R.id.tvMsgType)?.shapeBuilder?.setShapeSolidColor(
            if (item.isSelect) Color.parseColor("#FA2C54") else Color.parseColor("#00000000")
        )?.into(
            holder.itemView.findViewById(R.id.tvMsgType)
        )

    }


}

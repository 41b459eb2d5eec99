/*
 * Shows each CommonBean's createDate in a row whose layout id the caller supplies.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean

class DiaoYuJiLuListAdapter(layoutResId:Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // A null createDate becomes empty text, which clears any time a recycled row showed.
        holder.setText(R.id.tvTime,item.createDate?:"")
    }

}

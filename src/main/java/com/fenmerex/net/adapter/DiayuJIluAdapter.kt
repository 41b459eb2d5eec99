/*
 * Same shape: rows use the supplied layout id, and convert leaves every view as inflated without
 * writing any item data.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.bean.CommonDataListBean

class DiayuJIluAdapter(layoutResId:Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
    }

}

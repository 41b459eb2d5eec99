/*
 * Adapter over CommonBean rows with a layout id from the caller; convert binds nothing, so each
 * row shows only what its layout defines.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.bean.CommonDataListBean

class DiaoYuXiangQingListAdapter(layoutResId:Int) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId){

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
    }

}

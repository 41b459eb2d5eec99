/*
 * Binds gift-income rows that show the date, the gift and count received, and a plus amount whose
 * field depends on type.
 */
package com.fenmerex.net.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenmerex.net.R
import com.fenmerex.net.bean.CommonDataListBean

class ZhuBoDataAdapter(layoutResId: Int, var type: String) : BaseQuickAdapter<CommonDataListBean.CommonBean, BaseViewHolder>(layoutResId) {

    override fun convert(holder: BaseViewHolder, item: CommonDataListBean.CommonBean) {
        // Templates print a null giftName, count or amount as "null". type "1" shows zbxz, any
        // other value xingzuan.
        holder.setText(R.id.tvinnerdata1, item.createDate ?: "")
            .setText(R.id.tvinnerdata2, "收到 ${item.giftName}X${item.count}")
            .setText(R.id.tvinnerdata3, "+${if (type=="1")item.zbxz else item.xingzuan}")
    }
}

/*
 * Concrete list activity base using the shared LayoutListBinding layout, whose refreshLayout
 * becomes the SmartRefreshLayout the parent drives.
 */
package com.fenmerex.net.base.v2

import com.cf.holder.list.ListConfig
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.fenmerex.net.databinding.LayoutListBinding

abstract class BaseListActivity<DL : BaseListViewModel> :
    BaseSmartListActivity<DL, LayoutListBinding>(), ListConfig<DL> {

    override fun smartRefreshLayout(): SmartRefreshLayout {
        return binding.refreshLayout
    }

}

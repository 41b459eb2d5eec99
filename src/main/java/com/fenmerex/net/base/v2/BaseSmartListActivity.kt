/*
 * Connects a SmartRefreshLayout supplied by the subclass to the list handling in AbsListActivity.
 * Pull-to-refresh is passed to the ListManager through toListener, and load-more calls loadMore.
 * Enable toggles update both the base class and the layout.
 */
package com.fenmerex.net.base.v2

import androidx.viewbinding.ViewBinding

import com.cf.holder.list.ListManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 配合数据源 SmartRefreshLayout的Activity
 *
 * @className BaseSmartListActivity
 */
abstract class BaseSmartListActivity<DL : BaseListViewModel, VB : ViewBinding> :
    AbsListActivity<DL, VB>() {

    override fun initRefreshLayout(listManager: ListManager) {
        smartRefreshLayout().run {
            listManager.setRefreshListener(this.toListener())
            setOnLoadMoreListener {
                listManager.loadMore()
            }
        }
    }

    /** 获取刷新控件 */
    abstract fun smartRefreshLayout(): SmartRefreshLayout

    /**
     * smartRefreshLayout() is called on every toggle, so it must return the same view each time.
     */
    override fun setLoadMoreEnable(enable: Boolean) {
        super.setLoadMoreEnable(enable)
        smartRefreshLayout().setEnableLoadMore(enable)
    }

    override fun setRefreshEnable(enable: Boolean) {
        super.setRefreshEnable(enable)
        smartRefreshLayout().setEnableRefresh(enable)
    }
}

/*
 * Operations a list screen exposes: toggling refresh and load-more, triggering either one, and
 * reaching the adapter.
 */
package com.cf.holder.list

import com.cf.holder.QuickAdapter

/**
 * 列表管理器
 */
interface ListManager {
    fun setLoadMoreEnable(enable: Boolean)
    fun setRefreshEnable(enable: Boolean)
    fun setRefreshListener(listener: PullRefreshListener?)
    fun onRefresh()
    fun getAdapter(): QuickAdapter
    fun loadMore()
}

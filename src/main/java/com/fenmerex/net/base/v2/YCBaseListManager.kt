/*
 * Connects a RecyclerView to a paged data loader. Construction takes the adapter and layout
 * manager from the config, and each refresh or load-more asks the loader for a page and feeds the
 * result back. Page 1 replaces the adapter's contents and later pages are appended. Both success
 * and failure stop the pull-refresh indicator before forwarding to the config's hooks.
 */
package com.fenmerex.net.base.v2

import androidx.recyclerview.widget.RecyclerView
import com.cf.holder.QuickAdapter
import com.cf.holder.list.DataLoader
import com.cf.holder.list.ListManager
import com.cf.holder.list.PageData
import com.cf.holder.list.PullRefreshListener

open class YCBaseListManager<Loader : DataLoader>(var contextConfig: YCListConfig<Loader>) : ListManager {

    lateinit var _adapter: QuickAdapter
    var pullRefreshListener: PullRefreshListener? = null

    var enableRefresh = true
    var enableLoadMore = true


    /**
     * The config must supply a RecyclerView; otherwise only a stack trace is printed, _adapter
     * stays unassigned, and any later access to it throws.
     */
    init {
        if (contextConfig.recyclerView != null) {
            contextConfig.recyclerView?.run {
                //创建adapter
                _adapter = contextConfig.createAdapter()
                //创建layoutManager
                val manager = contextConfig.createLayoutManager()
                if (manager != null) {
                    layoutManager = manager
                }
                this.adapter = _adapter
                // bindHolder runs after the adapter is attached and receives that same adapter
                // instance.
                contextConfig.bindHolder(_adapter)
            }
        } else {

            val exception = Exception("getRecyclerView == null")
            exception.printStackTrace()
        }
    }

    override fun getAdapter(): QuickAdapter {
        return _adapter
    }

    override fun setRefreshEnable(enable: Boolean) {
        enableRefresh = enable
    }

    override fun setLoadMoreEnable(enable: Boolean) {
        enableLoadMore = enable
    }

    override fun setRefreshListener(listener: PullRefreshListener?) {
        pullRefreshListener = listener
        listener?.setOnRefresh {
            onRefresh()
        }
    }

    override fun onRefresh() {
        contextConfig.listDataLoader.load(isRefresh = true, {
            onSuccess(it)
        }, {
            onFailed(it)
        })
    }

    override fun loadMore() {
        contextConfig.listDataLoader.load(isRefresh = false, {
            onSuccess(it)
        }, {
            onFailed(it)
        })
    }

    open fun onSuccess(result: PageData) {
        pullRefreshListener?.complete()
        // Example: page 1 from a refresh calls setData, while page 3 from loadMore calls addData.
        if (result.page == 1) {
            _adapter.setData(result.list)
        } else {
            _adapter.addData(result.list)
        }
        contextConfig.onSuccess(result)
    }

    open fun onFailed(exception: Exception) {
        pullRefreshListener?.complete()
        contextConfig.onFailed(exception)
    }

}

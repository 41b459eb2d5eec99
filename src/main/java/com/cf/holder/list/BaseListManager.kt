package com.cf.holder.list

import com.cf.holder.QuickAdapter

/**
 * Runs a paged list: sets up the config's RecyclerView with its adapter and layout manager, loads
 * page 1 on refresh and the next page on load-more, and puts each page into the adapter (page 1
 * replaces, later pages append).
 */
abstract class BaseListManager<VM : DataLoader>(val contextConfig: ListConfig<VM>) : ListManager {
    private val quickAdapter: QuickAdapter = contextConfig.createAdapter()
    protected var pullRefreshListener: PullRefreshListener? = null
    protected var enableRefresh = true
    protected var enableLoadMore = true

    init {
        init()
    }

    /** Attaches the layout manager and adapter and lets the config register its holders. */
    fun init() {
        contextConfig.recyclerView?.let {
            it.layoutManager = contextConfig.createLayoutManager()
            it.adapter = quickAdapter
        }
        contextConfig.bindHolder(quickAdapter)
    }

    override fun getAdapter(): QuickAdapter = quickAdapter

    override fun setLoadMoreEnable(enable: Boolean) {
        enableLoadMore = enable
    }

    override fun setRefreshEnable(enable: Boolean) {
        enableRefresh = enable
    }

    override fun setRefreshListener(listener: PullRefreshListener?) {
        pullRefreshListener = listener
        listener?.setOnRefresh { onRefresh() }
    }

    override fun onRefresh() {
        if (!enableRefresh) {
            pullRefreshListener?.complete()
            return
        }
        contextConfig.listDataLoader.load(true, { onSuccess(it) }, { onFailed(it) })
    }

    override fun loadMore() {
        onLoadMore()
        contextConfig.listDataLoader.load(false, { onSuccess(it) }, { onFailed(it) })
    }

    /** Called just before a next page is requested. */
    open fun onLoadMore() {
    }

    open fun onSuccess(result: PageData) {
        pullRefreshListener?.complete()
        if (result.page == 1) quickAdapter.setData(result.list) else quickAdapter.addData(result.list)
    }

    open fun onFailed(exception: Exception) {
        pullRefreshListener?.complete()
        exception.printStackTrace()
    }
}

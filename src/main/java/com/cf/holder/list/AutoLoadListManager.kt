/*
 * Loads pages of list data through the configured loader: a scroll listener requests the next page
 * near the end, and each successful page re-checks whether the items still fit on screen. Loading
 * stops once a page comes back empty or load-more is disabled.
 */
package com.cf.holder.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 自动回调[DataLoader.load]方式加载
 * 如果不足一屏则会继续回调直到最后一页
 */
class AutoLoadListManager<VM: DataLoader>(config: ListConfig<VM>) : BaseListManager<VM>(config) {
    //分页数据是否还有更多（上一页未返回0条数据）
    private var canLoadMoreFromData: Boolean = true

    init {
        val recycler = config.recyclerView
        if (recycler != null) addLoadMoreListener(recycler)
    }

    private fun addLoadMoreListener(recycleView: RecyclerView) {
        recycleView.addOnScrollListener(object : LoadMoreListener(){
            override fun onLoadMore() {
                // Both flags must hold, so scrolling to the end never loads again after an empty
                // page.
                if (enableLoadMore && canLoadMoreFromData) loadMore()
            }

        })
    }

    override fun onSuccess(result: PageData) {
        super.onSuccess(result)
        // An empty list ends paging, but a null list keeps it open, since null falls back to false
        // and the result is negated.
        canLoadMoreFromData = !(result.list?.isEmpty() ?: false)
        //检查若无满屏则继续加载更多
        checkFullScreenAndLoadMore(recyclerView = contextConfig.recyclerView)
    }

    private fun checkFullScreenAndLoadMore(recyclerView: RecyclerView?) {
        if (recyclerView == null || !enableLoadMore || !canLoadMoreFromData) return
        val manager: RecyclerView.LayoutManager = recyclerView.layoutManager ?: return
        if (manager is LinearLayoutManager) {
            // Runs 50 ms later on the view's queue, so the new items can be laid out before
            // positions are read.
            recyclerView.postDelayed({
                val lastPos: Int = manager.findLastCompletelyVisibleItemPosition()
                // For example, if five items all fit, the last position is 4 and 4 + 1 == 5, so
                // another page is requested.
                if(lastPos +1  == manager.itemCount) {
                    loadMore()
                }
            },50)
        } else if (manager is StaggeredGridLayoutManager) {
            recyclerView.postDelayed({
                val lastPositions: IntArray = IntArray(manager.getSpanCount())
                manager.findLastCompletelyVisibleItemPositions(lastPositions)
                val lastPos = getTheBiggestNumber(lastPositions)
                if (lastPos + 1 == manager.getItemCount()) loadMore()
            },50)
        }
    }

    /**
     * Returns -1 for a null or empty array, which matches the comparison only when there are no
     * items.
     */
    private fun getTheBiggestNumber(numbers: IntArray?): Int {
        var tmp = -1
        if (numbers == null || numbers.isEmpty()) {
            return tmp
        }
        for (num in numbers) {
            if (num > tmp) tmp = num
        }
        return tmp
    }

}

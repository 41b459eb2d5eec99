package com.cf.holder.list

import androidx.recyclerview.widget.RecyclerView

/**
 * Calls [onLoadMore] when a list scrolled down can scroll no further.
 */
abstract class LoadMoreListener : RecyclerView.OnScrollListener() {
    abstract fun onLoadMore()

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) onLoadMore()
    }
}

/*
 * Adapts SwipeRefreshLayout and SmartRefreshLayout to PullRefreshListener, so list code can
 * register a refresh callback and end the spinner without knowing the widget type.
 */
@file:JvmName("BaseListActivityKt")

package com.fenmerex.net.base.v2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cf.holder.list.PullRefreshListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout

fun SwipeRefreshLayout.toListener(): PullRefreshListener {
    return object : PullRefreshListener {
        override fun setOnRefresh(onRefresh: () -> Unit) {
            setOnRefreshListener {
                onRefresh()
            }
        }

        override fun complete() {
            // SwipeRefreshLayout has no load-more footer, so only the refresh indicator is
            // cleared.
            isRefreshing = false
        }

    }
}

fun SmartRefreshLayout.toListener(): PullRefreshListener {
    return object : PullRefreshListener {
        override fun setOnRefresh(onRefresh: () -> Unit) {
            this@toListener.setOnRefreshListener { onRefresh() }
        }

        override fun complete() {
            // Both are finished because one complete call must end either a pull-to-refresh or a
            // load-more.
            finishRefresh()
            finishLoadMore()
        }

    }
}

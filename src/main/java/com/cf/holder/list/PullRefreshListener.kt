/*
 * Pull-to-refresh hook that registers the refresh callback and is told when refreshing has
 * finished.
 */
package com.cf.holder.list

/**
 * 刷新接口
 */
interface PullRefreshListener {
    fun setOnRefresh(onRefresh: () -> Unit)
    fun complete()
}

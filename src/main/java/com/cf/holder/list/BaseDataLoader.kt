/*
 * Turns a subclass's raw list into numbered pages, resetting the page number on refresh and
 * advancing it after each success.
 */
package com.cf.holder.list

/**
 * 请求数据基类
 */
abstract class BaseDataLoader : DataLoader {
    val dataManager = ListDataImpl<Any>()

    override fun load( refresh: Boolean, result: (PageData) -> Unit, exception: (Exception) -> Unit) {
        if (refresh) dataManager.resetPage()//如果是刷新就重置页码
        // The page is reported first, then cached, then incremented, so each result carries the
        // number it was requested for.
        loadData({
            val pageData = PageData(dataManager.getPage(), it)
            result(pageData)
            dataManager.putCache(pageData.list)
            dataManager.pageAdd()
        }, exception)
    }

    //重写此方法自动回调load方法中的result，如果页面请求出异常才回调exception
    abstract fun loadData(result: (List<*>) -> Unit, exception: (Exception) -> Unit)

}

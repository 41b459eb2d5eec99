/*
 * Paged-list ViewModel base implementing DataLoader. load resets paging on refresh and fetches
 * from loadDataFlow or, when that is null, loadData. On success it sends a PageData to the caller,
 * caches the rows, advances the page and posts dataManager.
 */
package com.fenmerex.net.base.v2

import androidx.lifecycle.MutableLiveData
import com.cf.holder.list.DataLoader
import com.cf.holder.list.ListDataImpl
import com.cf.holder.list.PageData
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlin.math.max

abstract class BaseListViewModel : BaseViewModel(), DataLoader {

    val dataManager = ListDataImpl<Any>()

    val dataManagerLiveData: MutableLiveData<ListDataImpl<Any>> = MutableLiveData()

    override fun load(refresh: Boolean, result: (pageData: PageData) -> Unit, exception: (Exception) -> Unit) {
        if (refresh) {
            dataManager.resetPage()
        }
        // Captured before fetching, so PageData carries the requested page even after pageAdd.
        val page = dataManager.page
        val repositoryFlow = loadDataFlow()
        // 没有数据流时走 loadData，并保证至少 100ms 的加载时长
        val status = repositoryFlow?.map { it }?.result() ?: loadResult {
            val start = System.currentTimeMillis()
            val data = loadData(exception)
            log("duration: ${System.currentTimeMillis() - start}")
            // Pads the load to at least 100ms: 30ms elapsed gives delay(70), while 250ms gives a
            // negative delay that returns at once.
            delay(100 - max(0L, System.currentTimeMillis() - start))
            data
        }
        status.onSuccess {
            val pageData = PageData(page, it)
            result(pageData)
            dataManager.putCache(pageData.list)
            // The page advances only on success, so a failed load retries the same page.
            dataManager.pageAdd()
            dataManagerLiveData.postValue(dataManager)
        }.onFailure {
            it?.let {
                exception(it)
            }
        }

    }

    open fun loadDataFlow(): Flow<Status<List<*>>>? {
        return null
    }

    open suspend fun loadData(exception: (Exception) -> Unit): List<*>? {
        return null
    }


}

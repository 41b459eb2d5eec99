package com.fenmerex.net.base.v2

import com.cf.holder.list.DataLoader
import com.cf.holder.list.ListConfig
import com.cf.holder.list.PageData

/**
 * Both hooks run after the manager has updated the adapter and completed the listener.
 */
interface YCListConfig<DL : DataLoader> : ListConfig<DL> {

    // Optional hook, does nothing by default
    fun onSuccess(result: PageData) {
    }

    // Optional hook, does nothing by default
    fun onFailed(exception: Exception) {
    }
}

/*
 * Contract for loading one page, reporting either PageData or an exception.
 */
package com.cf.holder.list

interface DataLoader {
    fun load(isRefresh: Boolean = false, result: (PageData) -> Unit, exception: (Exception) -> Unit)
}

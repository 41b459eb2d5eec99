/*
 * Supplies the recycler view, layout manager, adapter, holder binding and data loader that a list
 * manager is built from.
 */
package com.cf.holder.list

import androidx.recyclerview.widget.RecyclerView

import com.cf.holder.QuickAdapter

interface ListConfig<DL : DataLoader> {
    val recyclerView: RecyclerView?
    fun createLayoutManager(): RecyclerView.LayoutManager
    fun createAdapter(): QuickAdapter
    fun bindHolder(adapter: QuickAdapter)
    val listDataLoader : DL
}

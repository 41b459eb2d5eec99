/*
 * Builds a RecyclerView on the application context with a ToolsAdapter and linear layout, then
 * fills it with three strings, all view type 0.
 */
@file:JvmName("ToolsAdapterKt")

package com.fenmerex.net.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.fenmerex.net.ext.application

fun initView() {
    val view = RecyclerView(application)
    val toolsAdapter = ToolsAdapter()
    view.adapter = toolsAdapter
    view.layoutManager = LinearLayoutManager(application)
    toolsAdapter.data = mutableListOf<Any>("1","2","3")
}

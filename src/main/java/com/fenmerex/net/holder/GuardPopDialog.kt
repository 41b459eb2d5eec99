/*
 * Shows a horizontal list of room guard entries inside a holder view. Construction runs initPop
 * and then initView. initView sets up the RecyclerView, asks RoomCommonDataManager to load the
 * guard list, and feeds each guardListLiveData emission into the adapter for as long as owner is
 * active. Attaching the holder to a parent forces a full adapter refresh.
 */
package com.fenmerex.net.holder

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cf.holder.IHolderBuilder
import com.cf.holder.QuickAdapter
import com.fenmerex.net.databinding.LayoutGuardPopBinding
import com.fenmerex.net.ext.topActivity
import com.fenmerex.net.manager.RoomCommonDataManager

class GuardPopDialog(owner: LifecycleOwner) : BaseHolder<LayoutGuardPopBinding>(owner){
    private lateinit var adapter: QuickAdapter

    init {
        initPop()
        initView()
    }

    /**
     * 初始化view
     */
    private fun initView() {
        val recyclerView = binding.recyclerView
        recyclerView.addItemDecoration(GuardItemD())
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        adapter = QuickAdapter(topActivity)
        // The item holder builder is looked up by class name at runtime and created through its
        // no-argument constructor; if that class cannot be found, Class.forName throws during
        // construction.
        adapter.addHolder(Class.forName("PopGuardHolder" + "Builder").newInstance() as IHolderBuilder<*>, null)
        recyclerView.adapter = adapter
        RoomCommonDataManager.loadUserGuardList()
        RoomCommonDataManager.guardListLiveData.observe(owner){
            adapter.setData(it)
        }
    }

    override fun showAddToParent(parent: ViewGroup, index: Int) {
        super.showAddToParent(parent, index)
        notifyDataSetChanged()
    }

    fun notifyDataSetChanged(){
        adapter.notifyDataSetChanged()
    }
}

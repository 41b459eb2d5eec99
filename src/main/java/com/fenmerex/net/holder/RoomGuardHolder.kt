/*
 * Shows a list of room guard entries in a RecyclerView. Once the binding is ready, it gets the top
 * activity's LiveViewModel and sets up a QuickAdapter whose row builder is looked up by class
 * name. It then asks the view model for the list and hands the result to the adapter.
 */
package com.fenmerex.net.holder

import androidx.fragment.app.FragmentActivity
import com.cf.holder.IHolderBuilder
import com.cf.holder.QuickAdapter
import com.fenmerex.net.base.v2.getVm
import com.fenmerex.net.databinding.LayoutListBinding
import com.fenmerex.net.ext.topActivity
import com.fenmerex.net.net.api.fenmeRexApi
import com.fenmerex.net.utils.XLog
import com.fenmerex.net.viewmodel.LiveViewModel
import com.fenmerex.net.widget.WrapContentLinearLayoutManager

class RoomGuardHolder(owner: FragmentActivity) : BaseHolder<LayoutListBinding>(owner) {
    lateinit var vm: LiveViewModel
    lateinit var adapter: QuickAdapter

    override fun initCompleted(binding: LayoutListBinding) {
        super.initCompleted(binding)
        vm = topActivity.getVm(LiveViewModel::class.java)

        adapter = QuickAdapter(topActivity)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            WrapContentLinearLayoutManager(context)
        // The builder class is found by name at runtime; if it cannot be loaded or instantiated,
        // the exception leaves initCompleted before loadData runs.
        adapter.addHolder(
            Class.forName("RoomGuardSubHolder" + "Builder")
                .newInstance() as IHolderBuilder<*>, null
        )
        // loadData reads the lateinit vm and adapter, so it must run only after both are assigned
        // above.
        loadData()
    }

    fun loadData() {
        vm.loadResult({ fenmeRexApi.roomGuardList()?.dataList })
            .onSuccess {
                adapter.setData(it)
                XLog.d("RoomGuardHolder", "$it")
            }
            .onFailure {
                XLog.e("RoomGuardHolder", "$it")
            }
    }
}

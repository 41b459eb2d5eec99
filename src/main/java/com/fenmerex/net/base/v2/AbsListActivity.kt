/*
 * Abstract base for list screens that pairs an activity with a BaseListViewModel data loader.
 * During initContentView it builds a ListManager through createListConfig, which is
 * YCBaseListManager by default. It passes that manager to the subclass's initRefreshLayout to bind
 * refresh controls, then stores it. onCreate then calls autoRefresh to show loading and start the
 * first refresh, so the manager must already be assigned by then.
 */
package com.fenmerex.net.base.v2

import android.os.Bundle
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.cf.holder.QuickAdapter
import com.cf.holder.list.ListManager
import com.fenmerex.net.base.BaseActivity
import kotlinx.coroutines.Job

abstract class AbsListActivity<DL : BaseListViewModel, VB : ViewBinding> : BaseActivity<VB, DL>(),
    YCListConfig<DL> {
    var checkEmptyJob: Job? = null
    lateinit var listManager: ListManager

    var checkEmptyDelayTime: Long = 100

    /**
     * Reading the lateinit field before beforeInit assigns it throws, so the enable toggles check
     * this first.
     */
    fun isListManagerInit() = ::listManager.isInitialized

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    override fun createAdapter(): QuickAdapter {
        return QuickAdapter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoRefresh()
    }

    /**
     * Looked up again on every access, searching only inside the llContentLayout container.
     */
    override val recyclerView: RecyclerView get() {
        return findViewById<LinearLayoutCompat>(com.fenmerex.net.R.id.llContentLayout)
            .findViewById(com.calnorel.fb_effect.R.id.recyclerView)
    }

    override val listDataLoader: DL get() {
        // Calls createViewModel on every read rather than caching a loader here.
        return createViewModel()
    }

    /**
     * 设置这2个单独方法方便分开
     */
    open fun setLoadMoreEnable(enable: Boolean) {
        // Before beforeInit has run this does nothing, instead of throwing.
        if (isListManagerInit()) {
            listManager.setLoadMoreEnable(enable)
        }
    }

    open fun setRefreshEnable(enable: Boolean) {
        if (isListManagerInit()) {
            listManager.setRefreshEnable(enable)
        }
    }

    /**
     * 显示空状态，默认不处理
     */
    open fun showEmpty() {
    }


    override fun initContentView() {
        super.initContentView()
        beforeInit()
    }

    open fun createListConfig(): ListManager {
        return YCBaseListManager(this)
    }

    fun beforeInit() {
        val manager = createListConfig()
        initRefreshLayout(manager)
        // Assigned only after initRefreshLayout returns, so subclasses must use the parameter, not
        // this field, while binding.
        listManager = manager

    }

    open fun autoRefresh() {
        // There is no initialization guard here, unlike the enable toggles.
        showLoading()
        listManager.onRefresh()
    }

    /**
     * 子类在此绑定刷新控件
     */
    abstract fun initRefreshLayout(listManager: ListManager)

    fun onRefresh() {
        listManager.onRefresh()
    }

    fun getAdapter(): QuickAdapter {
        return listManager.getAdapter()
    }

}

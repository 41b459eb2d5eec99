/*
 * Shows a bottom-anchored, fixed-height dialog that lists paged data in a RecyclerView through a
 * QuickAdapter. The list loader is found by reflection from the subclass's type information and is
 * created lazily on first use. initView wires the refresh listener and close button, starts the
 * first load, and sets the window height. Load results go through onSuccess or onFailed, and both
 * paths stop the refresh indicator.
 */
package com.fenmerex.net.dialog

import android.view.Gravity
import androidx.recyclerview.widget.LinearLayoutManager
import com.cf.extensions.getTypeClass
import com.cf.holder.QuickAdapter
import com.cf.holder.list.DataLoader
import com.cf.holder.list.PageData
import com.cf.holder.list.PullRefreshListener
import com.fenmerex.net.R
import com.fenmerex.net.activity.LiveRoomActivity
import com.fenmerex.net.base.BaseDialog
import com.fenmerex.net.base.v2.BaseListViewModel
import com.fenmerex.net.base.v2.toListener
import com.fenmerex.net.databinding.DialogListBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.dp2px
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.utils.ColorManager

open class BaseListDialog<DL : BaseListViewModel>(
    private val activity: LiveRoomActivity
) : BaseDialog<DialogListBinding>(activity, Gravity.BOTTOM, true, R.style.loadingDialogStyle) {
    var pullRefreshListener: PullRefreshListener? = null

    var enableRefresh = true
    var enableLoadMore = true
    val adapter by lazy {
        QuickAdapter(activity)
    }

    /**
     * This is null when getListDataLoader finds no type; onRefresh then loads nothing and never
     * calls complete.
     */
    private val viewModel by lazy {
        getListDataLoader()
    }

    override fun getViewBinding(): DialogListBinding {
        return DialogListBinding.inflate(layoutInflater, null, false)
    }

    override fun initView() {
        binding.root.setGradientBg(
            ColorManager.whiteColor,
            ColorManager.whiteColor,
            10,
            10,
            0,
            0
        )
        // This must be assigned before the first onRefresh, because the load callbacks call
        // complete on it.
        pullRefreshListener = binding.refreshLayout.toListener()
        pullRefreshListener?.setOnRefresh {
           onRefresh()
        }
        binding.ivClose.clickDelay{
            dismiss()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(activity)
        binding.recyclerView.adapter = adapter

        // This first access also creates the lazy viewModel, so any reflection error from
        // getListDataLoader is thrown here inside initView.
        onRefresh()
        //高度
        window?.let {
            val params = it.attributes
            // The height is fixed at 490 dp, converted to pixels, whatever the number of items.
            params.height = 490.dp2px().toInt()
            it.attributes = params
        }

    }

    private fun onRefresh() {
        viewModel?.load(false, {
            onSuccess(it)
            pullRefreshListener?.complete()
        }, {
            onFailed(it)
            pullRefreshListener?.complete()
        })
    }

    /**
     * Asks getTypeClass for a class from the runtime class relative to DataLoader and creates it
     * with newInstance, which needs an accessible no-argument constructor. It returns null when no
     * type is found or the instance is not a BaseListViewModel.
     */
    fun getListDataLoader(): DL?{
        try {
            // 获取子类声明的泛型类型
            val type = javaClass.getTypeClass(DataLoader::class.java)
            // 创建该类型的实例
            val instance = (type ?: return null).newInstance()
            return if (instance is BaseListViewModel) {
                // The cast to DL is unchecked; only the BaseListViewModel check above guards it.
                instance as DL
            } else null
        } catch (throwable: Throwable) {
            // The exception is rethrown unchanged, so a failed instantiation reaches the caller.
            throw throwable // 传播异常
        }
    }

    fun onSuccess(result: PageData) {
        // Page 1 replaces the adapter's items, for example after a refresh. Page 2 or any later
        // page appends its list to the items already shown.
        if (result.page == 1) {
            adapter.setData(result.list)
        } else {
            adapter.addData(result.list)
        }
    }

    fun onFailed(exception: Exception) {
        exception.printStackTrace()
        pullRefreshListener?.complete()
    }
}

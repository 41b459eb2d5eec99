/*
 * Shows a paged grid of discussion topics, four per row, and opens a topic's detail screen when
 * one is tapped. Each page comes from CommViewModel.getHuaTiList and arrives through
 * huatiListLiveData, whose observer appends the items to one shared list and hands it to the
 * adapter. The page counter, the shared list and the load-more switch are kept in step by that
 * observer and by the pull-to-refresh listener, which restarts from page 1.
 */
package com.fenmerex.net.activity

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.HuaTiFenLeiAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.viewmodel.CommViewModel

/**
 * 更多话题
 */
class MoreHuaTiActivity : BaseSimpleActivity() {

    private var viewModel: CommViewModel? = null
    private var mAdapter: HuaTiFenLeiAdapter? = null
    /**
     * Holds every topic loaded so far across pages; the click handler indexes it by adapter
     * position, so it must match what the adapter shows.
     */
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()

    /**
     * Page number sent with the next request, starting at 1; it only advances when a response
     * brings at least one item.
     */
    private var pageNo = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.text = "更多"
        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setBackgroundColor(Color.parseColor("#F9F9F9"))

        viewModel = ViewModelProvider(this).get(CommViewModel::class.java)
        // Each response stops both spinners, then appends the new page; an empty page leaves
        // pageNo unchanged so the next load-more asks for it again.
        viewModel?.huatiListLiveData?.observe(this, Observer { bean ->
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            bean.dataList?.let {
                if (it.isNotEmpty()) {
                    pageNo++
                }
                mDataList.addAll(it)
                mAdapter?.setList(mDataList)
                // Load-more is switched off once everything is loaded, e.g. totalCount "25": pages
                // give 10, 20, then 25, and 25 >= 25 ends paging; a null totalCount counts as 0,
                // so paging ends after the first response.
                if (mDataList.size >= (bean.totalCount ?: "0").toInt()) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }
        })

        mAdapter = HuaTiFenLeiAdapter(R.layout.item_huati_fenlei_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = GridLayoutManager(this@MoreHuaTiActivity, 4)
            adapter = mAdapter
        }
        //话题详情
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()){
                // Ignores taps while the list is empty, which can happen during a refresh after
                // the list is cleared.
                return@setOnItemClickListener
            }
            // Missing id or title is passed on as an empty string rather than null.
            JumpUtils.startHuatiDynamicActivity(this, mDataList[position].id?:"", mDataList[position].title?:"")
        }

        mAdapter?.setList(mDataList)

        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh starts over: page 1, an empty list, and load-more enabled again in case
                // the last page had disabled it.
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })

        request()
    }

    private fun request() {
        // Every page asks for 10 items.
        viewModel?.getHuaTiList(this,pageNo.toString(),"10")
    }

    override fun getLayoutId(): Int {
        return R.layout.commond_reflush_layout
    }
}

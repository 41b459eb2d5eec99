/*
 * Shows a paged list of records of one type, fetched by posting the page number, a page size of 10
 * and the type argument to the xingzuanLog endpoint. The refresh layout drives paging:
 * pull-to-refresh resets page to 1, and load-more advances page only while it is below the
 * totalPage last reported by the server. Each response appends its dataList to the shared list
 * that backs the adapter, clearing it first on page 1, and switches between the list and the
 * no-data view. A failed request steps page back, so the next load-more asks for the same page
 * again.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.widget.SpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.LayoutRecyclerviewBinding
import com.fenmerex.net.fragment.mine.adapter.ZsmxAdapter
import com.fenmerex.net.utils.Url
import okhttp3.Request
import okhttp3.Response

class XingZuanRecordListFra : BaseVmDbFragment<LayoutRecyclerviewBinding>() {
    /**
     * Read from the "type" argument in initView and sent with every request; it stays null if the
     * argument is absent.
     */
    private var type: String? = null
    private var page = 1
    /**
     * Starting at 1 means a load-more before the first response finds page >= totalPage and
     * reports no more data.
     */
    private var totalPage = 1
    var list: MutableList<DataListBean> = mutableListOf()
    /**
     * The adapter holds this same list instance, so changes to list only show after
     * notifyDataSetChanged.
     */
    val adapter by lazy { ZsmxAdapter(list) }
    private val bindingDelegate by lazy {
        LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override val binding: LayoutRecyclerviewBinding get() {
        return bindingDelegate
    }

    override fun initView() {
        type = arguments?.getString("type")

        // One span makes the staggered grid behave as a single vertical column.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(
            1, StaggeredGridLayoutManager.VERTICAL
        )
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                1,
                AppUtils.dip2px(mContext, 10f), true
            )
        )
        binding.recyclerView.adapter = adapter
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with totalPage 3, a load-more on page 3 marks no more data instead
                // of asking for page 4.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                } else {
                    // Page is advanced before the request; onError steps it back if the request
                    // fails.
                    ++page
                    loadList()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadList()
                // Turns load-more back on after an earlier setNoMoreData(true).
                refreshLayout.setNoMoreData(false)
            }
        })
        loadList()
    }


    private fun loadList() {
        val map: MutableMap<String, Any?> = HashMap()
        map["pageSize"] = 10
        map["pageNo"] = page
        map["type"] = type
        mOkHttpHelper.post_json(
            mContext, Url.xingzuanLog, map,
            object : SpotsCallBack<ResultBean?>(mContext) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    resultBean ?: return
                    // When the response has no totalPage, the previous count is kept.
                    if (resultBean.totalPage != null) {
                        totalPage = resultBean.totalPage.toInt()
                    }
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    // On page 1 old rows are dropped before the new ones are added, so a refresh
                    // replaces the list rather than duplicating it.
                    if (page == 1) {
                        list.clear()
                        adapter.notifyDataSetChanged()
                    }
                    if (resultBean.dataList != null) {
                        list.addAll(resultBean.dataList)
                    }
                    adapter.notifyDataSetChanged()
                    // The check runs on the merged list, so an empty later page keeps the rows
                    // already shown.
                    if (list.size == 0) {
                        binding.llNoData.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.llNoData.visibility = View.GONE
                    }
                }

                override fun onFailure(request: Request?, e: Exception?) {
                    super.onFailure(request, e)
                    // Transport failures go through onError, so the page rollback and the stopping
                    // of the refresh indicators live in one place.
                    onError(null, 0, e)
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                    // For example, a load-more from page 2 to 3 that fails puts page back to 2;
                    // page never drops below 1.
                    if (page > 1) {
                        --page
                    }
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }
            })
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}

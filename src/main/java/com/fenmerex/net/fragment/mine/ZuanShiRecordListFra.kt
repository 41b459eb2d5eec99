/*
 * Shows one paged list of records for the type passed in the arguments. initView sets up a
 * one-column list, wires pull-to-refresh and load-more, and starts the first load. loadList posts
 * the page number, a page size of 10 and the type; its callback merges the results into list. The
 * listener and the callback share page and totalPage: load-more advances page only while it is
 * below totalPage, refresh resets it to 1, and an error steps it back.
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

/**
 *类描述：钻石收支记录列表
 */
class ZuanShiRecordListFra : BaseVmDbFragment<LayoutRecyclerviewBinding>() {

    private val viewBinding by lazy {
        LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    /**
     * Stays null when no "type" argument was given, and is then sent as null.
     */
    private var type: String? = null
    override val binding: LayoutRecyclerviewBinding get() {
        return viewBinding
    }

    /**
     * Pages start at 1. totalPage starts at 1, so load-more stops after the first page until a
     * response reports a larger count.
     */
    private var page = 1
    private var totalPage = 1

    /**
     * The adapter is built from this list, and the callback clears and appends to it in place
     * instead of assigning a new list.
     */
    var list: MutableList<DataListBean> = mutableListOf()
    val adapter: ZsmxAdapter by lazy { ZsmxAdapter(list) }


    override fun initView() {
        type = arguments?.getString("type");

        // A staggered grid with a single span behaves as a plain vertical list.
        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                1,
                AppUtils.dip2px(mContext, 10f), true
            )
        )
        binding.recyclerView.adapter = adapter

        /**
         * 刷新设置
         */
        binding.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3 and page 3, the footer shows "no more data" and no
                // request is sent; with page 2, page becomes 3 and that page is loaded.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page++
                loadList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadList()
                // Clears the "no more data" state, so load-more works again after a refresh even
                // if the end had been reached before.
                refreshLayout.setNoMoreData(false)//重置无数据尾巴
            }
        })
        loadList()
    }

    /**
     * 钻石记录
     */
    private fun loadList() {
        val map: MutableMap<String?, Any?> = java.util.HashMap()
        map["pageSize"] = 10
        map["pageNo"] = page
        map["type"] = type


        mOkHttpHelper.post_json(
            mContext,
            Url.zuanshiLog,
            map,
            object : SpotsCallBack<ResultBean?>(mContext) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    if (resultBean == null) return
                    // When the response carries totalPage it replaces the stored count; otherwise
                    // the earlier value is kept.
                    resultBean.totalPage?.let {
                        totalPage = it.toInt()
                    }
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()

                    // On page 1 the old rows are dropped, so a refresh replaces the list instead
                    // of appending to it.
                    if (page == 1) {
                        list.clear()
                        adapter.notifyDataSetChanged()
                    }
                    resultBean.dataList?.let {
                        list.addAll(it)
                    }
                    adapter.notifyDataSetChanged()


                    //是否显示空布局
                    if (list.size == 0) {
                        binding.llNoData.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.llNoData.visibility = View.GONE
                    }

                }

                // Routes network failures into onError, so the page rollback and the stopping of
                // both spinners happen in one place.
                override fun onFailure(request: Request?, e: Exception?) {
                    super.onFailure(request, e)
                    onError(null, 0, e)
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                    // Undoes the page++ from onLoadMore, so the next load-more retries the same
                    // page; page 1 is never lowered.
                    if (page > 1) page--
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                }
            })
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }

}

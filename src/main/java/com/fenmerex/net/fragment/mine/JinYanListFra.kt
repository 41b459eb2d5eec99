/*
 * Shows a paged list from Url.getGonghuiPage, ten rows per page, with the title chosen by a "type"
 * argument. initView fills the list with ten blank rows, wires refresh and load-more, then
 * requests page 1. loadList's callback replaces or appends rows and toggles the empty view.
 * Failures roll back page and finish the indicators as unsuccessful, without a toast.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.BaseCallback
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.widget.SpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.LayoutRecyclerviewSpaceBinding
import com.fenmerex.net.fragment.mine.adapter.JyListAdapter
import com.fenmerex.net.utils.Url

import okhttp3.Request
import okhttp3.Response

class JinYanListFra : BaseVmDbFragment<LayoutRecyclerviewSpaceBinding>() {
    /**
     * Read from arguments in initView. It picks the title text and is passed to JyListAdapter, and
     * the request itself does not depend on it.
     */
    private var type = 0 //0公会禁言    1黑名单
    private var page = 1
    private var totalPage = 1
    var list = mutableListOf<DataListBean>()
    /**
     * Lazy, so the adapter is first built when it is assigned to the RecyclerView, after initView
     * has already read type. Building it earlier would pass the default 0.
     */
    private val adapter: JyListAdapter by lazy {
        JyListAdapter(list, type)
    }

    private val viewBinding: LayoutRecyclerviewSpaceBinding by lazy {
        LayoutRecyclerviewSpaceBinding.inflate(layoutInflater)
    }

    override val binding: LayoutRecyclerviewSpaceBinding get() {
        return viewBinding
    }


    override fun getTitleName(): String {
        return "禁言列表"
    }

    override fun initView() {

        // A missing argument bundle gives 0, which selects the "禁言列表" title.
        type = arguments?.getInt("type") ?: 0
        if (type == 0) {
            act.titleTv.text = "禁言列表"
        } else if (type == 1) {
            act.titleTv.text = "黑名单"
        }

        // Ten blank rows fill the list until the first request at the end of initView loads
        // page 1 and clears them.
        for (i in 0..9) {
            list.add(DataListBean())
        }
        binding.recyclerView.visibility = View.VISIBLE
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(1,
            StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                1,
                AppUtils.dip2px(mContext, 10f),
                true
            )
        )

        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->

        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 4 and page 4, load-more stops here and marks no more
                // data.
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
                // Re-enables load-more after a refresh. It runs before the response arrives.
                refreshLayout.setNoMoreData(false)
            }

        })
        loadList()
    }

    private fun loadList() {
        val map = HashMap<String, Any>()
        // Ten rows per page, so pages are fetched one after another through load-more until page
        // reaches totalPage.
        map["pageSize"] = 10
        map["pageNo"] = page

        mOkHttpHelper.post_json(mContext, Url.getGonghuiPage, map, object :
            BaseCallback<ResultBean?>() {
            override fun onBeforeRequest(request: Request) {}
            override fun onFailure(request: Request, e: Exception) {
                // Rolls back the increment from onLoadMore so the same page is retried. Page 1
                // stays 1.
                if (page > 1) page--
                binding.refreshLayout.finishLoadMore(false)
                binding.refreshLayout.finishRefresh(false)
            }
            override fun onResponse(response: Response) {}
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                // A null result leaves the indicators running and the placeholder or existing rows
                // unchanged.
                if (resultBean == null) return
                if (resultBean.totalPage != null) {
                    totalPage = resultBean.totalPage.toInt()
                }
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                // The first page clears the ten blank rows added in initView, as well as any rows
                // from before a refresh.
                if (page == 1) {
                    list.clear()
                }
                if (resultBean.dataList != null) {
                    list.addAll(resultBean.dataList)
                }

                adapter.notifyDataSetChanged()
                // When no rows remain, the list is hidden and llNoData is shown.
                if (list.size == 0) {
                    binding.llNoData.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.llNoData.visibility = View.GONE
                }

            }

            override fun onError(response: Response, code: Int, e: Exception?) {
                // Same rollback as onFailure.
                if (page > 1) page--
                binding.refreshLayout.finishLoadMore(false)
                binding.refreshLayout.finishRefresh(false)
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

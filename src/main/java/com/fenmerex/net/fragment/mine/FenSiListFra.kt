/*
 * Shows a paged list of fan users, where each row can be followed or unfollowed and can open a
 * chat. initView wires the adapter, the click handlers and the refresh layout, then calls loadList
 * for page 1. loadList sends the page number and page size and merges the results into the list
 * that the adapter shares. page and totalPage drive paging: refresh resets page to 1, load-more
 * advances it until it reaches totalPage, and a failed load steps it back. flawZb posts a follow
 * or unfollow for one row and updates that row's state in place.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.BaseCallback
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.widget.SpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.LayoutRecyclerviewSpaceBinding
import com.fenmerex.net.dialog.NormalDialog
import com.fenmerex.net.fragment.mine.adapter.FensiAdapter
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Url
import okhttp3.Request
import okhttp3.Response

class FenSiListFra : BaseVmDbFragment<LayoutRecyclerviewSpaceBinding>() {
    /**
     * Current page requested; it starts at 1 and onError steps it back when a later page fails.
     */
    private var page = 1
    /**
     * Last page number reported by the server; it stays 1 until a successful response carries
     * totalPage, so load-more stops at once until then.
     */
    private var totalPage = 1
    /**
     * Backing list shared with the adapter by reference, so adding to it or clearing it and then
     * calling notifyDataSetChanged is how the rows change.
     */
    var list: MutableList<DataListBean> = ArrayList()
    val adapter: FensiAdapter by lazy {
        FensiAdapter(list)
    }

    override fun getTitleName(): String {
        return "粉丝"
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override val binding: LayoutRecyclerviewSpaceBinding by lazy {
        LayoutRecyclerviewSpaceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // One-column spacing of 10dp, converted to pixels for the current device.
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(1, AppUtils.dip2px(mContext, 10f), true))
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->

        }
        // Only these two child ids reach the child-click listener below.
        adapter.addChildClickViewIds(R.id.tvDo, R.id.tvChat)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tvDo -> {
                    // state "1" means already followed: ask before unfollowing
                    if (list[position].state == "1") {
                        NormalDialog(
                            mContext, "提示", "确定要取消关注该用户？", "确定", "取消", true
                        ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                            override fun OnLeftClick() {
                            }

                            override fun OnRightClick() {
                                flawZb(position, "2")
                            }
                        }).show()
                    } else {
                        // Any state other than "1" follows directly, without a prompt.
                        flawZb(position, "1")
                    }
                }
                R.id.tvChat -> {
                    // Opens a chat with this row's user id; the third argument is passed empty.
                    AppUtil.goChat(context, list[position].id, "")
                }
            }
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3, load-more on page 2 moves to page 3 and loads it; a
                // further load-more finds 3 >= 3 and only marks that there is no more data.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                } else {
                    page++
                    loadList()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1 and reopens load-more in case it was marked
                // finished.
                page = 1
                loadList()
                refreshLayout.setNoMoreData(false)
            }

        })
        // Initial load of page 1 once the handlers are in place.
        loadList()
    }

    private fun loadList() {
        val map = HashMap<String, Any>()
        map["pageSize"] = 10
        map["pageNo"] = page
        // Page size is fixed at 10, and the request uses whatever page is current when loadList is
        // called.
        mOkHttpHelper.post_json(mContext, Url.fansList, map, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request) {
            }

            override fun onFailure(request: Request, e: Exception) {
                // Transport failures take the same path as server errors, with no response and
                // code 0.
                onError(null, 0, e)
            }

            override fun onResponse(response: Response) {

            }

            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
               // A null result leaves the list, the page and the indicators as they are.
               resultBean?:return
                resultBean.totalPage?.let {
                    totalPage = it.toInt()
                }
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                // Page 1 replaces the list instead of appending to it, which is what makes refresh
                // drop stale rows.
                if (page == 1) {
                    list.clear()
                    adapter.notifyDataSetChanged()
                }
                resultBean.dataList?.let {
                    list.addAll(it)
                }
                adapter.notifyDataSetChanged()
                // The empty view depends on the whole list, not on this page, so an empty later
                // page keeps the earlier rows visible.
                if (list.size == 0) {
                    binding.llNoData.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.llNoData.visibility = View.GONE
                }

            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
                binding.refreshLayout.finishLoadMore(false)
                binding.refreshLayout.finishRefresh(false)
                // Undoes the page++ from load-more so the next load-more asks for the same page
                // again; page 1 is never lowered.
                if (page > 1) page--
            }

        })
    }

    /**
     * Type "1" follows and any other type unfollows. On success the row's state becomes "1" or "0"
     * to match, so the next tvDo tap picks the right branch. The position is read when the request
     * is built and again on success, so the row must still be at that index by then.
     */
    fun flawZb(position: Int, type: String) {
        val map = HashMap<String, Any>()
        val id = list[position].id
        map.put("zbId", id)
        map.put("type", type)
        mOkHttpHelper.post_json(mContext, Url.flawZb, map, object : SpotsCallBack<ResultBean?>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                if (type == "1") {
                    list[position].state = "1"
                } else {
                    list[position].state = "0"
                }
                adapter.notifyDataSetChanged()
            }

            // Errors leave the row's state unchanged.
            override fun onError(response: Response?, code: Int, e: Exception?) {
            }


        })
    }
}

/*
 * Shows a paged list of followed users, where each row can be unfollowed after a confirmation
 * dialog or opened in a chat. initView sets a single-column vertical staggered grid, wires the
 * clicks and the refresh layout, and loads page 1. loadList fetches a page and merges it into the
 * list that the adapter shares. page and totalPage steer paging: refresh resets page to 1,
 * load-more advances it until it reaches totalPage, and errors step it back. An unfollow removes
 * the row locally, then resets paging and reloads from page 1.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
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
import com.fenmerex.net.fragment.mine.adapter.GuanZhuAdapter
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Url
import okhttp3.Request
import okhttp3.Response

class GuanZhuListFra : BaseVmDbFragment<LayoutRecyclerviewSpaceBinding>() {
    /**
     * Current page requested; it is reset to 1 by refresh and by a successful unfollow.
     */
    private var page = 1
    private var totalPage = 1
    /**
     * Backing list shared with the adapter by reference; changes here need notifyDataSetChanged to
     * show.
     */
    var list: MutableList<DataListBean> = ArrayList()
    val adapter: GuanZhuAdapter by lazy {
        GuanZhuAdapter(list)
    }

    override fun getTitleName(): String {
        return "关注"
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override val binding: LayoutRecyclerviewSpaceBinding by lazy {
        LayoutRecyclerviewSpaceBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // The recycler starts visible before any data arrives; a successful load later sets it or
        // the empty view.
        binding.recyclerView.visibility = View.VISIBLE
        // A staggered grid with one span lays the rows out as a single vertical list.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(SpacingItemDecoration(1, AppUtils.dip2px(mContext, 10f), true))
        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.tvDo, R.id.tvChat)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                // Every tap on tvDo asks for confirmation. This screen has no follow branch, so
                // confirming always sends an unfollow.
                R.id.tvDo -> {
                    NormalDialog(
                        mContext, "提示", "确定要取消关注该用户？", "确定", "取消", true
                    ).setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                        // Cancel only closes the choice; nothing is sent.
                        override fun OnLeftClick() {

                        }

                        override fun OnRightClick() {
                            flawZb(position)
                        }

                    }).show()
                }
                R.id.tvChat -> {
                    // Opens a chat with this row's user id; the third argument is passed empty.
                    AppUtil.goChat(context, list[position].id, "")
                }
            }
        }
        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 2, load-more on page 1 loads page 2; the next load-more
                // finds 2 >= 2 and only marks that there is no more data.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                } else {
                    page++
                    loadList()
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1 and clears any earlier no-more-data mark.
                page = 1
                loadList()
                refreshLayout.setNoMoreData(false)
            }

        })
        loadList()
    }

    private fun loadList() {
        val map = HashMap<String, Any>()
        map["pageSize"] = 10
        // Page size is fixed at 10, and page is read when loadList is called.
        map["pageNo"] = page
        mOkHttpHelper.post_json(mContext, Url.myGuanzhu, map, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request) {
            }

            override fun onFailure(request: Request, e: Exception) {
                // Transport failures reuse onError with no response and code 0.
                onError(null, 0, e)
            }

            override fun onResponse(response: Response) {

            }

            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // A null result returns early and leaves everything unchanged.
                resultBean?:return
                // If totalPage is missing, the previous value stays and load-more keeps using it.
                resultBean.totalPage?.let {
                    totalPage = it.toInt()
                }
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                // Page 1 clears the list before adding, so the reload after an unfollow replaces
                // every row with fresh server data.
                if (page == 1) {
                    list.clear()
                    adapter.notifyDataSetChanged()
                }
                resultBean.dataList?.let {
                    list.addAll(it)
                }
                adapter.notifyDataSetChanged()
                // The empty view depends on the whole list, so an empty later page keeps the
                // earlier rows shown.
                if (list.size == 0) {
                    binding.llNoData.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE

                    binding.llNoData.visibility = View.GONE
                }

            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
                // Stops both indicators on error; page steps back below so the next load-more
                // retries the same page.
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                if (page > 1) {
                    page--
                }
            }

        })
    }

    // type "2" unfollows the user; the row is dropped on success
    fun flawZb(position: Int) {
        // The position comes from the tap and the id is taken now, while the success path removes
        // the row by that same position.
        val map = HashMap<String, Any>()
        val id = list[position].id
        map.put("zbId", id)
        map.put("type", "2")
        mOkHttpHelper.post_json(mContext, Url.flawZb, map, object : SpotsCallBack<ResultBean?>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // Removing the row at once gives immediate feedback before the reload below brings
                // the list back in line with the server.
                list.removeAt(position)
                adapter.notifyDataSetChanged()
                // Server pages shift after a removal, so paging restarts from the first page.
                page = 1
                // Clears any earlier no-more-data mark so load-more works again after the reload,
                // as refresh does.
                binding.refreshLayout.setNoMoreData(false)
                // Reloads from page 1; when that succeeds, the list is cleared and refilled.
                loadList()
                // This check runs on the list after the local removal, so removing the last row
                // shows the empty view straight away.
                if (list.size == 0) {
                    binding.llNoData.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE

                    binding.llNoData.visibility = View.GONE
                }
            }

            // Failures leave the row in place and the paging untouched.
            override fun onError(response: Response?, code: Int, e: Exception?) {
            }


        })
    }
}

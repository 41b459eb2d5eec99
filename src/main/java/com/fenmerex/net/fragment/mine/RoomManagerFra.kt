/*
 * Shows a paged, single-column list of room managers and lets the user remove one after confirming
 * in a dialog. initView sets up the list, the row buttons and pull-to-refresh/load-more, then
 * makes the first loadList call. loadList posts the current page to the list endpoint. On success
 * it replaces the rows when page is 1 or appends them otherwise, records totalPage and switches
 * between the list and the empty view. On failure, onListFailed stops the spinners. delManager
 * posts a row's id and drops that row locally once the server accepts. The adapter reads the same
 * list object this class edits, so every change to list is followed by notifyDataSetChanged.
 */
package com.fenmerex.net.fragment.mine

import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.BaseCallback
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.utils.ToastUtil
import com.dorrivik.baselibrary.widget.SpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.LayoutRecyclerviewBinding
import com.fenmerex.net.dialog.NormalDialog
import com.fenmerex.net.fragment.mine.adapter.RoomManagerAdapter
import com.fenmerex.net.utils.Url

import okhttp3.Request
import okhttp3.Response

class RoomManagerFra : BaseVmDbFragment<LayoutRecyclerviewBinding>() {

    /**
     * The 1-based page to request. onRefresh resets it to 1, onLoadMore raises it, and
     * onListFailed lowers it again so a failed load-more can be retried at the same page.
     */
    private var page = 1
    /**
     * Set from the server's totalPage. With totalPage 3, two load-more pulls fetch pages 2 and 3,
     * and the third pull only marks no more data.
     */
    private var totalPage = 1
    var list: MutableList<DataListBean> = mutableListOf()
    /**
     * The adapter is built on this exact list instance, so list must be changed in place (clear,
     * addAll, removeAt), never reassigned, or the adapter keeps showing stale rows.
     */
    var adapter: RoomManagerAdapter = RoomManagerAdapter(list)

    /**
     * Inflated on first access of binding, then reused.
     */
    private val bindingDelegate = lazy {
        LayoutRecyclerviewBinding.inflate(layoutInflater)
    }
    override val binding: LayoutRecyclerviewBinding get() = bindingDelegate.value

    override fun getTitleName(): String {
        return "房间管理员"
    }

    override fun initView() {
        binding.recyclerView.visibility = View.VISIBLE
        // A staggered grid with one span behaves as a plain vertical column.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)//列数
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                1, AppUtils.dip2px(mContext, 10f), true)
        )
        binding.recyclerView.adapter = adapter


        adapter.setOnItemClickListener { adapter, view, position ->

        }

        // Only taps on the tvDo view inside a row reach the child click listener below.
        adapter.addChildClickViewIds(R.id.tvDo)
        // Removal waits for the dialog: only its right-hand button calls delManager, with the
        // tapped row's position.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val dialog = NormalDialog(mContext, "提示", "确定要移除该管理员？", "移除", "取消", true)
            dialog.setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                override fun OnRightClick() {
                    delManager(position)
                }

                override fun OnLeftClick() {}
            }).show()
        }



        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadList()
                // Clears the no-more-data flag that onLoadMore may have set, so load-more works
                // again after a refresh.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {

                // Stops before asking for a page past the last one the server reported.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page++
                loadList()
            }
        })
        loadList()
    }

    private fun loadList() {
        val map: MutableMap<String, Any> = HashMap()
        // Asks for up to 1000 rows per page, together with the current page number.
        map["pageSize"] = 1000
        map["pageNo"] = page
        mOkHttpHelper.post_json(mContext, Url.manageList, map,
            object : BaseCallback<ResultBean>() {
                override fun onBeforeRequest(request: Request) {}
                override fun onFailure(request: Request, e: Exception) {
                    onListFailed()
                }
                override fun onResponse(response: Response) {}
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    // A null result returns early, without touching the list or the refresh
                    // indicators.
                    if (resultBean == null) return
                    // Keeps the previous totalPage when the server omits it.
                    if (resultBean.totalPage != null) {
                        totalPage = resultBean.totalPage.toInt()
                    }
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    // On the first page the old rows are dropped before appending, so a refresh
                    // replaces the list instead of duplicating it.
                    if (page == 1) {
                        list.clear()
                        adapter.notifyDataSetChanged()
                    }
                    if (resultBean.dataList != null) {
                        val dataList: ArrayList<DataListBean> = resultBean.dataList
                        list.addAll(dataList)
                    }
                    adapter.notifyDataSetChanged()

                    // The check runs after the merge: the empty view shows only when the list
                    // holds no rows at all.
                    if (list.size == 0) {
                        binding.llNoData.visibility = View.VISIBLE
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.llNoData.visibility = View.GONE
                    }
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                    onListFailed()
                }
            })
    }

    private fun onListFailed() {
        binding.refreshLayout.finishLoadMore()
        binding.refreshLayout.finishRefresh()
        // Undoes the increment from onLoadMore so the failed page is requested again. A failed
        // first page stays at 1.
        if (page > 1) page--
    }


    /**
     * 移除房管理员
     * @param position 当前的位置
     */
    fun delManager(position: Int) {
        val map: MutableMap<String, Any> = HashMap()
        // position comes straight from the click, so it must still be a valid index into list when
        // the request is built.
        val id = list[position].id
        map["id"] = id

        mOkHttpHelper.post_json(
            mContext,
            Url.delManager,
            map,
            object : SpotsCallBack<ResultBean>(mContext) {
                // On error nothing changes locally and the row stays in the list.
                override fun onError(response: Response?, code: Int, e: Exception?) {
                }

                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    ToastUtil.show("操作成功！")
                    // Removes the row locally at the same position instead of reloading from the
                    // server.
                    list.removeAt(position)
                    adapter.notifyDataSetChanged()
                }
            }
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

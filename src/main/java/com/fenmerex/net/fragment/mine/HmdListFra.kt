/*
 * Shows the blacklist from Url.blackList as a single-column list and lets the user remove an entry
 * after confirming in a NormalDialog. initView wires the adapter, the row button and the refresh
 * layout, then makes the first request. Refresh resets page to 1, and load-more bumps page until
 * totalPage. loadList's callback either replaces or appends to list. yichublack posts the row's id
 * and drops matching rows on success. page, totalPage and list are shared between the listeners
 * and the network callbacks.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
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
import com.fenmerex.net.fragment.mine.adapter.HmdAdapter
import com.fenmerex.net.utils.Url

import okhttp3.Request
import okhttp3.Response

class HmdListFra : BaseVmDbFragment<LayoutRecyclerviewBinding>() {

    /**
     * Sent as pageNo. onLoadMore increments it before the request, and a failure rolls it back by
     * one so the next load-more asks for the same page again.
     */
    private var page = 1
    /**
     * Starts at 1, so a load-more before any response reaches the page >= totalPage check and
     * sends nothing.
     */
    private var totalPage = 1
    /**
     * The adapter holds this same list instance, so every change is made in place and followed by
     * notifyDataSetChanged.
     */
    var list = mutableListOf<DataListBean>()
    val adapter: HmdAdapter by lazy {
        HmdAdapter(list)
    }

    private val viewBinding: LayoutRecyclerviewBinding by lazy {
        LayoutRecyclerviewBinding.inflate(layoutInflater)
    }

    override val binding: LayoutRecyclerviewBinding get() {
        return viewBinding
    }


    override fun getTitleName(): String {
        return "黑名单"
    }

    override fun initView() {

        binding.recyclerView.visibility = View.VISIBLE
        // A span count of 1 with VERTICAL orientation gives one column of rows.
        binding.recyclerView.layoutManager = StaggeredGridLayoutManager(1,
            StaggeredGridLayoutManager.VERTICAL)
        // The 10dp spacing is converted to pixels for the current screen density before being
        // handed to the decoration.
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
        // Only views registered here send their clicks to the child click listener below.
        adapter.addChildClickViewIds(R.id.tvDo)
        // The clicked row is captured when the dialog opens and is looked up again by id after the
        // right button is pressed.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = list[position]

            val normalDialog = NormalDialog(mContext, "提示", "确定要移出黑名单吗？", "移出", "取消", true)
            normalDialog.setOnButtonClickListener(object : NormalDialog.OnButtonClick {
                override fun OnRightClick() {
                    // If a refresh has dropped the row while the dialog was open, index is -1 and
                    // no removal request is sent.
                    val index = list.indexOfFirst { it.id == item.id }
                    if (index >= 0) {
                        yichublack(index)
                    }
                }

                override fun OnLeftClick() {}
            })
            normalDialog.show()

        }

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Example: with totalPage 3 and page 3, the footer is marked as having no more
                // data and no request is made.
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
                // Clears the no-more-data flag so load-more works again. This runs right after the
                // request starts, not after it returns.
                refreshLayout.setNoMoreData(false)
            }

        })

        loadList()
    }

    private fun loadList() {
        val map = HashMap<String, Any>()
        // Asks for up to 1000 rows per page, so load-more only matters when the server reports
        // more than one page.
        map["pageSize"] = 1000
        map["pageNo"] = page

        mOkHttpHelper.post_json(mContext, Url.blackList, map, object :
            BaseCallback<ResultBean?>() {
            override fun onBeforeRequest(request: Request) {}
            override fun onFailure(request: Request, e: Exception) {
                // Undoes the increment from onLoadMore. Page 1 is never lowered.
                if (page > 1) page--
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
            }
            override fun onResponse(response: Response) {}
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                // A null result returns before finishLoadMore/finishRefresh, so the indicators are
                // left as they are. onFailure and onError finish them.
                if (resultBean == null) return
                if (resultBean.totalPage != null) {
                    // When the server omits totalPage, the previous value is kept.
                    totalPage = resultBean.totalPage.toInt()
                }
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                // Page 1 replaces the rows and later pages append. Example: a refresh after
                // reaching page 2 sets page to 1, and this branch clears the old rows first.
                if (page == 1) {
                    list.clear()
                }
                if (resultBean.dataList != null) {
                    list.addAll(resultBean.dataList)
                }

                adapter.notifyDataSetChanged()
                // An empty result hides the list and shows the llNoData view instead.
                if (list.size == 0) {
                    binding.llNoData.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.llNoData.visibility = View.GONE
                }

            }

            override fun onError(response: Response, code: Int, e: Exception?) {
                if (page > 1) page--
                binding.refreshLayout.finishLoadMore()
                binding.refreshLayout.finishRefresh()
                ToastUtil.show("加载失败")
            }
        })

    }

    /**
     * position must be a current index into list. Only that row's id is sent, as bid. On success
     * every row with that id is removed, and errors are ignored, so the list stays as it was.
     */
    fun yichublack(position: Int) {
        val map = HashMap<String, Any>()
        val bean = list[position]
        map["bid"] = bean.id

        mOkHttpHelper.post_json(mContext, Url.yichublack, map, object :
            SpotsCallBack<ResultBean?>(mContext) {
            override fun onSuccess(response: Response, resultBean: ResultBean?) {
                ToastUtil.show("操作成功！")
                // The row is matched by id, so a reload while the request is pending does not
                // remove the wrong row.
                list.removeAll { it.id == bean.id }
                adapter.notifyDataSetChanged()
            }

            override fun onError(response: Response, code: Int, e: Exception) {}
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows a paged three-column grid of entries loaded from Url.daojuList, with pull-to-refresh,
 * load-more and a sort popup. initView wires the adapter, the refresh listener and the popup, then
 * requests the first page. loadList posts page, pageSize and sort. On success, the result replaces
 * or extends the shared list that the adapter renders. page, totalPage and sort are the state
 * carried between requests, and a failed request rolls page back.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lxj.xpopup.XPopup
import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.BaseCallback
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.utils.StringUtil
import com.dorrivik.baselibrary.widget.SpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraDjListBinding
import com.fenmerex.net.dialog.DjkShowDialogFra
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.mine.adapter.DjkAdapter
import com.fenmerex.net.utils.Url
import okhttp3.Request
import okhttp3.Response

class DjkListFra : BaseVmDbFragment<FraDjListBinding>() {
    private var page = 1
    private var totalPage = 1
    /**
     * The adapter is built over this exact list instance, so the list must be changed in place
     * with clear and addAll rather than reassigned, or the grid stops seeing new data.
     */
    var list: MutableList<DataListBean> = arrayListOf()
    var adapter: DjkAdapter = DjkAdapter(list)

    override val binding: FraDjListBinding by lazy { FraDjListBinding.inflate(layoutInflater) }

    override fun initView() {
        // The fragment's fields outlive its view, so this clears entries left from an earlier view
        // before the first load.
        list.clear()
        binding.layoutRecycler.recyclerView.visibility = View.VISIBLE
        binding.layoutRecycler.recyclerView.layoutManager = StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.layoutRecycler.recyclerView.addItemDecoration(SpacingItemDecoration(3, AppUtils.dip2px(mContext, 10f), true))
        binding.layoutRecycler.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->
            if (StringUtil.isNoEmpty(list[position].price)){
                DjkShowDialogFra().setData(list[position]) {
                    binding.layoutRecycler.refreshLayout.autoRefresh()
                }.show(childFragmentManager, "")
            }
        }

        binding.layoutRecycler.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting to page 1 makes onSuccess clear the list instead of appending to it.
                page = 1
                loadList()
                binding.layoutRecycler.refreshLayout.setNoMoreData(false) //恢复上拉状态
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With totalPage 3 and page 3, no request is sent and the footer switches to its
                // no-more-data state.
                if (page >= totalPage) {
                    binding.layoutRecycler.refreshLayout.setNoMoreData(true)
                } else {
                    // page is advanced before the request; onError steps it back if the request
                    // fails.
                    page++
                    loadList()
                }
            }
        })

        binding.tvType.clickDelay {
            val builder = XPopup.Builder(context)
                .hasStatusBarShadow(false)
                .hasShadowBg(false)
                .atView(binding.tvType)

            val options = arrayOf("推荐排序","价格升序", "价格降序")
            val drawables = IntArray(0)
            val sBpopup = builder.asAttachList(options, drawables) { position, text ->
                when (position) {
                    0 -> {
                        binding.tvType.text = "推荐排序"
                        // An empty string here differs from the initial null, but both are sent
                        // unchanged as the sort value.
                        sort =""
                    }
                    1 -> {
                        binding.tvType.text = "价格升序"
                        sort = "1"
                    }
                    2 -> {
                        binding.tvType.text = "价格降序"
                        sort = "2"
                    }
                }
                // autoRefresh goes through onRefresh, so a new sort always restarts from page 1.
                binding.layoutRecycler.refreshLayout.autoRefresh()
            }
            sBpopup.show()
        }

        loadList()
    }
    /**
     * Starts as null, so the first load sends no sort choice.
     */
    private var sort: String? = null
    private fun loadList() {
        val map = HashMap<String, Any?>()
        map["pageSize"] = 12
        map["pageNo"] = page
        map["sort"] = sort
        mOkHttpHelper.post_json(mContext, Url.daojuList, map, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request) {

            }

            override fun onFailure(request: Request, e: Exception) {
                // Transport failures share the rollback path in onError, with code 0.
                onError(null, 0, e)
            }

            override fun onResponse(response: Response) {

            }

            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // A null result leaves the list and page unchanged.
                if (resultBean == null) {
                    return
                }

                if (resultBean.totalPage != null) {
                    val totalPage = resultBean.totalPage
                    this@DjkListFra.totalPage = Integer.parseInt(totalPage)
                }
                binding.layoutRecycler.refreshLayout.finishLoadMore()
                binding.layoutRecycler.refreshLayout.finishRefresh()
                // Page 1 replaces the contents and later pages append, so page 2 with 12 items
                // brings the list to 24.
                if (page == 1) {
                    list.clear()
                }
                if (resultBean.dataList != null) {
                    list.addAll(resultBean.dataList)
                }
                adapter.notifyDataSetChanged()

                // Toggles between the grid and the no-data view based on the total number of
                // loaded entries, not just the latest page.
                if (list.size == 0) {
                    binding.layoutRecycler.llNoData.visibility = View.VISIBLE
                    binding.layoutRecycler.recyclerView.visibility = View.GONE
                } else {
                    binding.layoutRecycler.recyclerView.visibility = View.VISIBLE
                    binding.layoutRecycler.llNoData.visibility = View.GONE
                }
            }

            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
                // If page 3 fails, page returns to 2 so the next load-more asks for page 3 again;
                // page 1 never drops below 1.
                if (page > 1) page--
                binding.layoutRecycler.refreshLayout.finishLoadMore(false)
                binding.layoutRecycler.refreshLayout.finishRefresh(false)
            }
        })
    }

    override fun getTitleName(): String {
        return "道具卡"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

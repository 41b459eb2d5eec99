/*
 * Shows a three-column grid of gift items from Url.beikeGiftList, twelve per page, with a sort
 * picker anchored to tvType. Picking a sort option, or confirming the dialog that opens when an
 * item is tapped, calls autoRefresh. That runs onRefresh, which resets page to 1 and calls
 * loadList, so the list is rebuilt with the current sort. Load-more advances page and appends rows
 * until page reaches totalPage. Both failure callbacks go through onListLoadFailed, which steps
 * the page back and marks the indicators as failed.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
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
import com.fenmerex.net.dialog.BeikeShowDialogFra
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.mine.adapter.BeiKeAdapter
import com.fenmerex.net.utils.Url
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import okhttp3.Request
import okhttp3.Response

class BkListFra : BaseVmDbFragment<FraDjListBinding>() {

    private var page=1
    private var totalPage=1
    /**
     * Null until the user picks an option, then "" for recommended order, "1" for price ascending
     * or "2" for price descending; sent with every request as is.
     */
    private var sort:String?=null
    var list: MutableList<DataListBean> = ArrayList()
    var adapter = BeiKeAdapter(list)

    override val binding by lazy { FraDjListBinding.inflate(layoutInflater) }

    override fun initView() {

        // Empties the rows held in the fragment's list field so a newly built view starts blank
        // before the first load.
        list.clear()
        binding.layoutRecycler.recyclerView.visibility=View.VISIBLE
        binding.layoutRecycler.recyclerView.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.layoutRecycler.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                3,
                AppUtils.dip2px(mContext, 10f),
                true
            )
        )
        binding.layoutRecycler.recyclerView.adapter = adapter
        // Position indexes the fragment's list directly, which works because the adapter wraps
        // that same list.
        adapter.setOnItemClickListener { _, _, position ->

            if(StringUtil.isNoEmpty(list.get(position).beike)){
                BeikeShowDialogFra().setData(list.get(position)) {
                    // The callback given to setData refreshes the grid from page 1, so any change
                    // made in the dialog shows up in the list.
                    binding.layoutRecycler.refreshLayout.autoRefresh()
                }.show(childFragmentManager, "")
            }
        }

        binding.layoutRecycler.refreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Same guard as in the record list: when the last page has loaded, the footer is
                // marked as having no more data and no request is sent.
                if(page>=totalPage){
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page+=1
                loadList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                loadList()
                refreshLayout.setNoMoreData(false)
            }

        })

        binding.tvType.clickDelay {

            // The attached popup lists the three sort labels with an empty icon array and drops
            // down from tvType.
            val view = XPopup.Builder(context)
                .hasStatusBarShadow(false)
                .hasShadowBg(false)
                .atView(binding.tvType).asAttachList(
                    arrayOf("推荐排序", "价格升序","价格降序"), intArrayOf()
                ) { position, _ ->
                    when (position) {
                        // Each index sets both the visible label and the sort code, so the label
                        // always matches the code sent to the server.
                        0 -> {
                            binding.tvType.text="推荐排序"
                            sort=""
                        }
                        1 -> {
                            binding.tvType.text="价格升序"
                            sort="1"
                        }
                        2 -> {
                            binding.tvType.text="价格降序"
                            sort="2"
                        }
                    }
                    // autoRefresh runs onRefresh, which resets page to 1, so rows sorted the old
                    // way are replaced rather than mixed with the new order.
                    binding.layoutRecycler.refreshLayout.autoRefresh()
                }
            view.show()
        }

        loadList()
    }

    private fun loadList() {
        val map = HashMap<String, Any?>()
        // Twelve items fill four full rows of the three-column grid.
        map["pageSize"] = 12
        map["pageNo"] = page
        map["sort"] = sort
        mOkHttpHelper.post_json(mContext, Url.beikeGiftList, map, object : BaseCallback<ResultBean>() {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                resultBean?.let {
                    if(it.totalPage!=null){
                        totalPage=it.totalPage.toInt()
                    }
                    binding.layoutRecycler.refreshLayout.finishLoadMore()
                    binding.layoutRecycler.refreshLayout.finishRefresh()
                    // Clears the rows only after a page-1 response arrives, so the old grid stays
                    // visible if a refresh fails.
                    if(page==1){
                        list.clear()
                    }
                    if(it.dataList!=null){
                        list.addAll(it.dataList)
                    }
                    adapter.notifyDataSetChanged()

                    if (list.size==0) {
                        binding.layoutRecycler.llNoData.visibility = View.VISIBLE
                        binding.layoutRecycler.recyclerView.visibility = View.GONE
                    } else {
                        binding.layoutRecycler.recyclerView.visibility = View.VISIBLE
                        binding.layoutRecycler.llNoData.visibility = View.GONE
                    }

                }
            }

            override fun onBeforeRequest(request: Request?) {

            }

            // A network failure and a server error are handled the same way.
            override fun onFailure(request: Request?, e: java.lang.Exception?) {
                onListLoadFailed()
            }

            override fun onResponse(response: Response?) {
            }

            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
                onListLoadFailed()
            }

        })
    }

    /**
     * Shared by onFailure and onError, so a failed refresh or load-more leaves page and both
     * indicators in the same state whichever callback fires.
     */
    private fun onListLoadFailed() {
        // A failed load-more keeps the same page for the next attempt.
        if (page > 1) page -= 1
        // Passing false ends the indicator in its failed state instead of its success state.
        binding.layoutRecycler.refreshLayout.finishLoadMore(false)
        binding.layoutRecycler.refreshLayout.finishRefresh(false)
    }

    override fun getTitleName(): String {
        return "贝壳专区"
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

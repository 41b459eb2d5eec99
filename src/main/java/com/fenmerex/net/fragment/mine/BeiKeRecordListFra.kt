/*
 * Shows a paged, single-column list of records fetched from Url.beikezuanLog and filtered by the
 * "type" fragment argument. initView attaches ZsmxAdapter, which wraps the fragment's own list,
 * and wires pull-to-refresh and load-more so that they set page and call loadList. loadList posts
 * pageSize 10, pageNo and type. On success it records totalPage, replaces the rows on page 1 or
 * appends them on later pages, and switches between the list and the empty view. On failure it
 * stops both indicators and steps page back.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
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
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import okhttp3.Request
import okhttp3.Response

class BeiKeRecordListFra : BaseVmDbFragment<LayoutRecyclerviewBinding>() {

    /**
     * Read once in initView and sent unchanged with every request; stays null when no "type"
     * argument was passed.
     */
    private var type: String? = null
    /**
     * One-based page number of the most recent request; onRefresh resets it to 1 and onLoadMore
     * advances it.
     */
    private var page=1
    /**
     * Starts at 1, so load-more stops immediately until a response reports a larger count.
     */
    private var totalPage=1
    var list:MutableList<DataListBean> = ArrayList()
    /**
     * The adapter wraps this same list instance, so loadList changes it in place and then calls
     * notifyDataSetChanged instead of handing the adapter a new list.
     */
    var adapter = ZsmxAdapter(list)
    override val binding by lazy { LayoutRecyclerviewBinding.inflate(layoutInflater) }

    override fun initView() {

        type=arguments?.getString("type")

        binding.recyclerView.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                1,
                AppUtils.dip2px(mContext, 10f),
                true
            )
        )
        binding.recyclerView.adapter = adapter

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, once page 3 of 3 has loaded, the next pull-up only marks the footer
                // as having no more data and sends no request.
                if(page>=totalPage){
                    refreshLayout.setNoMoreData(true)
                    return
                }
                // Page is advanced before the request so that loadList sends the new number;
                // onError steps it back if the request fails.
                page+=1
                loadList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page=1
                loadList()
                refreshLayout.setNoMoreData(false)
            }

        })

        loadList()
    }

    private fun loadList() {
        val map = HashMap<String, Any?>()
        map["pageSize"] = 10
        map["pageNo"] = page
        map["type"] = type

        mOkHttpHelper.post_json(
            mContext,
            Url.beikezuanLog,
            map,
            object : SpotsCallBack<ResultBean>(mContext) {
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    resultBean?.let {
                        if(it.totalPage!=null){
                            totalPage=it.totalPage.toInt()
                        }
                        binding.refreshLayout.finishLoadMore()
                        binding.refreshLayout.finishRefresh()
                        // Page 1 means a first load or a refresh, so old rows are dropped only
                        // after new data has arrived and stay visible when a refresh fails.
                        if(page==1){
                            list.clear()
                        }
                        if(it.dataList!=null){
                            list.addAll(it.dataList)
                        }
                        adapter.notifyDataSetChanged()

                        if (list.size==0) {
                            binding.llNoData.visibility = View.VISIBLE
                            binding.recyclerView.visibility = View.GONE
                        } else {
                            binding.recyclerView.visibility = View.VISIBLE
                            binding.llNoData.visibility = View.GONE
                        }

                    }
                }

                override fun onFailure(request: Request?, e: Exception?) {
                    super.onFailure(request, e)
                    // Routing the failure through onError keeps stopping the indicators and
                    // rolling back the page in one place.
                    onError(null, 0, e)
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.finishRefresh()
                    // Keeps page at 1 or above; a failed request for page 4 returns it to 3, so
                    // the next pull-up asks for page 4 again.
                    if(page>1){
                        page-=1
                    }
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Loads a paged list of items from Url.lianghaoList into a three-column staggered grid, and lets
 * the user refresh it, load more pages and change the sort. The page and totalPage fields are the
 * state shared between the refresh layout's callbacks and loadList. Refresh resets to page 1,
 * load-more moves one page on, and the request callback either replaces or appends to the list the
 * adapter shows. Picking a sort option, or the dialog's callback after a tap on an unsold priced
 * item, triggers autoRefresh, so every reload goes through the same page-1 path.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import com.lxj.xpopup.XPopup
import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.BaseCallback
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.utils.StringUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraDjListBinding
import com.fenmerex.net.dialog.LiangHaoShowDialogFra
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.mine.adapter.LiangHaoAdapter
import com.fenmerex.net.utils.Url
import okhttp3.Request
import okhttp3.Response
import java.util.HashMap

class LiangHaoListFra : BaseVmDbFragment<FraDjListBinding>() {

    /**
     * Stays null until an option is picked, so the first request sends a null sort. The first
     * option then sends an empty string rather than null.
     */
    private var sort: String? = null
    /**
     * The adapter holds this same list instance, so loadList edits it in place and then calls
     * notifyDataSetChanged.
     */
    var list = mutableListOf<DataListBean>()
    var adapter: LiangHaoAdapter = LiangHaoAdapter(list)

    /**
     * One-based number of the page being requested.
     */
    private var page = 1
    /**
     * Set from the server's totalPage on each success. It starts at 1, so load-more stops until a
     * response reports more pages.
     */
    private var totalPage = 1

    override val binding: FraDjListBinding by lazy { FraDjListBinding.inflate(layoutInflater) }

    override fun initView() {
        binding.layoutRecycler.recyclerView.visibility = View.VISIBLE
        binding.layoutRecycler.recyclerView.layoutManager =
            androidx.recyclerview.widget.StaggeredGridLayoutManager(
                3,
                androidx.recyclerview.widget.RecyclerView.VERTICAL
            )
        binding.layoutRecycler.recyclerView.addItemDecoration(
            com.dorrivik.baselibrary.widget.SpacingItemDecoration(
                3,
                AppUtils.dip2px(mContext, 10f), true
            )
        )
        binding.layoutRecycler.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { adapter, view, position ->

            if(list[position].isSale!=null && list[position].isSale=="0") {
                // Only items whose isSale is "0" get here. An item with a null isSale takes the
                // else branch, and an unsold item with an empty price does nothing on tap.
                if (StringUtil.isNoEmpty(list[position].price)) {
                    LiangHaoShowDialogFra().setData(list[position]) {
                        // The dialog's callback reloads from page 1 through onRefresh.
                        binding.layoutRecycler.refreshLayout.autoRefresh()
                    }.show(childFragmentManager, "")
                }
            }else{
                ToastUtil.show("此靓号已售出")
            }
        }
        binding.layoutRecycler.refreshLayout.setOnRefreshLoadMoreListener(object :
            OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Going back to page 1 makes onSuccess clear the list instead of appending to it.
                page = 1
                loadList()
                // Allows load-more again after an earlier onLoadMore marked the end.
                refreshLayout.setNoMoreData(false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with totalPage 3 and page 3, no request is sent and the footer
                // shows no more data.
                if (page >= totalPage) {

                    refreshLayout.setNoMoreData(true)
                    return
                }
                // The page is raised before the request; onFailure undoes it so the same page is
                // tried again.
                page++
                loadList()
            }
        })

        binding.tvType.clickDelay {
            XPopup.Builder(context).hasStatusBarShadow(false).hasShadowBg(false).atView(binding.tvType)
                .asAttachList(
                    arrayOf("推荐排序", "价格升序", "价格降序"),
                    intArrayOf()
                ) { position, _ ->
                    when (position) {
                        0 -> {
                            binding.tvType.text = "推荐排序"
                            sort=""
                        }
                        1 -> {
                            binding.tvType.text = "价格升序"
                            sort="1"
                        }
                        2 -> {
                            binding.tvType.text = "价格降序"
                            sort="2"

                        }
                    }
                    // autoRefresh is used instead of loadList so the new sort also resets the page
                    // to 1.
                    binding.layoutRecycler.refreshLayout.autoRefresh()

                }.show()
        }

        // First load: page 1 with the current sort.
        loadList()
    }

    private fun loadList() {
        val map = HashMap<String, Any?>()

        map["pageSize"] = 12
        map["pageNo"] = page
        map["sort"] = sort



        mOkHttpHelper.post_json(
            mContext,
            Url.lianghaoList,
            map,
            object : BaseCallback<ResultBean>() {



                override fun onBeforeRequest(request: Request) {

                }

                override fun onFailure(request: Request, e: Exception) {
                    // The decrement brings the page back to the one last loaded; page 1 is never
                    // lowered below 1.
                    if (page > 1) page--
                    binding.layoutRecycler.refreshLayout.finishLoadMore()
                    binding.layoutRecycler.refreshLayout.finishRefresh()

                }

                override fun onResponse(response: Response) {}
                override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                    if (resultBean == null) return

                    resultBean.totalPage?.let {
                        // The server gives the page count as a string.
                        totalPage = Integer.parseInt(it)
                    }
                    binding.layoutRecycler.refreshLayout.finishLoadMore()
                    binding.layoutRecycler.refreshLayout.finishRefresh()

                    // Page 1 replaces the contents, and later pages append to them.
                    if (page == 1) list.clear()
                    resultBean.dataList?.let {
                        list.addAll(it)
                    }

                    adapter.notifyDataSetChanged()
                    // Shows the empty-state view in place of the grid when nothing has been
                    // loaded.
                    if (list.size == 0) {
                        binding.layoutRecycler.llNoData.visibility = View.VISIBLE
                        binding.layoutRecycler.recyclerView.visibility = View.GONE
                    } else {
                        binding.layoutRecycler.recyclerView.visibility = View.VISIBLE
                        binding.layoutRecycler.llNoData.visibility = View.GONE
                    }
                }

                override fun onError(response: Response?, code: Int, e: Exception?) {

                }
            })
    }


    override fun getTitleName(): String {


            return "靓号商城"
        }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

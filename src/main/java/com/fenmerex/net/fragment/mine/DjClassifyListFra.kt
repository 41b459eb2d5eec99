/*
 * Shows one dress-up category as a paged three-column grid, loaded from Url.zhuangbanList, and can
 * also play an animation from a URL over the page. initView reads the "type" argument, sets the
 * title and wires the grid, the refresh/load-more listener and the sort popup, then loads page 1.
 * Refresh, load-more and sort changes all lead to loadList, which reads the shared page, sort and
 * type fields. Its callback writes totalPage, fills the list that the adapter also holds, or rolls
 * page back on failure.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import com.lxj.xpopup.XPopup
import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.BaseCallback
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.utils.ListUtil
import com.dorrivik.baselibrary.widget.SpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraDjListBinding
import com.fenmerex.net.dialog.DaoJuShowDialogFra
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.mine.adapter.DaoJuAdapter
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Url
import com.fenmerex.net.utils.YYEVAHelper
import com.yy.yyeva.EvaAnimConfig
import com.yy.yyeva.inter.IEvaAnimListener
import com.yy.yyeva.util.ScaleType
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import okhttp3.Request
import okhttp3.Response

//装扮商店        装扮分类  4 热门   1 座驾  2 头像框 3 聊天框
class DjClassifyListFra : BaseVmDbFragment<FraDjListBinding>() {
    override fun getTitleName(): String {
        return "分类"
    }
    override val binding by lazy { FraDjListBinding.inflate(layoutInflater) }
    /**
     * The page requested next by loadList; onLoadMore raises it and onError lowers it again when
     * that request fails.
     */
    private var page = 1 //当前页数
    /**
     * Set from each response's totalPage; onLoadMore compares it with page to stop paging.
     */
    private var totalPage = 1 //总页数
    /**
     * Stays null until the popup is used, so the first requests send a null sort; afterwards it is
     * "", "1" or "2".
     */
    private var sort :String ?= null
    /**
     * The adapter holds this same instance, so it is cleared and appended in place and never
     * reassigned, or the grid would stop showing new data.
     */
    var list = mutableListOf<DataListBean>()
    private var adapter = DaoJuAdapter(list, 1)
    private var type = 0
    private var url :String ?= null
    private val yyevaHelper: YYEVAHelper by lazy { YYEVAHelper(mContext) }


    override fun initView() {
        // A missing argument gives 0, which sets no title and is still sent as type 0.
        type = arguments?.getInt("type",0) ?: 0
        when(type){
            1 -> act.titleTv.text = "座驾"
            2 -> act.titleTv.text = "头像框"
            3 -> act.titleTv.text = "聊天框"
            4 -> act.titleTv.text = "热门"
        }

        list.clear()

        binding.layoutRecycler.recyclerView.visibility = View.VISIBLE
        binding.layoutRecycler.recyclerView.layoutManager =
            StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL)
        binding.layoutRecycler.recyclerView.addItemDecoration(
            SpacingItemDecoration(3, AppUtils.dip2px(mContext, 10f), true)
        )
        binding.layoutRecycler.recyclerView.adapter = adapter
        // Opens the detail dialog only for items whose subList is non-empty; type 1 also passes
        // true to setData.
        adapter.setOnItemClickListener { adapter, view, position ->
            if(ListUtil.isNoEmpty(list[position].subList)){
                if (type == 1){
                    DaoJuShowDialogFra().setData(list[position],true).show(childFragmentManager,"")
                }else{
                    DaoJuShowDialogFra().setData(list[position]).show(childFragmentManager,"")
                }
            }
        }
        binding.layoutRecycler.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // For example, with totalPage 3 and page 3, no request is made and the footer
                // shows that there is no more data.
                if (page >= totalPage) {
                    refreshLayout.setNoMoreData(true)
                    return
                }
                page++
                loadList()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarts at page 1 and clears the no-more-data flag, so load-more works again
                // after an earlier end of list.
                page = 1
                loadList()
                refreshLayout.setNoMoreData(false)
            }
        })

        binding.tvType.clickDelay {
            XPopup.Builder(context)
                .hasStatusBarShadow(false).hasShadowBg(false)
                .atView(binding.tvType)
                .asAttachList(
                    arrayOf("推荐排序","价格升序","价格降序"), intArrayOf(),
                    { position, text ->
                        when(position){
                            0 -> {
                                binding.tvType.text = "推荐排序"
                                sort = ""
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
                        // autoRefresh runs onRefresh above, so the new sort is fetched from page 1
                        // and replaces the list.
                        binding.layoutRecycler.refreshLayout.autoRefresh()

                    }).show()
        }

        // The first load runs directly, with page 1 and a null sort.
        loadList()

    }
    private fun loadList() {
        // The body holds 12 items per page, the current page number and the sort value.
        var map = HashMap<String, Any?>()
        map["pageSize"] = 12
        map["pageNo"] = page
        map["sort"] = sort
        // Type 4 sends no type key, so that request carries no category filter.
        if(type != 4){
            map["type"] = type
        }
        mOkHttpHelper.post_json(mContext, Url.zhuangbanList, map, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request) {
            }

            override fun onFailure(request: Request, e: java.lang.Exception) {
                // Network failures go to onError, so the refresh spinners stop and the page
                // counter rolls back.
                onError(null, 0, e)
            }

            override fun onResponse(response: Response) {

            }

            override fun onSuccess(response: Response?, bean: ResultBean?) {
                if (bean == null) {
                    return
                }
                if (bean.totalPage != null) {
                    // A response without totalPage keeps the earlier value.
                    totalPage = bean.totalPage.toInt()
                }
                binding.layoutRecycler.refreshLayout.finishLoadMore()
                binding.layoutRecycler.refreshLayout.finishRefresh()
                // Page 1 replaces the contents and later pages append. For example, a page-2 reply
                // with 12 items grows the list from 12 to 24.
                if (page == 1) {
                    list.clear()
                }
                if (bean.dataList != null) {
                    list.addAll(bean.dataList)
                }
                adapter.notifyDataSetChanged()

                // The empty view is shown only when nothing has been loaded at all, not when a
                // later page comes back empty.
                if (list.size == 0) {
                    binding.layoutRecycler.llNoData.visibility = View.VISIBLE
                    binding.layoutRecycler.recyclerView.visibility = View.GONE
                } else {
                    binding.layoutRecycler.recyclerView.visibility = View.VISIBLE
                    binding.layoutRecycler.llNoData.visibility = View.GONE
                }
            }

            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
                binding.layoutRecycler.refreshLayout.finishLoadMore(false)
                binding.layoutRecycler.refreshLayout.finishRefresh(false)
                // Undoes the increment from onLoadMore, so the next load-more asks for the same
                // page. For example, if page 3 fails, page goes back to 2. Page 1 is never
                // lowered.
                if (page > 1) {
                    page--
                }
            }
        })
    }
    /**
     * Shows yyAnim fitted to centre and starts the URL through the lazily created helper. The
     * listener is attached after playback is requested.
     */
    fun play(url: String) {
        binding.yyAnim.setScaleType(ScaleType.FIT_CENTER)
        binding.yyAnim.visibility = View.VISIBLE
        yyevaHelper.playUrl(url, binding.yyAnim)
        binding.yyAnim.setAnimListener(object : IEvaAnimListener {
            override fun onVideoConfigReady(config: EvaAnimConfig): Boolean {
                return false
            }

            override fun onVideoStart() {
                AppUtil.debug("播放", " onVideoStart--->")
            }

            override fun onVideoRestart() {
                AppUtil.debug("播放", " onVideoRestart--->")
            }

            override fun onVideoComplete(b: Boolean) {
                try {
                    // Calls act.finishSelf before hiding the view. Any exception in this block is
                    // dropped silently.
                    act.finishSelf()
                    AppUtil.debug("播放", " onVideoComplete--->")
                    // Both completion and failure hide the animation view through post, so the
                    // change runs on the view's message queue.
                    binding.yyAnim.post {
                        binding.yyAnim.visibility = View.GONE
                    }

                }catch (e :Exception){}

            }

            override fun onVideoDestroy() {
                AppUtil.debug("播放", " onVideoDestroy--->")
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {
                AppUtil.debug("播放", " onFailed--->")
                binding.yyAnim.post {
                    binding.yyAnim.visibility = View.GONE
                }
            }

            override fun onVideoRender(frameIndex: Int, config: EvaAnimConfig?) {
            }
        })
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }



}

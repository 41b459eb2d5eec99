/*
 * Shows a paged list of entries, each with its own switch, plus one global switch backed by
 * `kbtx`. `initView` wires the list, the refresh and load-more listener and the switch handlers,
 * then starts the first page load and the user-info request that sets the global switch.
 * `loadList` uses the shared `page` and `totalPage` counters and fills `list`, which the adapter
 * holds by reference, so each change is followed by a notify call. A successful global toggle
 * calls `autoRefresh`, which runs `onRefresh` and reloads from page 1.
 */
package com.fenmerex.net.fragment.mine

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.BaseCallback
import com.dorrivik.baselibrary.http.OkHttpHelper
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.widget.SpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraKbtxBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.mine.adapter.KbtxAdapter
import com.fenmerex.net.utils.Url
import okhttp3.Request
import okhttp3.Response

class KbtxFra:BaseVmDbFragment<FraKbtxBinding>(){

    /**
     * One-based page for the next or current request. It is stepped back when a request fails, so
     * a later load-more asks for the same page again.
     */
    private var page = 1
    /**
     * Starts at 1, so a load-more before any response reports no more data; it is replaced by the
     * server's `totalPage` when one is sent.
     */
    private var totalPage = 1
    /**
     * The adapter is built on this same list instance, so clearing or appending here and then
     * notifying updates the rows.
     */
    var list: MutableList<DataListBean> = mutableListOf()
    var adapter = KbtxAdapter(list)

    /**
     * Lazy, so every read of `binding` returns the one inflated instance.
     */
    private val bindingHolder by lazy {
        FraKbtxBinding.inflate(layoutInflater)
    }

    override val binding: FraKbtxBinding get() {
        return bindingHolder
    }

    override fun initView() {
        binding?.run {

            layoutRecycler.recyclerView.visibility = View.VISIBLE
            // A staggered grid with a single span lays rows out as a plain vertical list.
            layoutRecycler.recyclerView.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
            // 10 dp is converted to pixels for the spacing between items.
            layoutRecycler.recyclerView.addItemDecoration(
                SpacingItemDecoration(
                    1,
                    AppUtils.dip2px(mContext, 10F),
                    true
                )
            )
            layoutRecycler.recyclerView.adapter = adapter
            // The flag and icon flip before the request is sent, and kbtx() flips them back if
            // the request fails.
            ivSwitch.clickDelay(){
                if (kbtx == "1") {
                    kbtx = "0"
                    kbtx("0")
                    ivSwitch.setImageResource(R.mipmap.ic_switch_off)
                } else {
                    kbtx = "1"
                    kbtx("1")
                    ivSwitch.setImageResource(R.mipmap.ic_switch_on)
                }
            }
            // Row taps are accepted but do nothing.
            adapter.setOnItemClickListener { adapter, view, position ->

            }
            // The child id must be registered for the child click listener below to fire for it.
            adapter.addChildClickViewIds(R.id.ivSwitch)
            // The row is captured at tap time and updated in the callback, so a list change while
            // the request is pending does not affect another row.
            adapter.setOnItemChildClickListener { adapter, view, position ->

                if (view.id == R.id.ivSwitch) {
                    // Sends the opposite of the row's current `istx`; the row only changes once
                    // the server accepts it.
                    if (list[position].istx == "1") {
                        kaiboTixing(position = position, "0")
                    } else {
                        kaiboTixing(position = position, "1")
                    }
                }
            }

            layoutRecycler.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Example: with `totalPage` 3, a load-more at page 3 stops here, while one at
                    // page 2 moves to page 3 and loads it.
                    if (page >= totalPage) {
                        refreshLayout.setNoMoreData(true)
                        return
                    }
                    page++
                    loadList()
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Resetting the no-more-data flag lets load-more work again after an earlier
                    // end of list.
                    page = 1
                    loadList()
                    refreshLayout.setNoMoreData(false)
                }

            })
            loadList()
        }

        getUserInfo()

    }

    override fun getTitleName(): String {
        return "开播提醒"
    }

    /**
     * "1" means on; any other value is treated as off by the click handler and the icon logic.
     */
    private var kbtx = "0"
    private fun getUserInfo() {
        val params = HashMap<String, Any?>()
        // An absent `userId` is sent as an empty string.
        params["uid"] = userId ?: ""
        OkHttpHelper.getInstance().post_json(mContext, Url.getUserInfo, params, object : SpotsCallBack<ResultBean>(
            mContext
        ) {
            override fun onSuccess(response: Response?, bean: ResultBean?) {
                // A missing value becomes "", so the switch shows off.
                kbtx = bean?.data?.kbtx ?: ""

                if (kbtx == "1") {
                    binding?.ivSwitch?.setImageResource(R.mipmap.ic_switch_on)
                } else {
                    binding?.ivSwitch?.setImageResource(R.mipmap.ic_switch_off)
                }
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {}
        })
    }

    private fun loadList() {
        val params = HashMap<String, Any?>()
        params["pageSize"] = 10
        params["pageNo"] = page
        // Page size is fixed at 10. `page` is read when the request is built, after `onLoadMore`
        // has already incremented it.
        mOkHttpHelper.post_json(mContext, Url.myZhubo, params, object : BaseCallback<ResultBean>() {
            override fun onBeforeRequest(request: Request) {}
            override fun onFailure(request: Request, e: java.lang.Exception) {
                finishListLoad()
                // Undoes the increment from `onLoadMore` without going below 1. Example: if page 2
                // fails, `page` returns to 1 and the next load-more asks for page 2 again.
                if (page > 1) page--
            }
            override fun onSuccess(response: Response?, bean: ResultBean?) {
                if (bean == null) {
                    return
                }
                // With no `totalPage` in the response, the previous value stays.
                if (bean.totalPage != null) {
                    totalPage = bean.totalPage!!.toInt()
                }
                binding?.layoutRecycler?.refreshLayout?.finishLoadMore()
                binding?.layoutRecycler?.refreshLayout?.finishRefresh()

                // Page 1 replaces the list; later pages are appended.
                if (page == 1) {
                    list.clear()
                    adapter.notifyDataSetChanged()
                }
                if (bean.dataList != null) {
                    list.addAll(bean.dataList!!)
                }
                adapter.notifyDataSetChanged()

                // Swaps the list for the empty-state view when no rows remain after this response.
                if (list.size == 0) {
                    binding?.layoutRecycler?.llNoData?.visibility = View.VISIBLE
                    binding?.layoutRecycler?.recyclerView?.visibility = View.GONE
                } else {
                    binding?.layoutRecycler?.recyclerView?.visibility = View.VISIBLE
                    binding?.layoutRecycler?.llNoData?.visibility = View.GONE
                }

            }

            override fun onResponse(response: Response) {}
            override fun onError(response: Response?, code: Int, e: java.lang.Exception?) {
                finishListLoad()
                if (page > 1) page--
            }
        })
    }

    /**
     * Stops whichever indicator is running, so the same call fits both refresh and load-more.
     */
    private fun finishListLoad() {
        binding?.layoutRecycler?.refreshLayout?.finishLoadMore()
        binding?.layoutRecycler?.refreshLayout?.finishRefresh()
    }

    private fun kaiboTixing(position: Int, type: String) {
        val params = HashMap<String, Any?>()
        val item = list[position]
        // The row's `id` goes under the "uid" key, and `type` is the state being requested.
        params["uid"] = item.id
        params["type"] = type
        mOkHttpHelper.post_json(mContext, Url.kaiboTixing, params, object : SpotsCallBack<ResultBean>(
            mContext
        ) {
            override fun onSuccess(response: Response?, bean: ResultBean?) {
                // The row's flag changes only after success, so on error the row keeps its old
                // state.
                item.istx = type
                adapter.notifyDataSetChanged()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {}
        })
    }

    private fun kbtx(type: String) {
        val params = HashMap<String, Any?>()
        params["type"] = type
        mOkHttpHelper.post_json(mContext, Url.kbtx, params, object : SpotsCallBack<ResultBean>(
            mContext
        ) {
            override fun onSuccess(response: Response?, bean: ResultBean?) {
                // `autoRefresh` triggers `onRefresh`, which reloads the list from page 1.
                binding?.layoutRecycler?.refreshLayout?.autoRefresh()

            }

            // Sends transport failures through `onError` as well, so both failure paths revert the
            // switch.
            override fun onFailure(request: Request?, e: Exception?) {
                super.onFailure(request, e)
                onError(null, 0, e)
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {
                // `type` was the state just requested, so its opposite is the state from before
                // the tap.
                kbtx = if (type == "1") "0" else "1"
                binding?.ivSwitch?.setImageResource(if (kbtx == "1") R.mipmap.ic_switch_on else R.mipmap.ic_switch_off)
            }
        })
    }

}

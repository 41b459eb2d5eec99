/*
 * Shows a paged list from LiveViewModel's rank data for the type and zbId passed in the arguments,
 * in a RecyclerView inside a SmartRefreshLayout. loadData wires the error and rank observers,
 * builds the adapter, then sends the first request. Each rank response is appended to mDataList,
 * and pageNo advances only when a non-empty page arrives. Refresh resets pageNo and the list
 * before requesting again, and tapping a row posts a ShowLiveUserEvent with that row's id.
 */
package com.fenmerex.net.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.base.commonlibrary.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.LiveRankAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.ShowLiveUserEvent
import com.fenmerex.net.viewmodel.LiveViewModel
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import kotlinx.android.synthetic.main.commond_reflush_layout.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class LiveGXRankFragment : BaseLazyFragment() {

    companion object {
        /**
         * The arguments go in a Bundle so onCreate can read them back; missing values fall back to
         * type "1" and an empty zbId.
         */
        fun getInstances(type: String, zbId: String) : Fragment {
            val fragment = LiveGXRankFragment()
            val args = Bundle()
            args.putString("type", type)
            args.putString("zbId", zbId)
            fragment.arguments = args
            return fragment
        }
    }

    private var viewModel: LiveViewModel? = null
    private var mAdapter: LiveRankAdapter? = null
    private var type: String = "1"
    private var mDataList  = ArrayList<CommonDataListBean.CommonBean>()
    /**
     * Next page to request; advanced by the rank observer and reset to 1 on refresh.
     */
    private var pageNo = 1
    private var pageSize = "10"

    private var zbId  = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString("type") ?: "1"
        zbId = arguments?.getString("zbId") ?: ""
    }


    override fun loadData() {
        // The view model must exist before request() at the end of this method, because request()
        // does nothing while viewModel is null.
        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
        }

        smartLayout?.setEnableRefresh(false)
        smartLayout?.setEnableLoadMore(false)

        viewModel?.rankLiveData?.observe(this) { bean ->
            dismissLoading()
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            bean.dataList?.let {
                if (it.isNotEmpty()) {
                    pageNo++
                }
                mDataList.addAll(it)
                mAdapter?.setList(mDataList)
                // Stops load-more once the list holds totalCount rows; a null totalCount counts as
                // 0, so for example 10 rows against a null total disables it at once.
                if (mDataList.size >= (bean.totalCount ?: "0").toInt()) {
                  smartLayout?.setEnableLoadMore(false)
                }
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }

        }
        mAdapter = LiveRankAdapter(R.layout.item_live_rank_layout)
        recyclerView?.run {
            layoutManager = WrapContentLinearLayoutManager(context)
            adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            // Rows whose shenmiState is "1" ignore taps; a null id is posted as an empty string.
            if (mDataList[position].shenmiState == "1") return@setOnItemClickListener
            EventBus.getDefault()?.post(ShowLiveUserEvent(mDataList[position].id?:""))
        }
        mAdapter?.setList(mDataList)
        request()

        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The observer appends to mDataList, so clearing it first keeps stale rows from
                // being duplicated.
                pageNo = 1
                mDataList.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

        })
    }


    private fun request() {
        // Sends the current pageNo; for example, after two non-empty pages the body carries pageNo
        // "3" with pageSize "10".
        val map = mutableMapOf("pageNo" to pageNo.toString(), "pageSize" to pageSize, "zbId" to zbId, "type" to type)
        viewModel?.roomBangList(JSONObject(map).toString())
    }

    override fun getLayoutId(): Int {
        return R.layout.commond_reflush_layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

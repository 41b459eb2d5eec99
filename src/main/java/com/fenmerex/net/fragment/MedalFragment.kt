/*
 * Shows a paged two-column grid of medals of one type, loaded through OtherViewModel, with
 * pull-to-refresh, load-more and a per-item toggle for wearing a medal. loadData registers the
 * LiveData observers, wires the RecyclerView, click and refresh listeners, then sends the first
 * page request. Each list response appends to mDataList and advances pageNo. A wear toggle flips
 * the item's flag locally and posts it; on success the list reloads from page 1, and on failure
 * the flag is reverted.
 */
package com.fenmerex.net.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.activity.CardMedalActivity
import com.fenmerex.net.adapter.MedalAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.bean.ErrorBean
import com.fenmerex.net.bean.MedalAllBean
import com.fenmerex.net.bean.MedalResultBean
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.viewmodel.OtherViewModel
import org.json.JSONObject

class MedalFragment : BaseLazyFragment() {
    companion object {
        /**
         * Stores type in the arguments Bundle, where the lazy type field reads it back.
         */
        fun getInstances(type: String): Fragment {
            val fragment = MedalFragment()
            val b = Bundle()
            b.putString("type", type)
            fragment.arguments = b
            return fragment
        }
    }

    /**
     * Observers are registered before the first request() at the end, so the first response is
     * handled.
     */
    override fun loadData() {
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        //请求出错回调
        viewModel?.errorLiveData?.observe(this) { errorBean: ErrorBean ->
            dismissLoading()
            ToastUtils.show(errorBean.result)
            // Both finish calls run because the failed request may have come from either a refresh
            // or a load-more.
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
        }
        //获取勋章列表回调
        viewModel?.medalLiveData?.observe(this) { bean: MedalAllBean ->
            dismissLoading()
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            // A null dataList leaves the list untouched. pageNo advances only on a non-empty page,
            // so load-more asks for the same page again after an empty one.
            bean.dataList?.let {
                if (it.isNotEmpty())
                    pageNo++
                mDataList.addAll(it)
                mAdapter.setList(mDataList)
                // With totalCount "25" and 10 per page, the third response brings the size to 25
                // and turns load-more off. A null totalCount becomes 0, which turns it off at
                // once.
                if (mDataList.size >= (bean.totalCount ?: "0").toInt()) view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                if (activity is CardMedalActivity)
                    (activity as CardMedalActivity).setData(bean.userLevel ?: "", bean.wearNum ?: "")
                if (mDataList.isEmpty())
                    mAdapter.setEmptyView(R.layout.list_empty_layout)
            }
        }
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = GridLayoutManager(it.context, 2)
            it.adapter = mAdapter
        }
        mAdapter.addChildClickViewIds(R.id.tvWear)
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (mDataList.isEmpty()) return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvWear -> {
                    val bean = mDataList[position]
                    // Flips 0 to 1 and any other value to 0. The adapter is not notified here, so
                    // the change shows only after the reload.
                    bean.isWear = if (bean.isWear == 0) 1 else 0
                    requestWear(bean.id, bean.isWear.toString())
                }
            }
        }

        mAdapter.setList(mDataList)
        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarts paging and re-enables load-more, which the total-count check may have
                // turned off.
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })

        request()
    }


    /**
     * Empty string when the fragment was created without arguments.
     */
    private val type: String by lazy { arguments?.getString("type") ?: "" }
    private var viewModel: OtherViewModel? = null

    private val mDataList: ArrayList<MedalResultBean> = arrayListOf()
    private var pageNo = 1
    private var pageSize = "10"//每页展示看多少个

    private val mAdapter: MedalAdapter by lazy { MedalAdapter(R.layout.item_medal_card, type) }
    private fun request() {
        // For page 2 the body is {"pageNo":"2","pageSize":"10","type":...}.
        val map = mutableMapOf("pageNo" to pageNo.toString(), "pageSize" to pageSize, "type" to type)
        viewModel?.getMedalList(JSONObject(map).toString())
    }

    private fun requestWear(medalId: String?, isWear: String) {
        val map = mapOf("medalId" to medalId, "isWear" to isWear)
        OkGo.post<String>(Constant.baseUrl + "/updateMedalWearState")?.upJson(JSONObject(map).toString())?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                dismissLoading()
                val successBean = JsonUtils.getSuccessJsonBean(response?.body())
                successBean?.result?.let {
                    // A result of "0" reloads from page 1 in the same way as onRefresh. Any other
                    // result reverts the flag and shows resultNote. A null result does neither.
                    if (it == "0") {
                        pageNo = 1
                        mDataList.clear()
                        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(true)
                        request()
                    } else {
                        revertWear(medalId, isWear)
                        ToastUtils.show(successBean?.resultNote)
                    }
                }
            }

            override fun onError(response: Response<String>?) {
                super.onError(response)
                dismissLoading()
                revertWear(medalId, isWear)
            }
        })
    }

    private fun revertWear(medalId: String?, isWear: String) {
        // isWear is the value that was sent, so sending "1" sets the flag back to 0. The item is
        // found by id, not by position.
        mDataList.find { it.id == medalId }?.isWear = if (isWear == "0") 1 else 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_medal_card

    override fun onDestroyView() {
        super.onDestroyView()

    }

}

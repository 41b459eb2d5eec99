/*
 * Shows a two-column grid of live rooms, loaded page by page through OtherViewModel. loadData
 * wires the observers, adapter and refresh listener, then asks for a 100-item recommended list.
 * onResume and pull-to-refresh reset pageNo to 1 and fetch the first page of the follow list, and
 * load-more fetches the next page. Results observed on indexLiveData are merged into mDataList,
 * load-more is switched against totalCount, and the view swaps between the grid and the empty
 * state. request does nothing until loadData has created the view model.
 */
package com.fenmerex.net.fragment

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.base.commonlibrary.toast.ToastUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.LiveListAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.IncomingType
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.viewmodel.OtherViewModel
import kotlinx.android.synthetic.main.fragment_attention_layout.*
import org.json.JSONObject

class AttentionFragment : BaseLazyFragment() {
       override fun onDestroyView() {

           super.onDestroyView()
       }
        companion object {
            fun getInstances(): Fragment = AttentionFragment()
        }
        private var viewModel: OtherViewModel? = null
        private val mDataList = mutableListOf<CommonDataListBean.CommonBean>()
        private var mAdapter: LiveListAdapter? = null

        /**
         * The next page to ask for; it starts at 1 and advances only after a non-empty page
         * arrives.
         */
        private var pageNo = 1
        /**
         * Sizes are strings because they go into the JSON body as they are.
         */
        private var pageSize = "10"
        private var pageSize2 = "100"

        override fun loadData() {
            viewModel = ViewModelProvider(this)[OtherViewModel::class.java]

            viewModel?.errorLiveData?.observe(this) {
                dismissLoading()
                ToastUtils.show(it.result)
                // Both finish calls run because an error may answer either a refresh or a
                // load-more.
                smartLayout?.finishRefresh()
                smartLayout?.finishLoadMore()
            }

            viewModel?.indexLiveData?.observe(this) {
                dismissLoading()
                smartLayout?.finishRefresh()
                smartLayout?.finishLoadMore()
                // A null dataList leaves the list and the views as they were.
                it.dataList?.apply {
                    //page
                    if (pageNo == 1) {
                        mDataList.clear()
                    }
                    if (this.isNotEmpty()) {
                        pageNo += 1
                    }
                    mDataList.addAll(this)

                    mAdapter?.setList(mDataList)
                    // With totalCount 25 and pages of 10, load-more stays on at 10 and 20 items
                    // and turns off at 25. A missing totalCount counts as 0 and turns it off.
                    if (mDataList.size >= it.totalCount?.toInt() ?: 0) {
                        smartLayout?.setEnableLoadMore(false)
                    } else {
                        smartLayout?.setEnableLoadMore(true)
                    }

                    if (mDataList.isEmpty()) {
                        recyclerView?.visibility = View.GONE
                        llNoData?.visibility = View.VISIBLE

                    } else {
                        recyclerView?.visibility = View.VISIBLE
                        llNoData?.visibility = View.GONE
                    }
                }
            }

            mAdapter = LiveListAdapter(R.layout.item_live_layout,"3")
            recyclerView?.apply {
                layoutManager = GridLayoutManager(context, 2)
                adapter = mAdapter
            }

            mAdapter?.setOnItemClickListener { _, _, position ->
                if (mDataList.isEmpty()) return@setOnItemClickListener
                JumpUtils.startLiveRoomActivity(context, mDataList[position].id ?: "", IncomingType.attention)
            }

            mAdapter?.setList(mDataList)

            requestRecomand()

            smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    request()
                }
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    request()
                }
            })
        }

        override fun getLayoutId(): Int =
            R.layout.fragment_attention_layout

        override fun onResume() {
            super.onResume()
            // Each return to the screen reloads from the first page, and the list is cleared when
            // that reply arrives.
            pageNo = 1
            request()
        }

        private fun request() {
            // The body carries pageNo and pageSize as strings, for example "1" and "10".
            val data = mapOf("pageNo" to pageNo.toString(), "pageSize" to pageSize)
            viewModel?.myFlowList(JSONObject(data).toString())
        }

        private fun requestRecomand() {
            val data = mapOf("pageNo" to pageNo.toString(), "pageSize" to pageSize2)
            viewModel?.tuijianList(JSONObject(data).toString())
        }
    }

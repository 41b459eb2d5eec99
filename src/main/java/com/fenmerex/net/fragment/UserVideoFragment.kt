/*
 * Shows a user's videos, chosen by the uid argument, as a paged three-column grid with
 * pull-to-refresh and load-more. loadData creates the CommViewModel, observes its video list, and
 * wires up the adapter and the refresh listener. Each request sends the current pageNo and uid,
 * and each reply is appended to mDataList and pushed to the adapter. onResume and pull-to-refresh
 * both go back to page 1, clear the list and re-enable load-more before requesting, so the reply
 * rebuilds the list from scratch.
 */
package com.fenmerex.net.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.UserFabuVideoAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.viewmodel.CommViewModel

class UserVideoFragment : BaseLazyFragment() {

    private var viewModel: CommViewModel? = null


    private var uid = ""


    private var mAdapter: UserFabuVideoAdapter? = null

    override fun getLayoutId(): Int = R.layout.commond_reflush_layout

    /**
     * Holds every page received since the last reset; the adapter and the click handler both index
     * into this one list.
     */
    private var mDataList = ArrayList<CommonDataListBean.CommonBean>()

    private var pageNo = 1


    override fun loadData() {
        viewModel = ViewModelProvider(this).get(CommViewModel::class.java)
        viewModel?.videoListLiveData?.observe(this) {
            dismissLoading()
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()

            // A reply without a dataList is ignored apart from stopping the refresh and load-more
            // indicators above.
            it.dataList?.let { dataList ->


                if (dataList.isNotEmpty()) {
                    // pageNo advances only when a non-empty page arrives, so after pages 1 and 2
                    // the next load-more asks for page 3, while an empty reply leaves it where it
                    // is.
                    pageNo++
                }
                mDataList.addAll(dataList)
                mAdapter?.setList(mDataList)
                // Load-more is switched off once the gathered count reaches totalCount, e.g. pages
                // of 10, 10 and 5 against "25"; a null totalCount counts as 0, which switches it
                // off after any reply.
                if (mDataList.size >= ((it.totalCount ?: "0")
                        .toInt())) {
                    view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)
                        ?.setEnableLoadMore(false)
                }
                if (mDataList.isEmpty()) {
                    // Only reached when the list is still empty after the newest page was added.
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }
        }
        mAdapter = UserFabuVideoAdapter(R.layout.item_fabu_video_layout)

        view?.findViewById<RecyclerView>(R.id.recyclerView).let {
            it?.layoutManager  = GridLayoutManager(it?.context, 3)
            it?.adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener {

                adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            // position comes from the adapter, which was given mDataList, so it points into the
            // same list.
            val videoUrl = mDataList.get(position).video ?: ""
            val videoId = mDataList.get(position).id
            JumpUtils.startVideoActivity(context, videoUrl, videoId ?: "")
        }
        mAdapter?.setList(mDataList)

        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.apply {

            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    pageNo = 1
                    refreshLayout.setEnableLoadMore(true)
                    mDataList.clear()
                    request()


                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // No increment here, because pageNo was already advanced when the previous
                    // non-empty page arrived.
                    request()
                }
            })

        }


    }

    override fun onResume() {
        super.onResume()
        pageNo = 1
        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(true)
        mDataList.clear()
        request()
    }

    private fun request() {

        // Does nothing while viewModel is null, that is, before loadData has run.
        viewModel?.getVideoList(context, pageNo.toString(), "", uid)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate, so uid is set before any request is built.
        uid = arguments?.getString("uid") ?: ""
    }

    companion object {
        fun getInstance(uid: String): Fragment {
            val fragment = UserVideoFragment()
            val bundle = Bundle()
            bundle.putString("uid", uid)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows a refreshable list of entries in which one row can be marked selected, and lets the user
 * pick an entry for the host activity. The `type` argument is stored by `getInstance` and read
 * back in `onCreate`. `loadData` sets up everything in one pass: first the view-model observer
 * that appends pages, then the adapter and click handlers, and finally `search()`, which fills ten
 * blank rows. `mDataList` is the only list the adapter is given. Every change is made to it first
 * and then pushed with `setList`.
 */
package com.fenmerex.net.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.fenmerex.net.R
import com.fenmerex.net.activity.MusciActivity
import com.fenmerex.net.adapter.GeQuAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.MusicEvent
import com.fenmerex.net.viewmodel.CommViewModel
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import org.greenrobot.eventbus.EventBus

class MusicFragment : BaseLazyFragment() {
    private var mAdapter: GeQuAdapter? = null
    private var viewModel: CommViewModel? = null

    /**
     * Replaced in `onCreate` by the argument, or by an empty string when no argument is present.
     */
    private var type = "1"
    private var mDataList = ArrayList<CommonDataListBean.CommonBean>()

    /**
     * Starts at 1 and goes up by one after each non-empty page the observer receives.
     */
    private var pageNo = 1

    companion object {
        fun getInstance(type: String): Fragment {
            val fragment = MusicFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString("type") ?: ""
    }


    override fun getLayoutId(): Int {
        return R.layout.commond_reflush_layout
    }


    override fun loadData() {
        viewModel = ViewModelProvider(this).get(CommViewModel::class.java)
        // Both the refresh and load-more indicators are stopped first, so the spinners end even
        // when `dataList` is null.
        viewModel?.geQuListLiveData?.observe(this) { t ->
            dismissLoading()
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            t.dataList?.let {
                if (it.isNotEmpty()) {
                    // An empty page leaves the counter unchanged.
                    pageNo++
                }
                mDataList.addAll(it)
                mAdapter?.setList(mDataList)

                // `totalCount` is a string, and null counts as "0". For example, 10 loaded rows
                // with `totalCount` "10" disables load-more, and a null count disables it as soon
                // as any page arrives.
                if (mDataList.size >= (t.totalCount ?: "0").toInt()) {
                    view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(
                        false
                    )
                }

                // The empty view is set only when the combined list is still empty after
                // appending.
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout);
                }
            }
        }

        mAdapter = GeQuAdapter(R.layout.item_gequ_layout)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = WrapContentLinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { _, _, position ->
            //选中当前项
            if (mDataList.isEmpty()) return@setOnItemClickListener
            // Each flag is rewritten, so only the tapped index stays true. The list is then handed
            // back so the rows redraw.
            mDataList.forEachIndexed { index, commonBean ->
                commonBean.isSelect = index == position
            }
            mAdapter?.setList(mDataList)
        }
        // The id has to be registered here, or the child click listener below is never called for
        // it.
        mAdapter?.addChildClickViewIds(R.id.ivThumb)
        mAdapter?.setOnItemChildClickListener { _, view, position ->
            //播放
            if (mDataList.isEmpty()) return@setOnItemChildClickListener
            if (view.id == R.id.ivThumb){
                // Sends the tapped entry on the default EventBus, then closes the host activity,
                // which is cast to `MusciActivity`.
                EventBus.getDefault().post(MusicEvent(mDataList[position]))
                (context as MusciActivity).finish()
            }
        }

        search()
    }

    /**
     * Clears the list and adds ten default-constructed beans, so these blank rows are what the
     * adapter shows.
     */
    private fun search() {
        mDataList.clear()
        for (i in 0 until 10) {
            mDataList.add(CommonDataListBean.CommonBean())
        }
        mAdapter?.setList(mDataList)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Shows a paged ranking list fetched through LiveViewModel.zbBangList for a "type" and a "roomId"
 * that getInstances stores in the arguments. onCreate reads the arguments, and loadData then
 * creates the view model, observes its error and rank LiveData, starts a midnight countdown when
 * type is "2", binds the adapter and sends the first request. Each response appends to mDataList,
 * which the adapter displays, and pageNo advances only when a page brings items. The countdown
 * holder is released in onDestroyView.
 */
package com.fenmerex.net.fragment

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.shapeview.shape.ShapeTextView
import com.base.commonlibrary.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.LiveDayRankAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.ShowLiveUserEvent
import com.fenmerex.net.holder.LeftTimeDownHolder
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.viewmodel.LiveViewModel
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import java.util.Calendar
import java.util.Date
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class LiveDayRankFragment : BaseLazyFragment() {
    private var leftTimeDownHolder: LeftTimeDownHolder? = null
    private var viewModel: LiveViewModel? = null
    private var mAdapter: LiveDayRankAdapter? = null

    /**
     * Overwritten in onCreate; "1" shows the finish button and "2" shows the countdown.
     */
    private var type: String = "1"
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    /**
     * Number of the next page to request, starting at 1.
     */
    private var pageNo = 1
    private val pageSize = "10"
    private var mroomId=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a "type" argument this becomes "0", which hides the button and skips the
        // countdown.
        type = arguments?.getString("type") ?: "0"
        mroomId=arguments?.getString("roomId")?:""
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_day_rank_layout
    }

    override fun loadData() {

        viewModel = ViewModelProvider(this).get(LiveViewModel::class.java)
        viewModel?.errorLiveData?.observe(this) {
            dismissLoading()
            ToastUtils.show(it.result)
        }
        // Pull-to-refresh and load-more both start disabled.
        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableRefresh(false)
        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
        viewModel?.rankLiveData?.observe(this) {
            dismissLoading()
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()

            // A null dataList leaves the list and pageNo unchanged, although loading and refresh
            // indicators were already finished above.
            if (it.dataList != null) {
                if (!it.dataList.isNullOrEmpty()) {
                    // For example, if page 1 returns 10 items pageNo becomes 2, while an empty
                    // page keeps the same pageNo.
                    pageNo++
                }
                mDataList.addAll(it.dataList ?: mutableListOf())
                mAdapter?.setList(mDataList)
                // totalCount arrives as a string and null counts as "0". With "25", pages of 10,
                // 10 and 5 bring the size to 25 and load-more is turned off.
                if (mDataList.size >= (it.totalCount ?: "0").toInt()) {
                    view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
                // The empty layout appears only when nothing at all has accumulated, not when a
                // later page is empty.
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }

        }

        view?.findViewById<ShapeTextView>(R.id.actionFinishBtn)?.visibility =
            if (type != "1") View.GONE else View.VISIBLE
        if (type == "2") {
            // Remaining time is next local midnight minus now; at 22:30:00 that is 5,400,000 ms.
            val endTime = getEndTime()
            val currentTimeMillis = System.currentTimeMillis()
            leftTimeDownHolder = LeftTimeDownHolder()
            leftTimeDownHolder?.startDown(endTime - currentTimeMillis)
            leftTimeDownHolder?.leftTimeListener = object : LeftTimeDownHolder.LeftTimeListener {
                override fun onLeftTime(hour: String, minute: String, second: String) {
                    view?.findViewById<LinearLayoutCompat>(R.id.timeLayout)?.visibility =
                        if (type == "2") View.VISIBLE else View.GONE

                    // The first and second characters of each value go into separate boxes, so
                    // hour "01" shows as "0" and "1".
                    view?.findViewById<ShapeTextView>(R.id.tvTime1)?.text = hour.subSequence(0, 1)
                    view?.findViewById<ShapeTextView>(R.id.tvTime2)?.text = hour.subSequence(1, 2)
                    view?.findViewById<ShapeTextView>(R.id.tvTime3)?.text = minute.subSequence(0, 1)
                    view?.findViewById<ShapeTextView>(R.id.tvTime4)?.text = minute.subSequence(1, 2)
                    view?.findViewById<ShapeTextView>(R.id.tvTime5)?.text = second.subSequence(0, 1)
                    view?.findViewById<ShapeTextView>(R.id.tvTime6)?.text = second.subSequence(1, 2)
                }
            }
            AppUtil.debug(
                "时间",
                "--> $currentTimeMillis $endTime ${endTime - currentTimeMillis}"
            )

        }

        mAdapter = LiveDayRankAdapter(R.layout.item_live_day_rank_layout)
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager =
                WrapContentLinearLayoutManager(it.context)
            it.adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isNullOrEmpty()){
                return@setOnItemClickListener
            }
            // Items with shenmiState "1" ignore clicks.
            if (mDataList[position].shenmiState=="1"){
                return@setOnItemClickListener
            }
            // A live item opens its room unless it is the room passed in as roomId. Any other item
            // posts a ShowLiveUserEvent with its id, or "" when the id is null.
            if (mDataList[position].isLive == "1") {
                if (mDataList[position].roomId != mroomId){
                    JumpUtils.startLiveRoomActivity(
                        activity,
                        mDataList[position].roomId ?: ""
                    )
                }

            } else {
                EventBus.getDefault()?.post(ShowLiveUserEvent(mDataList[position].id?:""))
            }

        }
        // Binds the shared, still empty list before the first request fills it.
        mAdapter?.setList(mDataList)
        request()

        view?.findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Refresh starts over from page 1 and drops the accumulated items. Load-more
                    // requests the current pageNo, which the last non-empty response already
                    // advanced.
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
        val params = mutableMapOf<String, String>()
        params["pageNo"] = pageNo.toString()
        params["pageSize"] = pageSize
        params["type"] = type
        // The parameters become a JSON string such as {"pageNo":"1","pageSize":"10","type":"2"},
        // with every value sent as a string.
        viewModel?.zbBangList(JSONObject(params).toString())
    }

    /**
     * Truncates the current time to today's midnight, then adds one day, giving the start of
     * tomorrow in milliseconds.
     */
    private fun getEndTime(): Long {
        val calendar = Calendar.getInstance()  //获取当前日期
        calendar.time = Date()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar[Calendar.MILLISECOND] = 0
        calendar.add(Calendar.DATE, 1) //往后推一天
        val tomorrowDate = calendar.time
        return tomorrowDate.time
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // leftTimeDownHolder is only created for type "2", so for other types this call does
        // nothing.
        leftTimeDownHolder?.release()
    }

    companion object {
        /**
         * Stores both values as string arguments, which onCreate reads back into type and mroomId.
         */
        fun getInstances(type: String,roomId: String): Fragment {
            val fragment = LiveDayRankFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            bundle.putString("roomId", roomId)
            fragment.arguments = bundle
            return fragment
        }
    }
}

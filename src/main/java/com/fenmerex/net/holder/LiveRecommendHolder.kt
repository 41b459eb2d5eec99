/*
 * Shows a bottom-sheet dialog with a two-column grid of recommended live rooms, loaded in pages
 * from "/roomTuijianList" for the room in liveInfo. The dialog and adapter are built once. The
 * Change, Exit and Continue buttons and the refresh listener are bound again on each show() so
 * they use the latest liveInfo. request() appends each page to mDataList, which the adapter shows.
 * Tapping a room dismisses the dialog and opens that room through JumpUtils. Exit also finishes
 * the hosting activity.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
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
import com.fenmerex.net.adapter.LiveRecommandAdapter
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.widget.LiXinBottomDialog
import org.json.JSONObject

class LiveRecommendHolder(private val activity: Activity?) {

    private var dialog: Dialog? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: LiveRecommandAdapter? = null
    private var smartLayout: SmartRefreshLayout? = null
    /**
     * Shared with the adapter; cleared by Change and by refresh, grown by request(), and read by
     * item clicks.
     */
    private var mDataList: ArrayList<CommonDataListBean.CommonBean> = ArrayList()

    /**
     * Next page to fetch, 1-based; it increments only when a page returns items.
     */
    private var pageNo = 1
    private var pageSize = "10"

    private var tvChange: TextView? = null
    private var tvExit: TextView? = null
    private var tvGoOn: TextView? = null
    var callBack: BottomDialogClickCallBack? = null

    fun show(liveInfo: CommonResultBean?) {
        AppUtil.debug("弹出", " LiveRecommandHolder--->")
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // The first call inflates the layout and creates the adapter; later calls reuse them.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_recommand_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, view)

            smartLayout = view.findViewById<SmartRefreshLayout>(R.id.smartLayout)
            recyclerView = view.findViewById<RecyclerView>(com.calnorel.fb_effect.R.id.recyclerView)
            tvChange = view.findViewById<TextView>(R.id.tvChange)
            tvExit = view.findViewById<TextView>(R.id.tvExit)
            tvGoOn = view.findViewById<TextView>(R.id.tvGoOn)
            mAdapter = LiveRecommandAdapter(R.layout.item_live_layout)
            recyclerView?.run {
                layoutManager = GridLayoutManager(activity, 2)
                adapter = mAdapter
            }
            mAdapter?.setList(mDataList)
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                if (mDataList.isEmpty()) {
                    return@setOnItemClickListener
                }
                dialog?.dismiss()
                // A room with a null id is opened with an empty id string.
                JumpUtils.startLiveRoomActivity(activity,mDataList[position].id?:"")
            }
        }
        // Change starts over at page 1 and empties the list before fetching, so the grid shows a
        // fresh first page.
        tvChange?.clickDelay {
            pageNo = 1
            mDataList.clear()
            request(liveInfo)
        }
        tvExit?.clickDelay {
            dialog?.dismiss()
            // Exit closes the dialog and also finishes the activity that shows it.
            activity.finish()
        }
        tvGoOn?.clickDelay {
            dialog?.dismiss()
        }
        dialog?.show()
        // Each show() fetches the current pageNo and appends the result to whatever the list
        // already holds.
        request(liveInfo)
        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                request(liveInfo)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request(liveInfo)
            }
        })
    }

    private fun request(liveInfo: CommonResultBean?) {
        // A missing liveInfo or roomId is sent as an empty roomId rather than skipping the
        // request.
        val roomId = liveInfo?.data?.roomId ?: ""
        val map = mapOf<String, String>(
            "roomId" to roomId,
            "pageNo" to pageNo.toString(),
            "pageSize" to pageSize,
        )
        OkGo.post<String>(Constant.baseUrl + "/roomTuijianList")?.upJson(
            JSONObject(map).toString()
        )?.execute(object : StringCallback() {

            override fun onSuccess(response: Response<String>?) {
                // Both indicators are stopped before the result is checked, so a failed or ignored
                // response still ends the spinner.
                smartLayout?.finishRefresh()
                smartLayout?.finishLoadMore()
                val json = response?.body()
                val baseBean = JsonUtils.getSuccessJsonBean(json)

                when (baseBean?.result) {
                    null -> {}
                    "0" -> {
                        val bean = JsonUtils.getCommonDataListBean(json)
                        bean?.dataList?.also { list ->
                            if (list.isNotEmpty()) {
                                pageNo++
                            }
                            mDataList.addAll(list)
                            mAdapter?.setList(mDataList)
                            if (mDataList.isEmpty()) {
                                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                            }
                            if (mDataList.size >= (bean.totalCount ?: "0").toInt()) {
                                smartLayout?.setEnableLoadMore(false)
                            }
                            // Load-more stays on only while fewer items are held than totalCount.
                            // For example, 10 of 25 leaves it on, and 25 of 25 turns it off. A
                            // missing totalCount counts as 0, which turns it off.
                            smartLayout?.setEnableLoadMore(mDataList.size < (bean.totalCount ?: "0").toInt())
                        }
                    }
                    else -> ToastUtils.show(baseBean?.resultNote)
                }
            }
        })
    }

    interface BottomDialogClickCallBack {
        fun clickItem(
            position: Int, data: CommonDataListBean.CommonBean,

            )
    }
}

/*
 * Shows a live-room bottom dialog with two tabs: a paged audience list loaded from the server, and
 * a guard panel supplied by RoomGuardHolder. show() builds the dialog, list and adapter once, then
 * on every call shows the dialog, requests a page, attaches refresh and load-more handlers,
 * observes the view model's user-click LiveData and selects the audience tab. request() posts
 * pageNo and roomId, appends the rows to mDataList, which the adapter also displays, and advances
 * pageNo. Tapping a row dismisses the dialog and hands the row to callBack.
 */
package com.fenmerex.net.holder

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.activity.LiveRoomActivity
import com.fenmerex.net.adapter.AudienceRankAdapter
import com.fenmerex.net.bean.CommonDataListBean.CommonBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.databinding.LiveOnlineAudienceDialogLayoutBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.topActivity
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.widget.LiXinBottomDialog
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import org.json.JSONObject

/**
 * liveInfo supplies the roomId sent with every list request and may be null.
 */
class OnLineAudienceHolder(private val activity: FragmentActivity, private val liveInfo: CommonResultBean?) {
    private var dialog: Dialog? = null
    private lateinit var binding: LiveOnlineAudienceDialogLayoutBinding
    private var smartLayout: SmartRefreshLayout? = null
    private var recyclerView: RecyclerView? = null
    private val mAdapter by lazy {
        AudienceRankAdapter(R.layout.item_audience_rank_layout)
    }

    private lateinit var roomGuardHolder: RoomGuardHolder

    /**
     * Holds every row loaded across pages; item clicks index into it by adapter position, so it
     * must keep the same order as the adapter's list.
     */
    private val mDataList = arrayListOf<CommonBean>()
    var callBack: BottomDialogClickCallBack? = null
    /**
     * Next page to request: starts at 1, grows only when a response carries rows, and is reset to
     * 1 by pull-to-refresh.
     */
    private var pageNo = 1

    fun show() {
        AppUtil.debug("弹出", " OnLineAudienceHolder---> 观众席")
        // The dialog needs LiveRoomActivity's viewModel, so with any other host activity the call
        // returns without showing anything.
        val act = (activity as? LiveRoomActivity) ?: return
        if (act.isFinishing || act.isDestroyed) return
        // Inflation, binding, guard view and adapter setup run only on the first call; later calls
        // reuse the same dialog and list.
        if (dialog == null) {
            val view =
                View.inflate(activity, R.layout.live_online_audience_dialog_layout, null)
            binding = LiveOnlineAudienceDialogLayoutBinding.bind(view)
            addGuardView(act, view)
            dialog = LiXinBottomDialog(act, view)

            smartLayout = view.findViewById(R.id.smartLayout)
            recyclerView = view.findViewById(R.id.recyclerView)
            recyclerView?.run {
                layoutManager =
                    WrapContentLinearLayoutManager(this@OnLineAudienceHolder.activity)
                adapter = mAdapter
            }
            mAdapter.setList(mDataList)
            mAdapter.setOnItemClickListener { _, _, position ->
                if (mDataList.isEmpty()) {
                    return@setOnItemClickListener
                }
                // Rows whose shenmiState is "1" ignore taps and leave the dialog open.
                if (mDataList[position].shenmiState == "1") {
                    return@setOnItemClickListener
                }
                dialog?.dismiss()
                callBack?.clickItem(position, mDataList[position])
            }
        }
        dialog?.show()
        // Each call requests the page at the current pageNo, so once a page has returned rows, a
        // later show requests the following page and appends it.
        request()

        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh clears the accumulated rows and restarts at page 1 so the response
                // replaces the list, and it re-enables load-more in case an earlier response
                // turned it off.
                pageNo = 1
                mDataList.clear()
                smartLayout?.setEnableLoadMore(true)
                request()
            }
        })



        val userClickLiveData = act.viewModel.userClickLiveData
        userClickLiveData.observe(binding.root, Observer {
            // A click on a user elsewhere in the room opens that user's info on the top
            // LiveRoomActivity and closes this dialog; null values are skipped.
            if (it == null) {
                return@Observer
            }
            // 清空一下状态 避免重复收到
            act.viewModel.userClickLiveData.postValue(null)
            (topActivity as? LiveRoomActivity)?.showLiveUserInfo(it.id)
            dialog?.dismiss()
        })

        // Wires both tabs and then clicks the audience tab.
        setTabListener()

    }

    private fun addGuardView(act: FragmentActivity, view: View) {
        roomGuardHolder = RoomGuardHolder(act)
        val guardLL: LinearLayout = view.findViewById(R.id.guardLL)
        guardLL.addView(roomGuardHolder.binding.root)
    }

    private fun setTabListener() {
        binding.tabAudience.clickDelay {
            onTabSelected(it)
        }

        binding.tabGuard.clickDelay {
            onTabSelected(it)
        }
        binding.tabAudience.performClick()

    }

    /**
     * Exactly one of the two tabs ends up selected: the audience tab shows the refreshable list,
     * and the guard tab shows the guard panel.
     */
    fun onTabSelected(v: View) {
        binding.tabAudience.isSelected = v == binding.tabAudience
        binding.tabGuard.isSelected = v == binding.tabGuard

        binding.smartLayout.visibility = if (v == binding.tabAudience) View.VISIBLE else View.GONE
        binding.guardLL.visibility = if (v == binding.tabGuard) View.VISIBLE else View.GONE
    }

    private fun request() {
        val map = mapOf(
            "pageNo" to "$pageNo",
            "pageSize" to "10000",
            "roomId" to (liveInfo?.data?.roomId ?: "")
        )

        OkGo.post<String>(Constant.baseUrl + "/roomUserList")
            .upJson(JSONObject(map).toString())
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    // The refresh and load-more indicators are stopped first so they also stop when
                    // the parsing below returns early.
                    smartLayout?.finishRefresh()
                    smartLayout?.finishLoadMore()
                    val resultBean = JsonUtils.getSuccessJsonBean(response?.body()) ?: return
                    val result = resultBean.result ?: return
                    // Result "0" means success; any other result shows the server's note and
                    // leaves the list unchanged.
                    when (result) {
                        "0" -> {
                            val data = JsonUtils.getCommonDataListBean(response?.body())
                            val dataList = data?.dataList ?: return
                            if (dataList.isNotEmpty()) {
                                // pageNo advances only when rows arrive, so after an empty page
                                // the next load asks for the same page again.
                                pageNo++
                            }
                            mDataList.addAll(dataList)
                            mAdapter.setList(mDataList)
                            if (mDataList.isEmpty()) {
                                // The empty view is set only when no rows have been loaded at all.
                                mAdapter.setEmptyView(R.layout.list_empty_layout)
                            }
                            // If 25 rows are loaded and totalCount is "25", load-more is disabled.
                            // A missing totalCount counts as 0, so any successful response then
                            // disables load-more.
                            if (mDataList.size >= (data.totalCount ?: "0").toInt()) {
                                smartLayout?.setEnableLoadMore(false)
                            }
                        }
                        else -> {
                            ToastUtils.show(resultBean.resultNote)
                        }
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                    // Errors also stop the refresh and load-more indicators, so neither stays spinning.
                    smartLayout?.finishRefresh()
                    smartLayout?.finishLoadMore()
                }
            })
    }


    /**
     * Receives the tapped row's position and data after the dialog has been dismissed.
     */
    interface BottomDialogClickCallBack {

        fun clickItem(position: Int, data: CommonBean)

    }

}

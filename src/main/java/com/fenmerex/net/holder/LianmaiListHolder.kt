/*
 * Shows a bottom dialog listing the pending applications for one room, loaded page by page from
 * the lmApplyList endpoint, where each row can be accepted or refused through the upLm endpoint.
 * show() builds the dialog and adapter once, then on every call clears the list and asks for page
 * 1. request() appends each returned page to mDataList and passes it to the adapter again, and the
 * child click handler reads the tapped row from mDataList by adapter position, so the two must
 * stay in step. A successful accept or refuse closes the dialog; any other result code is shown as
 * a toast.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.app.Dialog
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.base.commonlibrary.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.AudienceRankAdapter10
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.widget.LiXinBottomDialog
import com.fenmerex.net.widget.WrapContentLinearLayoutManager

import org.json.JSONObject

/**
 * 连麦申请菜单
 */
class LianmaiListHolder(private val activity: Activity?, private val liveInfo: CommonResultBean?) :
    BaseLoadingHolder(activity) {
    private var smartLayout: SmartRefreshLayout? = null
    /**
     * Built lazily on the first show(); a non-null value means the views, adapter and click
     * handling already exist.
     */
    var dialog: Dialog? = null
    private var mAdapter: AudienceRankAdapter10? = null
    private var recyclerView: RecyclerView? = null
    /**
     * Rows from every page loaded since the last reset; the click handler reads the tapped row
     * from here by position.
     */
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    /**
     * Next page to request, starting at 1; request() sends it and moves it on only after a page
     * that brought rows.
     */
    private var pageNo = 1
    /**
     * Kept as a string because it goes into the JSON request body as is.
     */
    private var pageSize = "10"
    var callBack: BottomDialogClickCallBack? = null

    /**
     * Builds the dialog and adapter only on the first call; every call shows the dialog again and
     * fetches. pageNo and mDataList are reset on each call, so every call loads the list again from
     * page 1.
     */
    fun show() {
        AppUtil.debug("弹出", " OnLineAudienceHolder--->")
        // Skips everything when the activity is finishing or destroyed, since a dialog cannot be
        // shown on such an activity.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            if (dialog == null) {
                val contentView =
                    View.inflate(activity, R.layout.live_online_audience_dialog_layout2, null)
                dialog = LiXinBottomDialog(activity, contentView)
                smartLayout = contentView.findViewById(R.id.smartLayout)
                recyclerView = contentView.findViewById(R.id.recyclerView)
                mAdapter = AudienceRankAdapter10(R.layout.item_audience_rank_layout2)
                recyclerView?.layoutManager =
                    WrapContentLinearLayoutManager(activity)
                recyclerView?.adapter = mAdapter
                mAdapter?.setList(mDataList)

                // Only taps on the accept and refuse views reach the listener below.
                mAdapter?.addChildClickViewIds(R.id.tvAgree, R.id.tvNOAgree)
                mAdapter?.setOnItemChildClickListener { _, view, position ->
                    if (mDataList.isEmpty()) {
                        return@setOnItemChildClickListener
                    }
                    when (view.id) {
                        R.id.tvAgree -> {
                            showLoading()
                            // LinkedHashMap keeps the keys in insertion order in the JSON body,
                            // roomId, type, uid; a missing room id or uid is sent as an empty
                            // string.
                            val map: MutableMap<String, String?> = LinkedHashMap()
                            map["roomId"] = liveInfo?.data?.roomId ?: ""
                            // type 1 marks acceptance, while the refuse branch sends 0 to the same
                            // endpoint.
                            map["type"] = "1"
                            map["uid"] = mDataList[position].uid ?: ""
                            OkGo.post<String>(Constant.baseUrl + "/upLm")?.upJson(
                                JSONObject(map).toString()
                            )?.execute(object : StringCallback() {
                                override fun onSuccess(response: Response<String>?) {
                                    // The loading indicator is removed before parsing, so it goes
                                    // away whatever the result code.
                                    dismissLoading()
                                    val json = response?.body()
                                    val jsonBean = JsonUtils.getSuccessJsonBean(json)
                                    jsonBean?.apply {
                                        result?.let {
                                            when (it) {
                                                "0" -> {
                                                    dialog?.dismiss()
                                                }

                                                else -> {
                                                    ToastUtils.show(resultNote)
                                                }
                                            }
                                        }
                                    }
                                }

                                // On a failed request only the loading indicator is removed; no
                                // message is shown and the dialog stays open.
                                override fun onError(response: Response<String>?) {
                                    super.onError(response)
                                    dismissLoading()
                                }
                            })
                        }

                        R.id.tvNOAgree -> {
                            showLoading()
                            val map: MutableMap<String, String?> = LinkedHashMap()
                            map["roomId"] = liveInfo?.data?.roomId ?: ""
                            // Same request as the accept branch except that type is 0.
                            map["type"] = "0"
                            map["uid"] = mDataList[position].uid ?: ""
                            OkGo.post<String>(Constant.baseUrl + "/upLm")?.upJson(
                                JSONObject(map).toString()
                            )?.execute(object : StringCallback() {
                                override fun onSuccess(response: Response<String>?) {
                                    dismissLoading()
                                    val json = response?.body()
                                    val jsonBean = JsonUtils.getSuccessJsonBean(json)

                                    jsonBean?.apply {
                                        result?.let {
                                            when (it) {
                                                "0" -> {
                                                    dialog?.dismiss()
                                                }

                                                else -> {
                                                    ToastUtils.show(resultNote)
                                                }
                                            }
                                        }
                                    }
                                }

                                override fun onError(response: Response<String>?) {
                                    super.onError(response)
                                    dismissLoading()
                                }
                            })
                        }

                        else -> {}
                    }
                }
            }
            dialog?.show()
            // The reset runs on every show, so pages are never appended to a list left from an
            // earlier opening.
            pageNo = 1
            mDataList.clear()
            mAdapter?.setList(mDataList)
            request()
            // Both gestures are turned off here, so the listener below only fires if refresh or
            // load more is enabled again.
            smartLayout?.setEnableLoadMore(false)
            smartLayout?.setEnableRefresh(false)
            smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // A refresh starts over from page 1; the adapter only sees the cleared list
                    // once request() succeeds and calls setList.
                    pageNo = 1
                    mDataList.clear()
                    request()
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Requests pageNo as left by the last non-empty page, so after an empty page
                    // the next load asks for the same page again.
                    request()
                }
            })
        }
    }

    private fun request() {
        val map: MutableMap<String, String?> = LinkedHashMap()
        // Page number and size are sent as strings in the JSON body alongside the room id.
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = pageSize
        map["roomId"] = liveInfo?.data?.roomId ?: ""
        OkGo.post<String>(Constant.baseUrl + "/lmApplyList")?.upJson(
            JSONObject(map).toString()
        )?.execute(object : StringCallback() {
            override fun onSuccess(response: Response<String>?) {
                val json = response?.body()
                // getSuccessJsonBean reads the common result fields; the row list itself is parsed
                // separately below from the same body.
                val jsonBean = JsonUtils.getSuccessJsonBean(json)
                jsonBean?.apply {
                    result?.let {
                        when (it) {
                            "0" -> {
                                val bean = JsonUtils.getCommonDataListBean(json)
                                bean?.apply {
                                    dataList?.apply {
                                        // pageNo advances only on a non-empty page; with pageSize
                                        // 10, a first reply of 10 rows moves it from 1 to 2.
                                        if (isNotEmpty()) {
                                            pageNo++
                                        }
                                        mDataList.addAll(this)
                                        mAdapter?.setList(mDataList)
                                        // The empty layout is set only when no page so far has
                                        // brought any rows.
                                        if (mDataList.isEmpty()) {
                                            mAdapter?.setEmptyView(R.layout.list_empty_layout)
                                        }
                                        // Stops paging once the collected rows reach totalCount:
                                        // with totalCount 25, pages of 10, 10 and 5 make 25 and
                                        // turn load more off; a missing totalCount counts as 0,
                                        // which turns it off at once.
                                        if (mDataList.size >= (totalCount ?: "0").toInt()) {
                                            smartLayout?.setEnableLoadMore(false)
                                        }
                                    }
                                }
                            }

                            else -> {
                                // Any result other than "0" shows the server's note as a toast and
                                // leaves the list and pageNo unchanged.
                                ToastUtils.show(resultNote)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 点击弹框事件的回调
     **/
    interface BottomDialogClickCallBack {
        /**
         * @param position 选中item
         * @param data     选中item的数据
         */
        fun clickItem(position: Int, data: CommonDataListBean.CommonBean?)
    }
}

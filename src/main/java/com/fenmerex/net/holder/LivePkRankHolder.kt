/*
 * Shows a bottom-sheet dialog that lists PK ranking entries for a room, fetched page by page from
 * the "/pkBangList" endpoint. The dialog, its views and the adapter are built on the first show()
 * call and reused afterwards. Every show() then fires request(), which appends each returned page
 * to mDataList, the list the adapter displays. Tapping a row dismisses the dialog and passes the
 * row's position and item to callBack.
 */
package com.fenmerex.net.holder

import android.app.Activity
import android.app.Dialog
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.LivePkRankAdapter
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.widget.LiXinBottomDialog
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import org.json.JSONObject

class LivePkRankHolder(private val activity: Activity?) {

    private var dialog: Dialog? = null
    private var recyclerView: RecyclerView? = null
    private var mAdapter: LivePkRankAdapter? = null
    private var smartLayout: SmartRefreshLayout? = null
    /**
     * Backing list for the adapter: request() appends to it, the refresh handler clears it, and
     * item clicks index into it by adapter position.
     */
    private var mDataList: ArrayList<CommonDataListBean.CommonBean> = ArrayList()

    /**
     * Page number sent with the next request; it starts at 1 and only moves forward after a
     * non-empty page arrives.
     */
    private var pageNo = 1
    private var pageSize = "10"
    private var closeIcon: AppCompatImageView? = null
    var callBack: BottomDialogClickCallBack? = null

    fun show(roomId: String) {
        AppUtil.debug("弹出", " LivePkRankHolder--->")
        // Nothing is shown for a missing, finishing or destroyed activity, since a dialog cannot
        // be attached to it.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        // Views are inflated and wired once; later show() calls only reopen the same dialog and
        // request again.
        if (dialog == null) {
            val view = View.inflate(activity, R.layout.live_pk_rank_dialog_layout, null)
            dialog = LiXinBottomDialog(activity, view)
            closeIcon = view.findViewById<AppCompatImageView>(R.id.close_icon)
            smartLayout = view.findViewById<SmartRefreshLayout>(R.id.smartLayout)
            recyclerView = view.findViewById<RecyclerView>(com.calnorel.fb_effect.R.id.recyclerView)
            mAdapter = LivePkRankAdapter(R.layout.item_live_pk_rank_layout)
            recyclerView?.run {
                layoutManager = WrapContentLinearLayoutManager(activity)
                adapter = mAdapter
            }
            mAdapter?.setList(mDataList)
            // The empty check keeps a tap from indexing into a list that a refresh has just
            // cleared.
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                if (mDataList.isEmpty()){
                    return@setOnItemClickListener
                }
                dialog?.dismiss()
                callBack?.clickItem(position,mDataList[position])
            }
            closeIcon?.clickDelay {
                dialog?.dismiss()
            }
        }
        dialog?.show()
        // Pull-to-refresh and load-more are turned off each time the dialog opens, so only the
        // request below loads data.
        smartLayout?.setEnableLoadMore(false)
        smartLayout?.setEnableRefresh(false)
        request(roomId)
        // The listener is set again on every show() so that refresh and load-more use the roomId
        // of the latest call.
        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageNo = 1
                mDataList.clear()
                request(roomId)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request(roomId)
            }
        })
    }

    private fun request(roomId:String) {
        val map = mutableMapOf<String, String>(
            "pageNo" to pageNo.toString(), "pageSize" to pageSize, "roomId" to roomId
        )
        // The query goes out as a JSON body holding pageNo, pageSize and roomId, all as strings.
        OkGo.post<String>(Constant.baseUrl + "/pkBangList")?.upJson(JSONObject(map)
            .toString())?.execute(object : StringCallback() {

            override fun onSuccess(response: Response<String>?) {
                val json = response?.body()
                val baseBean = JsonUtils.getSuccessJsonBean(json)

                when (baseBean?.result) {
                    // When the body cannot be read as a result envelope, the response is ignored
                    // and the list stays unchanged.
                    null -> {}
                    "0" -> {
                        val bean = JsonUtils.getCommonDataListBean(json)
                        bean?.dataList?.also { list ->
                            if (list.isNotEmpty()) {
                                // An empty page leaves pageNo unchanged, so the next load asks for
                                // the same page again.
                                pageNo++
                            }
                            mDataList.addAll(list)
                            mAdapter?.setList(mDataList)
                            // With totalCount "25" and pages of 10, the size goes 10, 20, 25, and
                            // load-more is switched off after the third page. A missing totalCount
                            // counts as 0, so load-more is always switched off. A non-numeric
                            // totalCount makes toInt() throw.
                            if (mDataList.size >= (bean.totalCount?:"0").toInt()){
                                smartLayout?.setEnableLoadMore(false)
                            }
                            // The empty layout is set only when nothing at all has been loaded,
                            // not when just the latest page is empty.
                            if (mDataList.isEmpty()){
                                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                            }
                        }
                    }
                    else -> ToastUtils.show(baseBean?.resultNote)
                }
            }
        })
    }

    /**
     * Receives the tapped row's adapter position together with its data item.
     */
    interface BottomDialogClickCallBack {
        fun clickItem(
            position: Int, data: CommonDataListBean.CommonBean,

            )
    }
}

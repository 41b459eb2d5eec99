/*
 * Shows a paged list of CommonBean messages whose kind comes from the fromPage extra; the toolbar
 * title is 点赞 for "1" and 评论 otherwise. request() asks viewModel for page pageNo, and the
 * dainzanMsgListLiveData observer appends each page to mDataList, advances pageNo and switches
 * load-more on or off. Pull-to-refresh and any huifuLiveData emission reset to page 1 and reload.
 * Tapping an item opens a reply dialog only when fromPage is "2".
 */
package com.fenmerex.net.activity

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.LikeMsgAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.fragment.SendCommentDialog
import com.fenmerex.net.fragment.SendCommentDialogDt
import com.fenmerex.net.viewmodel.CommViewModel
import com.fenmerex.net.viewmodel.DynamicDetailViewModel
import com.fenmerex.net.widget.WrapContentLinearLayoutManager

class LikeMsgActivity: BaseSimpleActivity() {

    private var fromPage = ""
    /**
     * Next page to request. It starts at 1 and advances only after a non-empty page arrives, so
     * onLoadMore asks for the same page again when the last one came back empty.
     */
    private var pageNo = 1
    private val mDataList = arrayListOf<CommonDataListBean.CommonBean>()
    private var mAdapter : LikeMsgAdapter?=null

    private var viewModel : CommViewModel?=null
    /**
     * Resolves to the same CommViewModel instance as viewModel, because ViewModelProvider caches
     * one instance per owner and class.
     */
    var viewModel2 : CommViewModel?=null
    private var viewModel3 : DynamicDetailViewModel?=null

    /**
     * Each dialog is built on its first use and then reused for every later tap.
     */
    private var sendCommentDialog: SendCommentDialog?=null
    private var sendCommentDialogdy: SendCommentDialogDt?=null

    override fun getLayoutId(): Int = R.layout.commond_reflush_layout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        fromPage = intent?.getStringExtra("fromPage") ?: ""

        val tvTitle = getToolbarTitle()
        tvTitle?.text =
            if(fromPage == "1"){
                "点赞"
            }else{
                "评论"
            }
        val smartLayout = findViewById<SmartRefreshLayout>(R.id.smartLayout)
        smartLayout?.setBackgroundColor(Color.parseColor("#F9F9F9"))

        viewModel2 = ViewModelProvider(this).get(CommViewModel::class.java)
        viewModel3 = ViewModelProvider(this).get(DynamicDetailViewModel::class.java)
        // Both reply observers clear the list and reload from page 1 whenever their huifuLiveData
        // emits.
        viewModel2?.huifuLiveData?.observe(this){
            ToastUtils.show("回复成功")
            pageNo = 1
            mDataList.clear()

            request()
        }
        viewModel3?.huifuLiveData?.observe(this){
            ToastUtils.show("回复成功")
            pageNo = 1
            mDataList.clear()
            request()
        }

        viewModel = ViewModelProvider(this).get(CommViewModel::class.java)
        // Every page result ends both the refresh and load-more indicators. A null dataList leaves
        // the list, the paging and the load-more state untouched.
        viewModel?.dainzanMsgListLiveData?.observe(this){
            dismissLoading()
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            it.dataList?.let { list ->
                if(list.isNotEmpty()){
                    pageNo++
                }
                mDataList.addAll(list)
                mAdapter?.setList(mDataList)

                // Load-more stays enabled while fewer items are held than the server total. For
                // example, totalCount "25" with pages of 10 gives 10 and 20 (enabled), then 25
                // (disabled). A missing total counts as 0, which disables it.
                smartLayout?.setEnableLoadMore(mDataList.size < (it.totalCount ?: "0").toInt())

                // The empty view is set only after a load that left the list empty, not at
                // startup.
                if(mDataList.isEmpty()){
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }

        }

        mAdapter = LikeMsgAdapter(R.layout.item_like_msg_layout, fromPage)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(this)
        recyclerView?.adapter = mAdapter
        mAdapter?.setList(mDataList)
        mAdapter?.setOnItemClickListener { _, _, position ->
            if(mDataList.isEmpty()) return@setOnItemClickListener
            if(fromPage == "2"){
                // Types "1" and "2" reply through the video comment dialog, others through the dynamic one
                if(mDataList[position].type == "1" || mDataList[position].type == "2"){
                    val commId = mDataList[position].vCommId ?: ""
                    showCommentDialog(commId)
                    val etComment = sendCommentDialog?.etComment
                    etComment?.hint ="回复${mDataList[position].name ?: ""}:"
                    // showCommentDialog passes commId only when it first builds the dialog, so the
                    // id is assigned here on every tap.
                    sendCommentDialog?.commId = commId
                }else{
                    val commId = mDataList[position].dyCommId ?: ""
                    showCommentDialogDy(commId)
                    val etComment = sendCommentDialogdy?.etComment
                    etComment?.hint ="回复${mDataList[position].name ?: ""}:"
                    sendCommentDialogdy?.commId = commId
                }
            }
        }

        request()


        smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The list is reset before requesting so the observer appends to an empty list.
                pageNo = 1
                mDataList.clear()
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })
    }

    private fun showCommentDialog(commId : String) {
        if (sendCommentDialog == null) {
            sendCommentDialog = SendCommentDialog(this, commId, "",viewModel2)
        }
        sendCommentDialog?.show()
    }

    private fun showCommentDialogDy(commId: String) {
        if (sendCommentDialogdy == null) {
            sendCommentDialogdy = SendCommentDialogDt(this, commId, "",viewModel3)
        }
        sendCommentDialogdy?.show()
    }


    /**
     * Sends the page number as a string together with fromPage. Results come back only through
     * dainzanMsgListLiveData.
     */
    private fun request(){
        viewModel?.dianzanMsgList(this,pageNo.toString(),fromPage)
    }

}

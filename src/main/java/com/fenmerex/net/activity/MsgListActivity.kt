/*
 * Lists either official announcements or system notifications, chosen by the "fromPage" intent
 * extra, with pull-to-refresh and paged loading. request() posts a JSON body with the page number
 * and size to a path picked by that extra, and OtherViewModel reports back through historyLiveData
 * on success or errorLiveData on failure. The success observer appends each page to a shared list
 * given to the adapter, advances the page and turns off load-more once the total is reached. The
 * refresh listener resets the page and list before asking again.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.toast.ToastUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.MsgListAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.viewmodel.OtherViewModel
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import org.json.JSONObject

/**
 * 官方公告 / 系统通知
 */
class MsgListActivity: BaseSimpleActivity() {

    private var viewModel: OtherViewModel? = null
    private var mAdapter: MsgListAdapter? = null
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private var pageNo = 1
    /**
     * Sent as a string in the request body, so each page asks for 10 items.
     */
    private var pageSize = "10"
    // "1" 官方公告，其他 系统通知
    private var fromPage = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_msg_list
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra becomes "", which selects system notifications everywhere fromPage is
        // tested.
        fromPage = intent?.getStringExtra("fromPage")?:""

        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)

        // On failure the message is shown and both spinners stop; pageNo and the list stay as they
        // were, so the next load-more asks for the same page again.
        viewModel?.errorLiveData?.observe(this, Observer { bean ->
            dismissLoading()
            ToastUtils.show(bean.result)
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
        })

        // Appends each page and advances pageNo only when items came back, so an empty page does
        // not skip ahead.
        viewModel?.historyLiveData?.observe(this, Observer { bean ->
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            bean.dataList?.let {
                if (it.isNotEmpty()) {
                    pageNo++
                }

                mDataList.addAll(it)
                mAdapter?.setList(mDataList)
                // A null totalCount counts as 0, so load-more turns off after the first response;
                // with totalCount "12", pages of 10 and 2 bring the size to 12 and end paging.
                if (mDataList.size >= (bean.totalCount ?: "0").toInt()) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }
        })

        // The screen supplies its own title view, since showOrHideTitleLayout returns false and
        // the shared title bar is hidden.
        findViewById<TextView>(R.id.tvMsgTitle)?.text = if (fromPage == "1") "官方公告" else "系统通知"

        mAdapter = MsgListAdapter(R.layout.item_msg_list_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@MsgListActivity)
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { _, _, _ ->
            if (mDataList.isEmpty()) {
                return@setOnItemClickListener
            }
        }

        mAdapter?.setList(mDataList)

        // With the shared title bar hidden, this button is the screen's own way to close.
        findViewById<CustomImageView>(R.id.closeBtn)?.clickDelay {
            finish()
        }

        request()

        findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts at page 1 with an empty list and load-more enabled again, since
                // the last page may have disabled it.
                pageNo = 1
                mDataList.clear()
                refreshLayout.setEnableLoadMore(true)
                request()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                request()
            }
        })
    }

    private fun request(){
        // For page 2 the body is the JSON object {"pageNo":"2","pageSize":"10"}, with both values
        // as strings.
        val map = mapOf("pageNo" to pageNo.toString(),"pageSize" to pageSize)
        // "1" posts to "/noticeList" for announcements; any other value posts to "/msgList".
        viewModel?.msgList(JSONObject(map).toString(),if (fromPage == "1") "/noticeList" else "/msgList")
    }
}

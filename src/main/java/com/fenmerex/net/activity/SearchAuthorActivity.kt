/*
 * Lets the user search by keyword and send a PK invitation from the current room to the room of a
 * chosen result. Searches and invitations both go through OtherViewModel. Search results come back
 * on historyLiveData and replace the list. errorLiveData carries both failures and the
 * invitation's success signal, on which the activity posts SendPKLianMaiEvent on EventBus and
 * closes itself.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.base.commonlibrary.toast.ToastUtils
import com.fenmerex.net.R
import com.fenmerex.net.adapter.SearchAuthorAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonDataListBean.CommonBean
import com.fenmerex.net.event.SendPKLianMaiEvent
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.KeyboardUtils
import com.fenmerex.net.viewmodel.OtherViewModel
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import kotlinx.android.synthetic.main.activity_search2.*
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class SearchAuthorActivity : BaseSimpleActivity(){
    private var viewModel: OtherViewModel?=null
    /**
     * Backing list for the adapter: each search response clears and refills it, and item clicks
     * index into it by position.
     */
    private var mDataList: ArrayList<CommonBean>?= ArrayList()
    private var mAdapter: SearchAuthorAdapter?=null
    /**
     * Room id of this screen's caller, read from the "roomId" intent extra (empty string when
     * absent) and sent as "roomId" with each invitation.
     */
    private var roomId = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_search2
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = intent?.getStringExtra("roomId")?:""
        viewModel = ViewModelProvider(this).get(OtherViewModel::class.java)
        // Also receives the outcome of an invitation. Every message is toasted and the indicators
        // are stopped, but only type "sendPkSuc" posts the event and closes the screen.
        viewModel?.errorLiveData?.observe(this){
            dismissLoading()
            ToastUtils.show(it.result)
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            if ("sendPkSuc" == it.type){
                EventBus.getDefault().post(SendPKLianMaiEvent())
                finish()
            }
        }
        viewModel?.historyLiveData?.observe(this){
            dismissLoading()
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            val dataList = it.dataList
            // A null dataList leaves the previous results on screen; only the loading dialog and
            // indicators are cleared.
            if (dataList != null) {
                mDataList?.clear()
                mDataList?.addAll(dataList)
                mAdapter?.setList(mDataList)

                // Load-more is turned off once the held results reach the total. A null totalCount
                // counts as "0", so any list then disables it, while 5 items against "20" leave it
                // as it was.
                if (mDataList?.size!! >= (it.totalCount?:"0").toInt()) {
                    smartLayout?.setEnableLoadMore(false)
                }
                if(mDataList!!.isEmpty()){
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }
        }
        mAdapter = SearchAuthorAdapter(R.layout.item_search_result_layout)
        recyclerView?.layoutManager = WrapContentLinearLayoutManager(this)
        recyclerView?.adapter = mAdapter
        // The click position maps straight into mDataList, the same list handed to the adapter;
        // when it is empty, clicks are ignored.
        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isNullOrEmpty()){
                return@setOnItemClickListener
            }
            inivite(mDataList!![position])
        }
        mAdapter?.setList(mDataList)
        // Refresh and load-more start disabled, so the finish calls in the observers only end any
        // running indicator.
        smartLayout?.setEnableLoadMore(false)
        smartLayout?.setEnableRefresh(false)

        edtSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button shows only when the trimmed text is non-empty, so
                // whitespace-only input keeps it hidden.
                clearEdt?.visibility = if ((edtSearch?.text?.toString()?.trim()?.length ?: 0) > 0) View.VISIBLE else View.GONE
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        clearEdt?.clickDelay {
            edtSearch?.setText("")
        }
        edtSearch?.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only editor action id 3 starts a search and is consumed by returning true; other
                // actions return false and get default handling.
                if (actionId == 3) {
                    val keyword = edtSearch?.text?.toString()?.trim()
                    // Input that is blank after trimming shows a toast instead of a request.
                    if (keyword.isNullOrEmpty()) {
                        ToastUtils.show("请输入搜索内容 ")
                    } else {
                        KeyboardUtils.closeSoftKeyboard(this@SearchAuthorActivity, edtSearch)
                        request(edtSearch?.text?.toString()?.trim()?:"")
                    }
                    return true
                }
                return false
            }
        })
        tvCancel?.clickDelay {
            finish()
        }
    }

    /**
     * Sends the invitation as JSON with dRoomId set to the clicked item's roomId (or "") and
     * roomId set to this room. The result arrives on errorLiveData, whose observer hides the
     * loading dialog shown here.
     */
    private fun inivite(commonBean: CommonBean) {
        showLoading()
        val map = mapOf("dRoomId" to (commonBean.roomId?:""), "roomId" to roomId)
        viewModel?.faqiPk(JSONObject(map).toString())
    }


    override fun showOrHideTitleLayout(): Boolean { return false }
    override fun transparentStatus(): Boolean { return true }


    /**
     * Posts the trimmed keyword as JSON under "key"; results arrive on historyLiveData, which
     * dismisses the loading dialog.
     */
    private fun request(key:String) {
        showLoading()
        val hashMap = HashMap<String, Any>()
        hashMap.put("key",key)
        viewModel?.serchZb(JSONObject(hashMap).toString())
    }
}

/*
 * Shows a paged list of viewing-history records and lets the user clear them. request() sends the
 * current pageNo and pageSize to the view model. Each historyLiveData result is appended to
 * mDataList and handed to the adapter, and load-more is turned on or off against totalCount.
 * Pull-to-refresh and a successful clear both reset pageNo to 1 and empty mDataList before calling
 * request(). That order matters because request() reads pageNo when it is called.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import com.base.commonlibrary.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.fenmerex.net.R
import com.fenmerex.net.adapter.HistoryListAdapter
import com.fenmerex.net.base.BaseActivity
import com.fenmerex.net.bean.BaseResponse
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.databinding.ActivityHistoryBinding
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.holder.CommonConfirmHolder
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.viewmodel.OtherViewModel
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import org.json.JSONObject

class HistoryActivity : BaseActivity<ActivityHistoryBinding, OtherViewModel>() {

    private val mAdapter : HistoryListAdapter by lazy {
        HistoryListAdapter(R.layout.item_history_layout)
    }

    /**
     * Holds every loaded page in order; the adapter is given this same list through setList after
     * each page arrives.
     */
    var mDataList = ArrayList<CommonDataListBean.CommonBean>()

    /**
     * Next page to fetch. It advances only when a page comes back non-empty, so an empty page
     * makes the next load-more ask for the same page again.
     */
    var pageNo = 1
    private var pageSize = "10"

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }


    override fun transparentStatus(): Boolean {
        return true
    }

    override fun useStatusBarDarkFont(): Boolean {
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.title.tvTitleName.text = "浏览历史"

        viewModel.errorLiveData.observe(this){
            dismissLoading()
            ToastUtils.show(it.result)
            // Both indicators are finished because either a refresh or a load-more may have
            // started the failed request.
            binding.smartLayout?.finishRefresh()
            binding.smartLayout?.finishLoadMore()
        }

        viewModel.historyLiveData.observe(this){
            dismissLoading()
            binding.smartLayout?.finishRefresh()
            binding.smartLayout?.finishLoadMore()
            // A null dataList skips all of the steps below, including the load-more toggle.
            it.dataList?.apply {
                if(isNotEmpty()){
                    pageNo++
                }
                mDataList.addAll(this)
                mAdapter.setList(mDataList)
                // totalCount arrives as a string, and null counts as "0". Example: with totalCount
                // "25", pages of 10 and 10 give 20 < 25, so load-more stays on; a third page of 5
                // gives 25 >= 25, so it is turned off.
                if (mDataList.size>= (it.totalCount ?: "0").toInt()){
                    binding.smartLayout?.setEnableLoadMore(false)
                }else{
                    binding.smartLayout?.setEnableLoadMore(true)
                }

                // The empty view is set only when the accumulated list is still empty after the
                // page is added.
                if(mDataList.isEmpty()){
                    mAdapter.setEmptyView(R.layout.list_empty_layout)
                }
            }
        }

        binding.recyclerView.layoutManager =
            WrapContentLinearLayoutManager(this)
        binding.recyclerView.adapter = mAdapter

        mAdapter.setOnItemClickListener { adapter, view, position ->
            if(mDataList.isEmpty()){
                return@setOnItemClickListener
            }
        }

        mAdapter.setList(mDataList)

        binding.clearBtn.clickDelay {
            // An empty list shows a toast instead of opening the confirm dialog.
            if(mDataList.isEmpty()){
                ToastUtils.show("暂无可清除记录")
                return@clickDelay
            }

            val builder = CommonConfirmHolder(
                this@HistoryActivity,
                "温馨提示", "确定要清空记录吗？",
                "确定", "取消"
            )
            builder.callBack = object : CommonConfirmHolder.OnConfimCallBack {
                override fun onClickConfim(isConfim: Boolean) {
                    if (isConfim) {
                        // The delete request is posted only after the user confirms, and it
                        // carries an empty JSON object.
                        OkGo.post<String>(Constant.baseUrl + "/delSeeLog")
                            ?.upJson("{}")
                            ?.execute(object : StringCallback() {
                                override fun onSuccess(response: Response<String>?) {
                                    val jsonString = response?.body()
                                    val jsonBean: BaseResponse? =
                                        JsonUtils.getSuccessJsonBean(jsonString)
                                    jsonBean?.run {
                                        if (result != null) {
                                            when (result) {
                                                "0" -> {
                                                    pageNo = 1
                                                    mDataList.clear()
                                                    request()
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
                                    ToastUtils.show("网络请求异常")
                                }
                            })
                    }
                }
            }
            builder.show()
        }

        // Loads the first page, with pageNo still at 1.
        request()

        binding.smartLayout?.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{

            override fun onRefresh(refreshLayout: RefreshLayout) {

                // pageNo and the list are reset before request() so the reload starts again from
                // page 1.
                pageNo = 1
                mDataList.clear()
                request()


            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses pageNo as already advanced by the last non-empty page.
                request()

            }

        })

    }



    /**
     * The LinkedHashMap keeps key order, so the body is {"pageNo":"1","pageSize":"10"} on a first
     * load, with both values sent as strings.
     */
    fun request() {
        val map = LinkedHashMap<String,String>()
        map["pageNo"] = pageNo.toString()
        map["pageSize"] = pageSize
        val jObj = JSONObject(map);
        val paramsString = jObj.toString()
        viewModel.seeLog(paramsString)
    }

}

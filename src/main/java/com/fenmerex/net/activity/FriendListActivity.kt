/*
 * Shows the user's friends in a RecyclerView and loads one page of them from "/myFriend" when the
 * activity is created. onCreate wires the close button, the adapter and a row click that opens a
 * chat. It then posts pageNo and pageSize as JSON. The success callback appends the returned
 * friends to mDataList, the same list the adapter shows, and sets an empty layout when nothing has
 * arrived.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import com.base.commonlibrary.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.fenmerex.net.R
import com.fenmerex.net.adapter.LiveShareFriendAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import kotlinx.android.synthetic.main.activity_friend.*
import org.json.JSONObject

/**
 * 好友列表
 */
class FriendListActivity: BaseSimpleActivity() {

  private var mAdapter: LiveShareFriendAdapter? = null
  /**
   * The adapter is given this same list, and the response callback appends to it before passing it
   * to setList again.
   */
  private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
  private var pageNo = 1
  /**
   * Kept as a string because it goes straight into the string map of request parameters.
   */
  private var pageSize = "10"
  override fun getLayoutId(): Int {
    return R.layout.activity_friend
  }


  override fun transparentStatus(): Boolean {
    return true
  }
  override fun showOrHideTitleLayout(): Boolean {
    return false
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    closeBtn?.clickDelay { finish() }
    mAdapter = LiveShareFriendAdapter(R.layout.item_live_share_layout, "2")
    recyclerView?.run {
      layoutManager = WrapContentLinearLayoutManager(this@FriendListActivity)
      adapter = mAdapter
    }
    mAdapter?.setList(mDataList)
    mAdapter?.setOnItemClickListener { _, _, position ->
      if (mDataList.isEmpty()) {
        return@setOnItemClickListener
      }
      // A null friend id is sent as an empty string.
      AppUtil.goChat(this@FriendListActivity,mDataList[position].id?:"",mDataList[position].pbsx)
    }
    val params = mutableMapOf<String, String>()
    params["pageNo"] = pageNo.toString()
    params["pageSize"] = pageSize

    // JSONObject built from the map gives a body like {"pageNo":"1","pageSize":"10"}, with every
    // value as a string.
    OkGo.post<String?>(Constant.baseUrl + "/myFriend")?.upJson(JSONObject(params).toString())?.execute(object : StringCallback() {
      override fun onSuccess(response: Response<String?>?) {
        val json = response?.body()
        val baseBean = JsonUtils.getSuccessJsonBean(json)
        if (baseBean != null && baseBean.result != null) {
          // A result of "0" means success, and any other result shows resultNote as a toast. A
          // null bean or a null result does nothing.
          if (baseBean.result.equals("0")) {
            val moreBeanList = JsonUtils.getCommonDataListBean(json)
            val dataList = moreBeanList?.dataList
            if (dataList != null) {
              if (dataList.isNotEmpty()) {
                // 如果有数据, 才自增
                pageNo += 1
              }
              mDataList.addAll(dataList)
              mAdapter?.setList(mDataList)
              // The empty view is set only when the accumulated list is still empty after
              // appending, for example when the first response has an empty dataList.
              if (mDataList.isEmpty() && mAdapter != null) {
                mAdapter!!.setEmptyView(R.layout.list_empty_layout)
              }
            }
          } else {
            ToastUtils.show(baseBean.resultNote)
          }
        }
      }
    })
  }

}

/*
 * Loads a list of question entries from the qaList endpoint into a RecyclerView and opens the
 * tapped entry's info in an H5 page. onCreate wires the close button, the title and the adapter,
 * then posts pageNo and pageSize as JSON. The response callback appends the returned entries to
 * mDataList, the same list the adapter was given, and hands it to the adapter again. A tap counter
 * on the host-switch view flips the stored "host" flag and restarts the app.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.toast.ToastUtils
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.R
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JsonUtils
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import org.json.JSONObject

class QuestionListActivity : BaseSimpleActivity() {


    /**
     * 布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_friend
    }

    override fun showOrHideTitleLayout(): Boolean {
        return false
    }

    override fun transparentStatus(): Boolean {
        return true
    }

    /**
     * Starts at 1 and is advanced only when a response returns a non-empty list.
     */
    private var pageNo = 1
    /**
     * Kept as a string because it goes straight into the string-to-string request map.
     */
    private var pageSize = "10"
    /**
     * Backing list for the adapter; responses are appended to it, so click positions index into
     * it.
     */
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private var mAdapter: QuestionAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<CustomImageView>(R.id.closeBtn)?.clickDelay {
            finish()
        }
        findViewById<TextView>(R.id.tvziti)?.text = "常见问题"

        mAdapter = QuestionAdapter(R.layout.item_wenti_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@QuestionListActivity)

            adapter = mAdapter
        }
        // Binds the still-empty list so the adapter has a data source before the request returns.
        mAdapter?.setList(mDataList)
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            var info = mDataList[position].info
            JumpUtils.startH5Activity(this, info ?: "", "")
        }

        // Local counter captured by the click lambda; the switch fires only on exactly the 11th
        // tap, and later taps go past 11 and do nothing.
        var clickCount = 0

        // Tapping the hidden view 11 times toggles the host environment and restarts the app
        findViewById<View>(R.id.vHostSwitch).clickDelay {
            clickCount++
            if (clickCount == 11){
                // The old value is read before its inverse is saved, so the toast names the new
                // environment: if the flag was true, it becomes false and the first label is
                // shown.
                val currentModel = SPUtil.getBoolean("host", false)
                SPUtil.saveBoolean("host", !currentModel)
                ToastUtils.show("切换到${if (currentModel) "正式" else "测试"} 环境")
                showLoading()

                // The 1000 ms delay lets the toast and the loading view appear before the app
                // exits and restarts.
                findViewById<View>(R.id.vHostSwitch)?.postDelayed({
                    AppUtil.exit(this)
                    AppUtil.restartApp()
                }, 1000)
            }
        }

        // The first request sends {"pageNo":"1","pageSize":"10"} as the JSON body.
        var paramsList = mapOf(
            "pageNo" to pageNo.toString(),
            "pageSize" to pageSize

        )
        OkGo.post<String>("${Constant.baseUrl}/qaList")
            ?.upJson(JSONObject(paramsList).toString())
            ?.execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val body = response?.body()
                    var jsonBean = JsonUtils.getSuccessJsonBean(body)
                    // Returns silently if the body does not parse into a bean or carries no
                    // result.
                    val result = jsonBean?.result ?: return

                    // A result of "0" takes the data path; any other value shows the server's
                    // resultNote as a toast.
                    if (result == "0") {
                        var dataBean = JsonUtils.getCommonDataListBean(body)

                        // A null dataList leaves the list unchanged and sets no empty view.
                        dataBean?.dataList?.let {
                            if (it.isNotEmpty()) {
                                pageNo++
                            }
                            mDataList.addAll(it)
                            mAdapter?.setList(mDataList)

                            // The empty view is set only if the accumulated list is still empty
                            // after appending.
                            if (mDataList.isEmpty()) {
                                mAdapter?.setEmptyView(R.layout.list_empty_layout)
                            }
                        }
                    } else {
                        ToastUtils.show(jsonBean?.resultNote)
                    }
                }
            });
    }

}

/*
 * Shows a "测试" screen whose list holds three default CommonBean items, displayed through
 * HistoryListAdapter with a wrap-content linear layout manager.
 */
package com.fenmerex.net.activity

import android.os.Bundle

import com.fenmerex.net.R
import com.fenmerex.net.adapter.HistoryListAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import kotlinx.android.synthetic.main.activity_test.*

class TestActivity : BaseSimpleActivity() {
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private var mAdapter: HistoryListAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_test;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.let {
            it.text = "测试"
        }
        mAdapter = HistoryListAdapter(R.layout.item_history_layout)
        recyclerView?.apply {
            layoutManager = WrapContentLinearLayoutManager(this@TestActivity)
            adapter = mAdapter
        }
        // The range 0..2 is inclusive, so three empty beans are added before the list is handed
        // over.
        for (i in 0..2) {
            mDataList.add(CommonDataListBean.CommonBean())
        }
        mAdapter?.setList(mDataList)
    }
}

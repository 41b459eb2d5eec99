/*
 * Implements a search screen: submitted text is saved to a local history, sent as a JSON request
 * through OtherViewModel, and the results fill a list with follow and open-room actions. Results
 * arrive on historyLiveData, replace mDataList and switch the view to smartLayout. Emptying the
 * search field switches back to contentLayout, which shows history chips and the hot list. Follow
 * calls report back through errorLiveData, and a reply of type "attentionOrCancelSuc" re-runs the
 * current search so follow states refresh. History is kept in mHistoryList and written to MMKV as
 * a Gson JSON array after every change.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.base.commonlibrary.toast.ToastUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.fenmerex.net.R
import com.fenmerex.net.adapter.LiveListAdapter
import com.fenmerex.net.adapter.SearchUserListAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.ext.setGradientBg
import com.fenmerex.net.utils.ColorManager
import com.fenmerex.net.utils.IncomingType
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.KeyboardUtils
import com.fenmerex.net.utils.MMKVUtils
import com.fenmerex.net.viewmodel.OtherViewModel
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import kotlinx.android.synthetic.main.activity_search.*
import org.json.JSONObject

class SearchActivity : BaseSimpleActivity() {

    private val viewModel by lazy { ViewModelProvider(this)[OtherViewModel::class.java] }
    private val adapter by lazy { SearchUserListAdapter() }
    private val hotAdapter by lazy {
        LiveListAdapter(R.layout.item_live_layout, "1")
    }

    /**
     * Backs the result adapter and is indexed by position in both click listeners, so it must stay
     * in step with what the adapter shows.
     */
    private var mDataList = arrayListOf<CommonDataListBean.CommonBean>()
    private var pageNo = 1
    private var pageSize = "10"

    /**
     * Entries are appended in search order, and repeated searches add duplicate entries.
     */
    private var mHistoryList = arrayListOf<String>() //搜索历史
    private var gson = Gson()

    override fun getLayoutId(): Int {
        return R.layout.activity_search
    }

    override fun showOrHideTitleLayout(): Boolean = false
    override fun transparentStatus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This channel carries follow results as well as errors, and every event dismisses the
        // loading shown by attention() or request().
        viewModel.errorLiveData.observe(this) {
            dismissLoading()
            if (it.type == "attentionOrCancelSuc") {
                val text = etSearch?.text?.trim()?.toString() ?: ""
                request(text)
            } else {
                ToastUtils.show(it.result)
            }
        }
        // Each reply replaces the whole list rather than appending to it; a null dataList returns
        // early, so the view is not switched.
        viewModel.historyLiveData.observe(this) {
            dismissLoading()
            smartLayout?.finishRefresh()
            smartLayout?.finishLoadMore()
            val dataList = it.dataList ?: return@observe
            if (dataList.isNotEmpty()) {
                pageNo++
            }
            mDataList.clear()
            mDataList.addAll(dataList)

            adapter.setList(mDataList)
            // A null totalCount counts as 0, so load-more is turned off; e.g. 3 items with
            // totalCount "10" leaves it unchanged.
            if (mDataList.size >= (it.totalCount?.toInt() ?: 0)) {
                smartLayout?.setEnableLoadMore(false)
            }
            if (mDataList.isEmpty()) {
                adapter.setEmptyView(R.layout.list_empty_layout)
            }
            switchView("1")
        }

        viewModel.hotLiveData.observe(this) {
            val list = it.dataList ?: return@observe
            hotAdapter.setList(list)
            rvHot?.adapter = hotAdapter
        }

        recyclerView?.layoutManager =
            WrapContentLinearLayoutManager(this)
        recyclerView?.adapter = adapter

        adapter.addChildClickViewIds(R.id.tvFocus)
        // The type is "2" when isFollow is above 0 and "1" otherwise, so isFollow 1 sends "2" and
        // a null isFollow sends "1".
        adapter.setOnItemChildClickListener { _, view, position ->
            //判断是否为空
            if (mDataList.isNullOrEmpty()) {
                return@setOnItemChildClickListener
            }

            when (view?.id) {
                R.id.tvFocus -> {
                    val uid = mDataList[position].anchorId ?: ""
                    attention(uid, if ((mDataList[position].isFollow ?: 0) > 0) "2" else "1")
                }
            }
        }
        // Opens the room by roomId, passing "" when it is null.
        adapter.setOnItemClickListener { _, _, position ->
            //判断是否为空
            if (mDataList.isNullOrEmpty()) {
                return@setOnItemClickListener
            }

            JumpUtils.startLiveRoomActivity(
                this@SearchActivity,
                mDataList[position].roomId ?: "",
                IncomingType.search
            )
        }

        adapter.setList(mDataList)

        smartLayout?.setEnableLoadMore(false)

        smartLayout?.setEnableRefresh(false)

        etSearch?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Fires for both typing and setText; an empty trimmed field hides the clear button and
            // shows history again, which reloads it from storage.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                clearEdt?.isVisible = !etSearch?.text?.toString()?.trim().isNullOrEmpty()

                if (etSearch?.text?.trim().isNullOrEmpty()) {//清空
                    switchView("2")
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        // Returning true consumes the IME search action so the keyboard does not handle it again.
        etSearch?.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else
                false
        }
        etSearch?.setGradientBg(
            8f,
            ColorManager.color3_5,
            ColorManager.color3_5
        )

        clearEdt?.clickDelay {
            // Empties the field, which triggers onTextChanged and so the switch back to the
            // history view.
            etSearch?.setText("")
        }


        // Saving after clear stores an empty JSON array, so getHistory later finds no entries.
        clearHistory?.clickDelay {
            mHistoryList.clear()
            historyLayout?.visibility = View.GONE
            saveHistory()
        }

        ivBack?.clickDelay {
            finish()
        }
        tvSearch?.clickDelay {
            search()
        }
        // Hot items open by their id field, not roomId as in the result list.
        hotAdapter.setOnItemClickListener { _, _, position ->
            //判断是否为空
            if (hotAdapter.data.isNullOrEmpty()) {
                return@setOnItemClickListener
            }

            JumpUtils.startLiveRoomActivity(
                this@SearchActivity,
                hotAdapter.data[position].id ?: "",
                IncomingType.search
            )
        }

        // History is drawn from storage first, then the hot list is requested; its reply attaches
        // hotAdapter to rvHot.
        getHistory()
        viewModel.hotSearch()
    }

    /**
     * Blank or whitespace-only input only shows a toast. Otherwise the text is stored in history
     * before the request, but the chips are redrawn only on the next switchView("2").
     */
    private fun search() {
        if (!etSearch?.text?.trim()?.toString().isNullOrEmpty()) {
            mHistoryList.add(etSearch?.text?.trim()?.toString() ?: "")
            saveHistory()
            KeyboardUtils.closeSoftKeyboard(this, etSearch)
            request(etSearch?.text?.trim()?.toString() ?: "")
        } else {
            ToastUtils.show("请输入搜索内容 ")
        }
    }

    /**
     * Sends {"zbId": uid, "type": type}; the loading dialog stays up until errorLiveData fires.
     */
    private fun attention(uid: String, type: String) {
        showLoading()
        val map = mapOf(
            "zbId" to uid,
            "type" to type,
        )
        viewModel.flawZb(JSONObject(map).toString())
    }

    /**
     * searchKey is set on the adapter before the call so the rows drawn from the reply can use the
     * same key.
     */
    private fun request(key: String) {
        showLoading()
        val map = mapOf(
            "key" to key,
        )
        adapter.searchKey = key
        viewModel.serchMember(JSONObject(map).toString())
    }

    //搜索历史
    private fun getHistory() {
        val json = MMKVUtils.getSearchHistory()
        if (json.isNullOrEmpty()) {
            return
        }
        val type = object : TypeToken<List<String>>() {}.type
        val list = gson.fromJson<List<String>>(json, type)
        mHistoryList.clear()
        mHistoryList.addAll(list)
        historyLayout?.visibility = View.GONE
        if (mHistoryList.isNotEmpty()) {
            historyLayout?.visibility = View.VISIBLE
            flLayout?.removeAllViews()
            for (item in mHistoryList) {
                val view =
                    View.inflate(this, R.layout.item_search_content_layout, null)
                val tvSearchContent = view.findViewById<TextView>(R.id.tvSearchContent)
                val ivRemove = view.findViewById<AppCompatImageView>(R.id.ivRemove)
                tvSearchContent.text = item
                // The chip view's tag holds its text and the remove icon's tag holds the chip, so
                // removal can find both from the icon alone.
                view.tag = item
                ivRemove.tag = view
                ivRemove.clickDelay {
                    // ArrayList.remove drops only the first equal string, so with duplicates one
                    // entry goes per tap.
                    mHistoryList.remove((ivRemove.tag as View?)?.tag as String)
                    flLayout.removeView(ivRemove.tag as View)
                    saveHistory()
                    // The section hides once the last chip is gone.
                    if (flLayout.childCount == 0) {
                        historyLayout?.visibility = View.GONE
                    }
                }
                // setText here leaves the field non-empty, so the history view stays until the
                // result reply switches to results.
                tvSearchContent.clickDelay {
                    request(tvSearchContent.text.toString().trim())

                    etSearch?.setText(tvSearchContent.text.toString().trim())
                }
                flLayout.addView(view)
            }
        }
    }

    /**
     * Rewrites the whole list on each call, so the order in storage matches mHistoryList.
     */
    private fun saveHistory() {
        val json = gson.toJson(mHistoryList)
        MMKVUtils.saveSearchHistory(json)
    }


    //切换视图 1 搜索结果 2 热门 历史
    private fun switchView(type: String) {
        smartLayout?.isVisible = type == "1"
        contentLayout?.isVisible = type != "1"
        if (type != "1") {//获取历史
            getHistory()
        }
    }

}

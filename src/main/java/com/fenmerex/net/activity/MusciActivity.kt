/*
 * Shows a song list with a search box, plus a two-tab pager of MusicFragment pages. Song pages
 * arrive through CommViewModel.geQuListLiveData, and the observer appends them to mDataList, which
 * backs GeQuAdapter, and manages the refresh and load-more state. Tapping a row marks it as the
 * single selection. Tapping its tvTiaoguo child posts a MusicEvent with that item on the default
 * EventBus and closes the screen. The list area is shown on a search action and hidden when the
 * search text is cleared.
 */
package com.fenmerex.net.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.base.commonlibrary.toast.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.fenmerex.net.R
import com.fenmerex.net.adapter.FragmentAdapter
import com.fenmerex.net.adapter.GeQuAdapter
import com.fenmerex.net.base.BaseSimpleActivity
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.bean.MusicEvent
import com.fenmerex.net.fragment.MusicFragment
import com.fenmerex.net.holder.IndicatorHolder
import com.fenmerex.net.viewmodel.CommViewModel
import com.fenmerex.net.widget.LiXinViewPager
import com.fenmerex.net.widget.WrapContentLinearLayoutManager
import org.greenrobot.eventbus.EventBus

class MusciActivity : BaseSimpleActivity() {

    override fun getLayoutId(): Int {
        return R.layout.activity_music
    }

    private var viewModel: CommViewModel? = null
    private var mAdapter: GeQuAdapter? = null
    private val mDataList = ArrayList<CommonDataListBean.CommonBean>()
    private var pageNo = 1
    private val mTitleDataList = arrayListOf("热门歌曲", "我的收藏")
    /**
     * One fragment per tab title, in the same order, created with arguments "1" and "2".
     */
    private val fragmentList = arrayListOf<Fragment>(
        MusicFragment.getInstance("1"), MusicFragment.getInstance("2")
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getToolbarTitle()?.setText("选择音乐")
        viewModel = ViewModelProvider(this)[CommViewModel::class.java]
        // Each emission is treated as the next page, so its rows are appended to mDataList and
        // never replace it.
        viewModel?.geQuListLiveData?.observe(this, {
            dismissLoading()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishRefresh()
            findViewById<SmartRefreshLayout>(R.id.smartLayout)?.finishLoadMore()
            val dataList = it.dataList
            if (dataList != null) {
                if (dataList.isNotEmpty())
                    // pageNo advances only when the page had rows, so an empty response leaves the
                    // next page number unchanged.
                    pageNo++
                mDataList.addAll(dataList)
                mAdapter?.setList(mDataList)
                // A null totalCount falls back to "0", which turns load-more off at once, and a
                // non-numeric count makes toInt() throw. For example, with totalCount "25" and
                // pages of 10 rows, the sizes go 10, 20, 30, and load-more turns off after the
                // third page.
                if (mDataList.size >= (it!!.totalCount ?: "0").toInt()) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.setEnableLoadMore(false)
                }
                // The empty view is set only when nothing has accumulated after the append.
                if (mDataList.isEmpty()) {
                    mAdapter?.setEmptyView(R.layout.list_empty_layout)
                }
            }
        })
        mAdapter = GeQuAdapter(R.layout.item_gequ_layout)
        findViewById<RecyclerView>(R.id.recyclerView)?.layoutManager =
            WrapContentLinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recyclerView)?.adapter = mAdapter
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            if (mDataList.isEmpty())
                return@setOnItemClickListener
            // Clears every other flag so at most one row stays selected, then setList redraws the
            // rows.
            mDataList.forEachIndexed { index, m ->
                m.isSelect = index == position
            }
            mAdapter?.setList(mDataList)
        }
        // The child id must be registered for the child click listener below to receive taps on
        // tvTiaoguo.
        mAdapter?.addChildClickViewIds(R.id.tvTiaoguo)
        mAdapter?.setOnItemChildClickListener { adapter, view, position ->
            if (mDataList.isEmpty())
                return@setOnItemChildClickListener
            when (view.id) {
                R.id.tvTiaoguo -> {
                    // The item at the tapped position is sent, whether or not it is the row marked
                    // as selected.
                    EventBus.getDefault().post(MusicEvent(mDataList[position]))
                    finish()
                }
            }
        }
        findViewById<EditText>(R.id.edtSearch)?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Clearing the text hides the list area, and typing alone never shows it again;
                // only a search action does.
                if (s.isNullOrEmpty()) {
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.visibility = View.GONE
                }
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        findViewById<EditText>(R.id.edtSearch)?.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                if (p1 == EditorInfo.IME_ACTION_SEARCH) {
                    // Input made only of whitespace counts as empty, so it shows a toast and
                    // consumes the action without searching.
                    if (findViewById<EditText>(R.id.edtSearch)?.text?.trim().isNullOrEmpty()) {
                        ToastUtils.show("请输入搜索歌曲名称 ")
                        return true
                    }
                    findViewById<SmartRefreshLayout>(R.id.smartLayout)?.visibility = View.VISIBLE
                    search()
                    return true

                }
                // Actions other than search are left to the default handling.
                return false
            }

        })

        IndicatorHolder(
            this,
            mTitleDataList,
            findViewById<TabLayout>(R.id.indicator),
            findViewById<LiXinViewPager>(R.id.viewPager),
            "#333333",
            "#999999"
        ).bindIndicator()
        findViewById<LiXinViewPager>(R.id.viewPager)?.adapter =
            FragmentAdapter(fragmentList, supportFragmentManager)
        // Setting the offscreen limit to the page count keeps both fragments alive while switching
        // tabs.
        findViewById<LiXinViewPager>(R.id.viewPager)?.offscreenPageLimit = fragmentList.size
    }

    // Fills the list with ten placeholder items
    private fun search() {
        // Clearing first makes each search replace the previous rows. The view model, pageNo and
        // the load-more state are not touched here.
        mDataList.clear()
        for (i in 0..9) {
            mDataList.add(CommonDataListBean.CommonBean())
        }
        mAdapter?.setList(mDataList)
    }

}

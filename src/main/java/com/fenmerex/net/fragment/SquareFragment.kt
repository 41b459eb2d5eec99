/*
 * Builds the square screen: a tab pager holding recommend, follow and video feeds, a four-column
 * grid of topic categories, and buttons for search, more topics and publishing. onViewCreated
 * sizes the status bar spacer, binds the tab indicator to the pager and installs the pager
 * adapter. loadData attaches an observer to CommViewModel's topic LiveData, requests the list,
 * then sets up the grid. Each onResume reads a stored switch and adds or removes the recommend
 * tab. It keeps fragmentList and mTitleDataList in step and rebinds the indicator.
 */
package com.fenmerex.net.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorrivik.baselibrary.utils.AppUtils
import com.dorrivik.baselibrary.utils.SPUtil
import com.fenmerex.net.R
import com.fenmerex.net.adapter.FragmentStateAdapter
import com.fenmerex.net.adapter.HuaTiFenLeiAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.bean.CommonDataListBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.holder.IndicatorHolder
import com.fenmerex.net.manager.ConfigMgr
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.viewmodel.CommViewModel
import kotlinx.android.synthetic.main.fragment_square.*

class SquareFragment : BaseLazyFragment() {
    companion object {
        fun getInstance(): Fragment {
            return SquareFragment()
        }
    }

    private var mAdapter: HuaTiFenLeiAdapter? = null
    private var viewModel: CommViewModel? = null

    // Shared by the LiveData observer, the adapter and the click listener; a clicked grid position
    // indexes straight into this list.
    private var mDataList = arrayListOf<CommonDataListBean.CommonBean>()
    // Must stay parallel to fragmentList, since onResume inserts or removes index 0 in both lists
    // together.
    private val mTitleDataList = arrayListOf(
        "推荐", "关注", "视频"
    )
    // Lazy, so the same instance is the one placed in fragmentList and the one later re-added or
    // removed by reference in onResume.
    private val recommendFragment: Fragment by lazy {
        HomeDynamicFragment.getInstance("1", "")
    }

    private val followFragment: Fragment by lazy {
        HomeDynamicFragment.getInstance("2", "")
    }
    // All tabs start present with recommend at index 0. onResume relies on a size of 3 meaning
    // recommend is shown and a size of 2 meaning it was removed.
    private val fragmentList: ArrayList<Fragment> = arrayListOf(recommendFragment, followFragment, VideoListFragment.getInstance("1"))

    // Built in onViewCreated because it reads indicator and viewPager, which exist only once the
    // view is created; rebuilt for each new view.
    private lateinit var indicatorHolder: IndicatorHolder

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The spacer takes the status bar height so the content below it is not drawn under the
        // status bar.
        val layoutParams = statusPlaceView?.layoutParams
        layoutParams?.height = AppUtils.getStatusBarHeight(activity)
        statusPlaceView?.layoutParams = layoutParams
        indicatorHolder = IndicatorHolder(
            context,
            mTitleDataList,
            indicator,
            viewPager,
            "#333333",
            "#999999"
        )
        indicatorHolder.bindIndicator()
        viewPager?.let {
            it.adapter = FragmentStateAdapter(fragmentList, childFragmentManager)
            // The limit is read once, so it stays at the starting tab count (3) even after
            // onResume later shrinks the list to 2.
            it.offscreenPageLimit = fragmentList.size
        }
        searchLayout?.clickDelay {
            JumpUtils.startSearchDtActivity(context)
        }
    }

    override fun loadData() {
        // Scoped to this fragment, so the same ViewModel is returned for the fragment's lifetime.
        viewModel = ViewModelProvider(this).get(CommViewModel::class.java)
        // Each emission appends to mDataList rather than replacing it.
        viewModel?.huatiListLiveData?.observe(this, {
            dismissLoading()
            it.dataList?.let {
                mDataList.addAll(it)
                mAdapter?.setList(mDataList)
            }
        })
        // Sent after the observer is attached, so the reply is delivered through huatiListLiveData
        // to the block above.
        viewModel?.getHuaTiList(context, "1", "4")

        mAdapter = HuaTiFenLeiAdapter(R.layout.item_huati_fenlei_layout)
        recyclerView?.run {
            layoutManager = GridLayoutManager(context, 4)
            adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener { _, _, position ->
            if (mDataList.isEmpty()) return@setOnItemClickListener
            JumpUtils.startHuatiDynamicActivity(
                context,
                mDataList[position].id ?: "",
                mDataList[position].title ?: ""
            )
        }
        // Shows whatever mDataList already holds; each later emission calls setList again.
        mAdapter?.setList(mDataList)

        tvMore?.clickDelay {
            JumpUtils.startMoreHuaTiActivity(context)
        }
        ivPulish?.clickDelay {
            JumpUtils.startPublicDyanimicActivity(context)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_square
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The publish button is shown only when the user's isSm equals "1".
        ivPulish?.visibility = if (ConfigMgr.user.isSm == "1") View.VISIBLE else View.GONE
        // Defaults to true when the switch was never saved, so the recommend tab is shown.
        val recommendSwitch = SPUtil.getBoolean("dynamic_recommendation_switch", true)
        // The size checks keep this from repeating on every resume. If the switch is off and 3
        // tabs exist, recommend is removed and the size drops to 2. On the next resume with the
        // switch still off, neither branch runs.
        if (recommendSwitch && fragmentList.size == 2) {
            fragmentList.add(0, recommendFragment)
            viewPager?.adapter?.notifyDataSetChanged()
            mTitleDataList.add(0, "推荐")
            // The holder was given this same title list, so after the tabs are cleared, rebinding
            // rebuilds them from the updated titles.
            indicator?.removeAllTabs()
            indicatorHolder.bindIndicator()
        } else if (!recommendSwitch && fragmentList.size == 3) {
            fragmentList.remove(recommendFragment)
            viewPager?.adapter?.notifyDataSetChanged()
            mTitleDataList.removeAt(0)
            indicator?.removeAllTabs()
            indicatorHolder.bindIndicator()
        }
    }
}

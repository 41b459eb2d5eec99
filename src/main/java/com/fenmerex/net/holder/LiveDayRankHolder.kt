/*
 * Shows a dialog fragment with two tabbed pages of LiveDayRankFragment for one live room, one for
 * type "1" and one for type "2". The room id is saved in the fragment arguments by the secondary
 * constructor and read back whenever the pages are built. onCreateView inflates the layout.
 * onViewCreated then finds the views, binds the tab titles to the pager, attaches the two pages
 * and wires the info icon to an H5 page.
 */
package com.fenmerex.net.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.fenmerex.net.R
import com.fenmerex.net.adapter.FragmentAdapter
import com.fenmerex.net.base.BaseDiaogFragment
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.LiveDayRankFragment
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.widget.LiXinViewPager

/**
 * 直播间日榜弹窗
 */
class LiveDayRankHolder() : BaseDiaogFragment() {

    /** The room id goes in the arguments, where a dialog the system recreates finds it again. */
    constructor(roomId: String) : this() {
        arguments = bundleOf("roomId" to roomId)
    }

    /**
     * Read from the arguments on every access, so it relies on the secondary constructor having
     * set them; requireArguments throws when the arguments are missing.
     */
    private val roomId get() = requireArguments().getString("roomId") ?: ""
    private var ivInfo: AppCompatImageView? = null
    private var indicator: TabLayout? = null
    private var viewPager: LiXinViewPager? = null
    /**
     * Lazy, so the pages are first built in onViewCreated, after the arguments exist; index 0 is
     * type "1" and index 1 is type "2".
     */
    val fragmentList by lazy {
        arrayListOf<Fragment>(
            LiveDayRankFragment.getInstances("1", roomId),
            LiveDayRankFragment.getInstances("2", roomId)
        )
    }
    /**
     * Tab titles match fragmentList by index: 昨日 labels type "1" and 今日 labels type "2".
     */
    private var mTitleDataList = arrayListOf<String>("昨日", "今日")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        AppUtil.debug("弹出", " LiveDayRankHolder--->")
        return View.inflate(activity, com.fenmerex.net.R.layout.live_day_rank_layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ivInfo = view.findViewById(R.id.ivInfo)
        indicator = view.findViewById(R.id.tabRankNavigation)
        viewPager = view.findViewById(R.id.viewpagerMission)

        // Hands the titles, the tab strip and the pager to IndicatorHolder before the pager has
        // its adapter.
        IndicatorHolder(context, mTitleDataList, indicator, viewPager, "#FFFFFF", "#FFFFFF", null).bindIndicator3()

        viewPager?.apply {
            adapter = FragmentAdapter(fragmentList, childFragmentManager)
            // Equals the page count, 2, so both ranking pages stay within the offscreen limit when
            // the user switches tabs.
            offscreenPageLimit = fragmentList.size
        }
        // Opens the H5 page at Constant.h5Host followed by "10", titled 主播日榜.
        ivInfo?.clickDelay{
            JumpUtils.startH5Activity(activity, Constant.h5Host + "10","主播日榜")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

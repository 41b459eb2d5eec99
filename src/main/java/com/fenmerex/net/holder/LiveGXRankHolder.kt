/*
 * Shows a tabbed ranking dialog for one anchor. The anchor id and the monthly switch are read from
 * the arguments, and one LiveGXRankFragment is built per tab with type codes "0" to "3".
 * IndicatorHolder gets the titles and a FragmentAdapter on the pager gets the fragments, so both
 * lists must keep the same length and order.
 */
package com.fenmerex.net.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.fenmerex.net.R
import com.fenmerex.net.adapter.FragmentAdapter
import com.fenmerex.net.base.BaseDiaogFragment
import com.fenmerex.net.bean.CommonResultBean
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.LiveGXRankFragment
import com.fenmerex.net.utils.AppUtil
import com.fenmerex.net.utils.Constant
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.widget.LiXinViewPager

class LiveGXRankHolder : BaseDiaogFragment() {

    private var ivInfo: AppCompatImageView? = null
    private var indicator: TabLayout? = null
    private var viewPager: LiXinViewPager? = null
    val fragmentList: ArrayList<Fragment> = arrayListOf()
    var mContext: FragmentActivity? = null
    /**
     * This is read again on each access. requireArguments throws if no arguments were set, and a
     * missing anchor id becomes an empty string.
     */
    private val anchorId get() = requireArguments().getString("anchorId") ?: ""
    private val monthBangSwitch get() = requireArguments().getBoolean("monthBangSwitch")//月榜开关
    /**
     * The monthly title is removed from this list itself, not from a copy, which keeps the tab
     * count equal to the fragment count.
     */
    private var mTitleDataList: ArrayList<String> = arrayListOf("本场","日榜","周榜","月榜")

    companion object{
        // The anchor id and the switch go in the arguments, where a dialog the system recreates
        // finds them again.
        fun newInstance(activity: FragmentActivity?, liveInfo : CommonResultBean?,monthBangSwitch:Boolean): LiveGXRankHolder {
            val fragment = LiveGXRankHolder()
            // mContext is held only in this field; it is not put into the arguments.
            fragment.mContext = activity
            fragment.arguments = bundleOf("anchorId" to liveInfo?.data?.anchorId, "monthBangSwitch" to monthBangSwitch)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        AppUtil.debug("弹出", " LiveGXRankHolder--->")
        val activity = activity ?: return null
        return View.inflate(activity, R.layout.live_gxrank_layout, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        ivInfo = view.findViewById(R.id.ivInfo)
        indicator = view.findViewById(R.id.indicator)
        viewPager = view.findViewById(R.id.viewpager)


        // The codes follow the title order, so the tab at index i shows the fragment built with
        // code i.
        fragmentList.add(LiveGXRankFragment.getInstances("0", anchorId))
        fragmentList.add(LiveGXRankFragment.getInstances("1", anchorId))
        fragmentList.add(LiveGXRankFragment.getInstances("2", anchorId))
        // When the switch is off, the fourth title is dropped and no fourth fragment is made,
        // which leaves three of each.
        if(!monthBangSwitch && mTitleDataList.size == 4 ){
            mTitleDataList.removeLast()
        } else {
            fragmentList.add(LiveGXRankFragment.getInstances("3", anchorId))
        }

        IndicatorHolder(context, mTitleDataList, indicator, viewPager, "#FFFFFF", "#FFFFFF", null).roomGongXianTabLayout()
        viewPager?.apply {
            val pagerAdapter = FragmentAdapter(fragmentList, childFragmentManager)
            adapter = pagerAdapter
            // A limit equal to the page count keeps every ranking page alive while the user moves
            // between tabs.
            offscreenPageLimit = fragmentList.size
        }

        ivInfo?.clickDelay {
            JumpUtils.startH5Activity(activity, Constant.h5Host + "9", "贡献榜说明")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

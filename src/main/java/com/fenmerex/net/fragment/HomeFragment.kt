/*
 * Builds a four-tab home screen in which a list of tab titles and a parallel list of child
 * fragments are bound to a TabLayout and a custom pager, the last two pages being web pages for
 * two Url values. onViewCreated sizes a status-bar spacer, then wires the tabs and pager, and
 * loadData attaches click handlers to the search and rank icons. Titles and fragments are matched
 * by index, so both lists must keep the same order and length.
 */
package com.fenmerex.net.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.dorrivik.baselibrary.biz.ActivitySwitcher
import com.dorrivik.baselibrary.utils.AppUtils
import com.fenmerex.net.R
import com.fenmerex.net.adapter.FragmentAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.fragment.mine.WebFra
import com.fenmerex.net.holder.IndicatorHolder
import com.fenmerex.net.utils.JumpUtils
import com.fenmerex.net.utils.Url
import com.fenmerex.net.view.CustomImageView
import com.fenmerex.net.widget.LiXinViewPager

class HomeFragment : BaseLazyFragment() {
    private val mTitleDataList =
        arrayListOf("直播", "关注", "英雄帖", "华山论剑")
    /**
     * Created once per HomeFragment instance; the fragment at index i is the page for
     * mTitleDataList[i], so adding a tab means adding to both lists.
     */
    private val fragmentList = arrayListOf<Fragment>(
        ZhiBoFragment.getInstances(),
        AttentionFragment.getInstances(),
        WebFragment.getInstances(Url.anchorList),
        WebFragment.getInstances(Url.huaShanList)
    )


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val statusPlaceView = view?.findViewById<View>(R.id.statusPlaceView)
        val layoutParams = statusPlaceView?.layoutParams
        // The spacer takes the status bar's height so the content below it starts under the status
        // bar instead of behind it.
        layoutParams?.height = AppUtils.getStatusBarHeight(activity)
        // Assigning the params back is what makes the view relayout with the new height.
        view?.findViewById<View>(R.id.statusPlaceView)?.layoutParams = layoutParams

        val tabLayout = view?.findViewById<TabLayout>(R.id.indicator)
        val viewPager =
            view?.findViewById<LiXinViewPager>(R.id.viewPager)
        IndicatorHolder(
            context,
            mTitleDataList,
            tabLayout,
            viewPager,
            "#333333",
            "#88333333"
        ).bindIndicator()

        view?.findViewById<LiXinViewPager>(R.id.viewPager)?.let {
            it.adapter = FragmentAdapter(fragmentList, childFragmentManager)
            // A limit equal to the page count keeps every page alive once created, so switching
            // tabs does not recreate the child fragments or reload the web pages.
            it.offscreenPageLimit = fragmentList.size
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_layout
    }

    companion object {
        /**
         * Returns a fresh instance with no arguments; all its configuration is fixed in the class.
         */
        fun getInstances(): Fragment {
            return HomeFragment()
        }
    }

    override fun loadData() {
        // clickDelay registers the handler, and the lambda opens the search screen with this
        // fragment's context.
        view?.findViewById<CustomImageView>(R.id.ivSearch)?.clickDelay {
            JumpUtils.startSearchActivity(context)
        }
        view?.findViewById<CustomImageView>(R.id.ivRank)?.clickDelay {
            // WebFra receives the rank URL under "url" and a "showTitle" flag set to false.
            val bundle = Bundle()
            bundle.putString("url", Url.anchorRank)
            bundle.putBoolean("showTitle", false)
            ActivitySwitcher.startFragment(
                activity,
                WebFra::class.java,
                bundle
            )
        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

/*
 * Hosts four tabbed pages of `RankInnerFragment` under an indicator, and passes this fragment's
 * `type` to every page. Pages are built in `onViewCreated`; `loadData` does nothing.
 */
package com.fenmerex.net.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenmerex.net.R
import com.fenmerex.net.adapter.FragmentAdapter
import com.fenmerex.net.base.BaseLazyFragment
import com.fenmerex.net.holder.IndicatorHolder
import com.fenmerex.net.widget.LiXinViewPager

class RankFragment : BaseLazyFragment() {

    private var type = ""
    /**
     * Tab titles, matched by index to the pages built in `onViewCreated`.
     */
    private var mTitleDataList: ArrayList<String> = arrayListOf("日榜", "周榜", "月榜", "总榜")
    private val fragmentList = arrayListOf<Fragment>()

    companion object {
        fun getInstance(type: String): Fragment {
            val fragment = RankFragment()
            val bundle = Bundle()
            bundle.putString("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = arguments?.getString("type") ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_rank
    }


    override fun loadData() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clearing first keeps a recreated view from adding a second set of pages to the same
        // instance.
        fragmentList.clear()
        // Each page gets the same `type` plus its own second argument: "1", "2", "3", and an empty
        // string for the last tab.
        fragmentList.add(RankInnerFragment.getInstance(type, "1"))
        fragmentList.add(RankInnerFragment.getInstance(type, "2"))
        fragmentList.add(RankInnerFragment.getInstance(type, "3"))
        fragmentList.add(RankInnerFragment.getInstance(type, ""))
        IndicatorHolder(
            context,
            mTitleDataList,
            requireView().findViewById(R.id.indicator),
            requireView().findViewById(R.id.viewPager),
            "#FFFFFF", "#FFFFFF"
        ).bindIndicator2xin()
        requireView().findViewById<LiXinViewPager>(R.id.viewPager)?.let {
            // `childFragmentManager` makes the pages children of this fragment rather than of the
            // activity.
            val adapter = FragmentAdapter(fragmentList, childFragmentManager)
            it.adapter = adapter
            // A limit equal to the page count (4) keeps every tab's page alive, so swiping does
            // not rebuild any of them.
            it.offscreenPageLimit = fragmentList.size
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}

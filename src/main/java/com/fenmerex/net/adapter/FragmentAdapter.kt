/*
 * Serves a fixed list of fragments to a ViewPager as pages, with only the current page resumed.
 */
package com.fenmerex.net.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class FragmentAdapter(
    private val fragmentList:ArrayList<Fragment>,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        // position must lie in 0 until getCount(); the pager asks for each page by its index.
        return fragmentList[position]
    }

    /**
     * Returning POSITION_NONE for every page makes the pager re-instantiate pages after
     * notifyDataSetChanged.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}

/*
 * Serves a fragment list as ViewPager pages; as a FragmentStatePagerAdapter it can destroy
 * off-screen pages and keep only their saved state, and it resumes only the current page.
 */
package com.fenmerex.net.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

class FragmentStateAdapter(
    private val fragmentList:ArrayList<Fragment>,
    private val fm:FragmentManager
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItemPosition(obj: Any): Int {
        // POSITION_NONE for every object forces the pager to rebuild all pages after
        // notifyDataSetChanged.
        return PagerAdapter.POSITION_NONE
    }
}

/*
 * Backs a ViewPager with a list of fragments that can be replaced. FragmentPagerAdapter keys its
 * fragments by getItemId. setFragments therefore moves baseId past every id used so far, and
 * getItemPosition reports every page as gone. After a swap the pager drops the old fragments and
 * asks for the new ones under fresh ids, instead of reusing fragments stored under the old ids.
 */
package com.dorrivik.baselibrary.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager, one fragment each, in the order setFragments gives.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments = new ArrayList<>();
    private long baseId = 0;

    public MyPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setFragments(List<? extends Fragment> list) {
        // For example, 3 pages with ids 0 to 2 make baseId 3, so the next pages get ids 3, 4 and
        // on.
        baseId += fragments.size();
        fragments.clear();
        if (list != null) {
            fragments.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public long getItemId(int position) {
        return baseId + position;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}

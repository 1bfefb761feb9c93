package com.th.kjjl.ui.qa.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a tabbed screen, one fragment each, in list order; the titles come from the tab bar.
 * The pages are told when they become visible (setUserVisibleHint): the module's fragments load
 * their lists then (BaseFragment.lazyLoadData).
 */
public class HomeFragmentPageAdapter extends FragmentStatePagerAdapter {
    private final List<Fragment> fragments;

    public HomeFragmentPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

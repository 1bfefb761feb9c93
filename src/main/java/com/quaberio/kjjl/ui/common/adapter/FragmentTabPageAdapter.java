/*
 * Backs a ViewPager with a fixed array of fragments and a parallel array of titles for the tab
 * strip. The fragments array sets the page count, so the titles array needs an entry at each of
 * those positions.
 */
package com.quaberio.kjjl.ui.common.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public class FragmentTabPageAdapter extends FragmentStatePagerAdapter {

    private Context mContext;
    private Fragment[] mFragments = null;
    private String[] mFragmentTitles = null;

    public FragmentTabPageAdapter(Context context, FragmentManager fm, Fragment[] fragments, String[] titles) {
        super(fm);
        mContext = context;
        mFragments = fragments;
        mFragmentTitles = titles;
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No bounds check is done here; a titles array shorter than the fragments array throws
        // when a missing position is asked for.
        return mFragmentTitles[position];
    }

}

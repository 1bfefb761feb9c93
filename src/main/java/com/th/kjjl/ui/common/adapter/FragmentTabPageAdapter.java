/*
 * Pager adapter over a fixed fragment array, with a title at the same index for each page and no
 * icons or custom tab views. The count comes from the fragments array, so the titles array must be
 * at least as long.
 */
package com.th.kjjl.ui.common.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Fragment适配器
 */
public class FragmentTabPageAdapter extends FragmentStatePagerAdapter {
    private Context mContext;

    private Fragment[] mFragments;
    private String[] mFragmentTitles;

    public FragmentTabPageAdapter(Context context, FragmentManager fm, Fragment[] fragments, String[] fragmentTitles) {
        super(fm);

        this.mContext = context;


        this.mFragments = fragments;
        this.mFragmentTitles = fragmentTitles;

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
        return mFragmentTitles[position];
    }

}

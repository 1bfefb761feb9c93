/*
 * Pages a ViewPager through a fixed list of ready-made views. Each view itself is the page key,
 * and titles are taken by position from a parallel array.
 */
package com.renvenia.zhongxinvideo.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class AdapterViewPage extends PagerAdapter {
    List<View> mViews;
    String[] titles;

    public List<View> getViews() {
        // With no list set, returns a new empty list on each call instead of null.
        return mViews == null ? new ArrayList<>() : mViews;
    }

    public void setViews(List<View> mViews) {
        this.mViews = mViews;
    }

    public AdapterViewPage(List<View> views, String[] pageTitles) {
        this.mViews = views;
        this.titles = pageTitles;
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(mViews.get(position));//添加页卡
        return mViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(mViews.get(position));//删除页卡
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must hold at least as many entries as there are views, or this index throws.
        return titles[position];
    }
}

/*
 * Supplies a navigator with one title view for each string in the list and a single indicator.
 * Tapping a title moves the ViewPager to that title's index. A null list counts as zero titles.
 * The width given to the three-argument constructor is passed to
 * IndicatorUtils.getCommonIndicator, and the two-argument constructor leaves it at 0.
 */
package com.th.kjjl.widget.indicator;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.utils.IndicatorUtils;

import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;


public class MyCommonNavigatorAdapter extends CommonNavigatorAdapter {

    List<String> listTitle;
    ViewPager mViewPager;
    int width;
    public MyCommonNavigatorAdapter(List<String> listTitle, ViewPager viewPager) {
        this.listTitle = listTitle;
        mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        return listTitle == null ? 0 : listTitle.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {

        // i is final, so each click listener captures its own index and switches the pager to its
        // own page.
        return IndicatorUtils.getCommonTitleView(context, listTitle.get(i), view -> mViewPager.setCurrentItem(i));
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {

        // width is 0 here if the two-argument constructor built this adapter.
        return IndicatorUtils.getCommonIndicator(context,width);
    }
    public MyCommonNavigatorAdapter(List<String> listTitle,  ViewPager viewPager,int width) {
        this.listTitle = listTitle;
        mViewPager = viewPager;
        this.width=width;

    }
}

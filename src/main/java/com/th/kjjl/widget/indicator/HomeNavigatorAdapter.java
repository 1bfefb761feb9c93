/*
 * Home-screen tab adapter: IndicatorUtils builds the titles and indicator in a style chosen by
 * type, and tapping a title moves the ViewPager to its page.
 */
package com.th.kjjl.widget.indicator;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.utils.IndicatorUtils;

import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;


public class HomeNavigatorAdapter extends CommonNavigatorAdapter {

    List<String> listTitle;

    ViewPager mViewPager;

    /**
     * Style selector, passed unchanged to both the indicator factory and the title-view factory.
     */
    int type;

    /**
     * Title text size; it stays 18 unless the four-argument constructor sets it.
     */
    int textSize = 18;

    public HomeNavigatorAdapter(List<String> listTitle, ViewPager view, int type) {
        this.listTitle = listTitle;
        this.mViewPager = view;
        this.type = type;
    }

    public HomeNavigatorAdapter(List<String> listTitle, ViewPager view, int type,int textSize) {
        this.listTitle = listTitle;
        this.mViewPager = view;
        this.type = type;
        this.textSize = textSize;
    }

    @Override
    public int getCount() {
        // A null list counts as zero tabs.
        return listTitle == null ? 0 : listTitle.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return IndicatorUtils.getHomeIndicator(context, type);
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Each click handler captures its own index and selects that page.
        return IndicatorUtils.getHomeTitleView(context, listTitle.get(index),textSize, type, v -> mViewPager.setCurrentItem(index));
    }
}

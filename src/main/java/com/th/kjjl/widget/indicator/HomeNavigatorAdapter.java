package com.th.kjjl.widget.indicator;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.utils.IndicatorUtils;

import java.util.List;

import kh.a_2;
import kh.c_2;
import kh.d_2;

public class HomeNavigatorAdapter extends a_2 {

    List<String> listTitle;

    ViewPager mViewPager;

    int type;

    /**
     * Default used by the three-argument constructor; the four-argument one overrides it.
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
        // Null-safe so the navigator can be built before titles load.
        return listTitle == null ? 0 : listTitle.size();
    }

    @Override
    public c_2 getIndicator(Context context) {
        // type is passed to both the indicator and the title views so their styles match.
        return IndicatorUtils.getHomeIndicator(context, type);
    }

    @Override
    public d_2 getTitleView(Context context, final int index) {
        // index must be below listTitle.size(); tapping the title moves the pager to that page.
        return IndicatorUtils.getHomeTitleView(context, listTitle.get(index),textSize, type, v -> mViewPager.setCurrentItem(index));
    }
}

package com.th.kjjl.widget.indicator;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.utils.IndicatorUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The tab bar of the study pages (我的课程 and its like): scaling titles over a short line. One title per entry; a tap moves the pager to its page.
 */
public class StudyMyCourseTitleNavigatorAdapter extends CommonNavigatorAdapter {
    List<String> listTitle;
    ViewPager mViewPager;

    public StudyMyCourseTitleNavigatorAdapter(List<String> listTitle, ViewPager viewPager) {
        this.listTitle = listTitle;
        this.mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        return listTitle == null ? 0 : listTitle.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        return IndicatorUtils.getStudyTitleView(context, listTitle.get(index), v -> mViewPager.setCurrentItem(index));
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return IndicatorUtils.getStudyIndicator(context);
    }
}

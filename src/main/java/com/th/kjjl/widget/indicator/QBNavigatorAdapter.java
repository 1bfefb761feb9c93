package com.th.kjjl.widget.indicator;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.R;
import com.th.kjjl.utils.IndicatorUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * The tab bar of question-bank and class pages: titles that turn bold when selected over an accent line. One title per entry; a tap moves the pager to its page.
 */
public class QBNavigatorAdapter extends CommonNavigatorAdapter {
    List<String> listTitle;
    ViewPager mViewPager;

    public QBNavigatorAdapter(List<String> listTitle, ViewPager viewPager) {
        this.listTitle = listTitle;
        this.mViewPager = viewPager;
    }

    @Override
    public int getCount() {
        return listTitle == null ? 0 : listTitle.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        return IndicatorUtils.getQBTitleView(context, listTitle.get(index), v -> mViewPager.setCurrentItem(index));
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return IndicatorUtils.getIndicator(context, context.getResources().getColor(R.color.colorAccent));
    }
}

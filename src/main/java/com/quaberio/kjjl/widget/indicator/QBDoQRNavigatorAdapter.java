/*
 * Supplies a CommonNavigator with one title view per string and a single indicator, both built by
 * IndicatorUtils. Tapping a title moves the ViewPager to that title's page.
 */
package com.quaberio.kjjl.widget.indicator;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.utils.IndicatorUtils;

import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;


public class QBDoQRNavigatorAdapter extends CommonNavigatorAdapter {

    public List<String> listTitle;
    public ViewPager mViewPager;

    public QBDoQRNavigatorAdapter(List<String> listTitle, ViewPager mViewPager) {
        this.listTitle = listTitle;
        this.mViewPager = mViewPager;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs rather than an exception.
        return listTitle == null ? 0 : listTitle.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The final index is captured by the click lambda, so each title jumps to its own page.
        return IndicatorUtils.getQBDoQRTitleView(context, listTitle.get(index), v -> selectPage(index, v));
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return IndicatorUtils.getQBDoQRIndicator(context);
    }

    private void selectPage(int pageIndex, View v) {
        mViewPager.setCurrentItem(pageIndex);
    }
}

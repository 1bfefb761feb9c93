/*
 * Supplies a CommonNavigator with question-style title views built by IndicatorUtils from a list
 * of strings, each with an adjustable padding. Tapping a title selects the matching ViewPager
 * page, and getItem gives read access to a single title.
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


public class QuestionNavigatorAdapter extends CommonNavigatorAdapter {


    public List<String> listTitle;
    public ViewPager mViewPager;
    /**
     * Passed to every title view; it stays 0 when the two-argument constructor is used.
     */
    public int padding;

    public QuestionNavigatorAdapter(List<String> listTitle, ViewPager mViewPager) {
        this.listTitle = listTitle;
        this.mViewPager = mViewPager;
    }


    public QuestionNavigatorAdapter(List<String> listTitle, ViewPager mViewPager, int padding) {
        this.listTitle = listTitle;
        this.mViewPager = mViewPager;
        this.padding = padding;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs.
        return listTitle == null ? 0 : listTitle.size();
    }

    public String getItem(int index) {
        // Returns null for a null or empty list. On a non-empty list, an index outside its range
        // throws from List.get.
        return listTitle != null && listTitle.size() > 0 ? listTitle.get(index) : null;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // padding is read as each view is created, so assigning the public field later affects
        // only views built after that.
        return IndicatorUtils.getQuestionTitleView(context, listTitle.get(index), padding, v -> selectPage(index, v));
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return IndicatorUtils.getQuestionIndicator(context);
    }

    private void selectPage(int pageIndex, View v) {
        mViewPager.setCurrentItem(pageIndex);
    }
}

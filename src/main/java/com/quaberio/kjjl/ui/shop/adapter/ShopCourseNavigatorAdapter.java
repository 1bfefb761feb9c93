/*
 * Gives a MagicIndicator CommonNavigator one tab per title string, styled with the shop-course
 * indicator and title views from IndicatorUtils. Tapping tab n moves the ViewPager to page n. The
 * title list and the pager are held by reference, so the list must line up index by index with the
 * pager's pages.
 */
package com.quaberio.kjjl.ui.shop.adapter;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.utils.IndicatorUtils;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class ShopCourseNavigatorAdapter extends CommonNavigatorAdapter {

    public List<String> listTitle;
    public ViewPager mViewPager;

    public ShopCourseNavigatorAdapter(List<String> list, ViewPager mViewPager) {
        this.listTitle = list;
        this.mViewPager = mViewPager;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs, so the navigator can be built before titles arrive.
        return listTitle == null ? 0 : listTitle.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return IndicatorUtils.getShopCourseIndicator(context);
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // The lambda captures index, so each tab switches to its own page no matter when it is
        // tapped.
        return IndicatorUtils.getShopCourseTitleView(context, listTitle.get(index), view -> selectPage(index, view));
    }

    private void selectPage(int index, View view) {
        mViewPager.setCurrentItem(index);
    }
}

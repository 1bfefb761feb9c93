/*
 * Supplies a MagicIndicator CommonNavigator with video-style tabs, one per title, each built with
 * a shared padding value. Tapping tab n sets ViewPager page n. Because padding is read whenever a
 * title view is created, setPadding must run before the navigator builds its tabs; otherwise the
 * default 0 is used.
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

public class VideoNavigatorAdapter extends CommonNavigatorAdapter {

    public List<String> listTitle;
    public ViewPager mViewPager;
    /**
     * Starts at 0 and is passed unchanged to every title view that getTitleView creates.
     */
    public int padding;
    public VideoNavigatorAdapter(List<String> list, ViewPager mViewPager) {
        this.listTitle = list;
        this.mViewPager = mViewPager;
    }

    @Override
    public int getCount() {
        return listTitle == null ? 0 : listTitle.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return IndicatorUtils.getVideoIndicator(context);
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Tabs that already exist keep the padding they were built with, so a later setPadding
        // only affects tabs created afterwards.
        return IndicatorUtils.getVideoTitleView(context, listTitle.get(index),padding, view -> selectPage(index, view));
    }

    private void selectPage(int index, View view) {
        mViewPager.setCurrentItem(index);
    }

    public void setPadding(int padding) {
        this.padding = padding;
    }
}

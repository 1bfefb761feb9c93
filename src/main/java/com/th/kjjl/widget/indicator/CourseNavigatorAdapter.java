/*
 * Supplies the tab titles and indicator for a course pager, building each title through
 * IndicatorUtils and wiring its click so the ViewPager switches to that tab's page.
 */
package com.th.kjjl.widget.indicator;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.R;
import com.th.kjjl.utils.IndicatorUtils;

import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;


public class CourseNavigatorAdapter extends CommonNavigatorAdapter {

    List<String> listTitle;

    ViewPager mViewPager;

    public CourseNavigatorAdapter(List<String> listTitle, ViewPager view) {
        this.listTitle = listTitle;
        this.mViewPager = view;
    }

    @Override
    public int getCount() {
        // A null title list counts as zero tabs; getTitleView reads the list directly and relies
        // on this.
        return listTitle == null ? 0 : listTitle.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The indicator is tinted with the app's accent colour resource.
        return IndicatorUtils.getIndicator(context, context.getResources().getColor(R.color.colorAccent));
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // index is captured for each title, so a click selects the page at the same position as
        // the title.
        return IndicatorUtils.getCourseTitleView(context, listTitle.get(index), v -> mViewPager.setCurrentItem(index));
    }
}

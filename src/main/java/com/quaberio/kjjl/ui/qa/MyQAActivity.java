/*
 * Screen listing the user's own Q&A entries in three tabs, each a MyQAFragment given a different
 * integer argument. initData defers building the indicator and pager by 50 ms.
 * setupIndicatorAndPager then binds a MagicIndicator CommonNavigator to the ViewPager, so tab taps
 * and swipes follow each other.
 */
package com.quaberio.kjjl.ui.qa;

import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.th.kjjl.databinding.ActivityMyQaBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qa.fragment.question.MyQAFragment;
import com.quaberio.kjjl.widget.indicator.QuestionNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * 我的问答
 */
@Route(name = "", path = "/exam/activityMyQA")
public class MyQAActivity extends BaseActivity<ActivityMyQaBinding> {

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        // new Handler() binds to the calling thread's Looper, so setupIndicatorAndPager runs about
        // 50 ms later on that same thread.
        new Handler().postDelayed(this::setupIndicatorAndPager, 50);
    }

    @Override
    public void initView() {
        vb.mTitleBarView.getTv_title().setText("");
    }

    /**
     * titles and listFragments must keep the same length and order, because the navigator adapter
     * draws one tab per title and the pager shows one page per fragment.
     */
    private void setupIndicatorAndPager() {
        List<String> titles = new ArrayList<>();
        List<Fragment> listFragments = new ArrayList<>();
        titles.add("");
        titles.add("");
        titles.add("");
        // The fragment arguments run 0, 2, 1 across the pages, so page index and argument differ
        // for the second and third tabs.
        listFragments.add(MyQAFragment.getInstance(0));
        listFragments.add(MyQAFragment.getInstance(2));
        listFragments.add(MyQAFragment.getInstance(1));
        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new QuestionNavigatorAdapter(titles, vb.viewPager));
        commonNavigator.setLeftPadding(UIUtil.dip2px(mContext, 10.0));
        commonNavigator.setRightPadding(UIUtil.dip2px(mContext, 10.0));
        vb.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards pager scroll and selection to the indicator, so its highlight tracks
        // swipes as well as taps.
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        HomeFragmentPageAdapter mHomeFragmentPageAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), listFragments);
        vb.viewPager.setAdapter(mHomeFragmentPageAdapter);
        // Three pages give a limit of 2, which keeps every page alive when switching tabs.
        vb.viewPager.setOffscreenPageLimit(listFragments.size() - 1);
    }
}

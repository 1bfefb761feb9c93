/*
 * Shows a tabbed screen of three record pages. initData builds a list of hard-coded tab titles and
 * a matching list of QBRecordFragment pages. A CommonNavigator with QBDoQRNavigatorAdapter draws
 * the titles in the magic indicator, and ViewPagerHelper links that indicator to the view pager
 * that HomeFragmentPageAdapter fills. The two lists must keep the same order and length, since tab
 * i is paired with page i.
 */
package com.th.kjjl.ui.qb;

import androidx.fragment.app.Fragment;

import com.quaberio.kjjl.databinding.ActivityQbDoQuestionRecordBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.qb.fragment.QBRecordFragment;
import com.quaberio.kjjl.widget.indicator.QBDoQRNavigatorAdapter;


import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class QBRecordActivity extends BaseActivity<ActivityQbDoQuestionRecordBinding> {
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Titles and fragments are paired by index, so each add to one list is followed by an add
        // to the other.
        List<String> mTitles = new ArrayList<>();
        List<Fragment> mFragments = new ArrayList<>();

        mTitles.add("初级会计实务");
        mFragments.add(QBRecordFragment.getInstance(0,0));
        mTitles.add("经济法基础");
        mFragments.add(QBRecordFragment.getInstance(0,0));
        mTitles.add("经济法高级");
        mFragments.add(QBRecordFragment.getInstance(0,0));

        CommonNavigator commonNavigator = new CommonNavigator(mContext);
        commonNavigator.setAdapter(new QBDoQRNavigatorAdapter(mTitles,vb.viewPager));
        vb.magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(vb.magicIndicator, vb.viewPager);
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), mFragments);
        vb.viewPager.setAdapter(adapter);
        // With three pages the limit is 2, so every page stays in memory and none is rebuilt when
        // the user swipes between tabs.
        vb.viewPager.setOffscreenPageLimit(mFragments.size() - 1);
    }

    @Override
    public void initClick() {

    }
}

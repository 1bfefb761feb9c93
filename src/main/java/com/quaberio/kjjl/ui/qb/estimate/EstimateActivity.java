/*
 * Hosts two fragment pages in a ViewPager tied to a fixed-mode TabLayout with custom tab views,
 * both built for the subject id from the launching intent. initView reads the extras and builds
 * the titles, icons and fragments. initData then builds the pager adapter from those arrays and
 * wires the tabs, so the arrays must exist before initData runs. A BACK_TO_ESTIMATE_HOME event
 * returns to page 0, and a new intent switches to the page given in PARAM_TYPE.
 */
package com.quaberio.kjjl.ui.qb.estimate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ActivityViewpagerAndTabBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.common.adapter.FragmentPageAdapter;
import com.quaberio.kjjl.ui.qb.estimate.fragment.EstimateFragment;
import com.quaberio.kjjl.ui.qb.estimate.fragment.EstimateMineFragment;
import com.th.kjjl.utils.StatusBarUtil;

/**
 * Description  估分
 */
public class EstimateActivity extends BaseActivity<ActivityViewpagerAndTabBinding> {


    public String baseClassId;
    public String subjectId;

    public String[] mTabTitles;
    public Integer[] mTabIcons;
    public FragmentPageAdapter mContentPagerAdapter;
    public Fragment[] mFragments;


    @Override
    public void initData() {
        //初始化tab
        setupViewPager(vb.viewPager);
        // The pager must be set up first because setupTabLayout uses the mContentPagerAdapter
        // created there.
        setupTabLayout(vb.tabLayout);
    }

    @Override
    public void initView() {
        // Both extras are read as strings, and only subjectId is passed on to the fragments.
        baseClassId = getIntent().getStringExtra("PARAM_ID");
        subjectId = getIntent().getStringExtra("PARAM_ID2");
        StatusBarUtil.immersive(mContext);
        mTabTitles = new String[]{"开始估分", "我的成绩"};
        // Titles, icons and fragments are matched by index, so the three arrays need the same
        // length and order.
        mTabIcons = new Integer[]{R.drawable.selector_tab_estimate,
                R.drawable.selector_tab_estimate_mine};
        mFragments = new Fragment[]{
                EstimateFragment.getInstance(subjectId),
                EstimateMineFragment.getInstance(subjectId),
        };
    }

    @SuppressLint("CheckResult")
    @Override
    public void initClick() {

    }


    private void setupTabLayout(TabLayout tabLayout) {
        //tab被选择时点击波动颜色
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(android.R.color.transparent)));
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        //关联ViewPager
        tabLayout.setupWithViewPager(vb.viewPager);
        //绑定Adapter获取标题内容
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = mContentPagerAdapter.getTabView2(i);
            tab.setCustomView(view);
        }
        tabLayout.requestFocus();

    }

    /**
     * 初始化ViewPager
     */
    private void setupViewPager(ViewPager viewPager) {
        mContentPagerAdapter = new FragmentPageAdapter(
                this,
                getSupportFragmentManager(),
                mFragments,
                mTabTitles, mTabIcons);
        viewPager.setAdapter(mContentPagerAdapter);
        // With only two pages, a limit of 2 keeps the other page alive instead of recreating it on
        // every switch.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        if (eventMsg.code == MsgCode.BACK_TO_ESTIMATE_HOME) {
            vb.viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing PARAM_TYPE defaults to 0, the first tab.
        int position = intent.getIntExtra("PARAM_TYPE", 0);
        vb.viewPager.setCurrentItem(position);
    }
}

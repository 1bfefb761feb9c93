/*
 * Hosts two tabbed pages, a start-estimate page and a my-scores page, in a view pager, and both
 * fragments are built from the subject id passed in the launch intent. initView reads the extras
 * and builds the titles, icons and fragments. initData then builds the adapter and tab layout from
 * those arrays, so initView has to run first. An event or a new intent can switch the shown page
 * afterwards.
 */
package com.th.kjjl.ui.qb.estimate;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.th.kjjl.R;
import com.th.kjjl.databinding.ActivityViewpagerAndTabBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.common.adapter.FragmentPageAdapter;
import com.th.kjjl.ui.qb.estimate.fragment.EstimateFragment;
import com.th.kjjl.ui.qb.estimate.fragment.EstimateMineFragment;
import com.th.kjjl.utils.StatusBarUtil;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

public class EstimateActivity extends BaseActivity<ActivityViewpagerAndTabBinding> {

    /**
     * Created in setupViewPager and used again in setupTabLayout to build each tab's custom view,
     * so the pager has to be set up before the tabs.
     */
    FragmentPageAdapter mContentPagerAdapter;
    String[] mTabTitles;
    Integer[] mTabIcons;
    Fragment[] mFragments;

    //请求数据
    String baseClassId;//一级分类id
    String subjectId;//二级分类id

    private void setupTabLayout(TabLayout tabLayout) {
        tabLayout.setTabRippleColor(ColorStateList.valueOf(getResources().getColor(android.R.color.transparent)));

        tabLayout.setTabMode(TabLayout.MODE_FIXED);

        // tablayout关联上 viewpager
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        // Creates one tab per adapter page, and the loop below then fills each tab with its custom
        // view.
        tabLayout.setupWithViewPager(vb.viewPager);

        TabLayout.Tab tab;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            tab = tabLayout.getTabAt(i);
            // getTabAt cannot return null here, because the index stays below getTabCount.
            tab.setCustomView(mContentPagerAdapter.getTabView2(i));
        }
        tabLayout.requestFocus();

    }

    private void setupViewPager(ViewPager viewPager) {
        mContentPagerAdapter = new FragmentPageAdapter(this, getSupportFragmentManager(), mFragments, mTabTitles, mTabIcons);
        viewPager.setAdapter(mContentPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
        viewPager.setOffscreenPageLimit(2);
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // Sends the pager back to the first, start-estimate, page.
        if (msg.code == MsgCode.BACK_TO_ESTIMATE_HOME) {
            vb.viewPager.setCurrentItem(0);
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        setupViewPager(vb.viewPager);

        //TabLayout关联上ViewPager
        setupTabLayout(vb.tabLayout);
    }

    @Override
    public void initView() {
        baseClassId = getIntent().getStringExtra("PARAM_ID");
        subjectId = getIntent().getStringExtra("PARAM_ID2");

        StatusBarUtil.immersive(mContext);

        mTabTitles = new String[]{"开始估分", "我的成绩"};
        mTabIcons = new Integer[]{R.drawable.selector_tab_estimate, R.drawable.selector_tab_estimate_mine};
        // Both fragments get the second-level subject id read just above.
        mFragments = new Fragment[]{EstimateFragment.getInstance(subjectId), EstimateMineFragment.getInstance(subjectId)};
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The extra is used directly as the page index and defaults to 0. A value of 1 opens the
        // my-scores page.
        int type = intent.getIntExtra("PARAM_TYPE", 0);
        vb.viewPager.setCurrentItem(type);
    }
}

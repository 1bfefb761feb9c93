/*
 * Shows the user's lives in two fixed tabs: booked lives in LiveAppointmentFragment and purchased
 * ones in CourseListFragment2, both paged through FragmentTabAdapter.
 */
package com.zx.zxjy.activity;

import app.fragment.LiveAppointmentFragment;
import app.fragment.CourseListFragment2;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renvenia.zhongxinvideo.R;
import com.google.android.material.tabs.TabLayout;
import com.fenterex.app.librarycore.activity.ActivityBase;

import app.contract.SendBaseNoticeView;

import java.util.ArrayList;
import java.util.List;

import app.binding.TabPagerBinding3Base;

import ui.pager.FragmentTabAdapter;

// 我的直播
public class ActivityMyLiveCourseList extends ActivityBase<TabPagerBinding3Base, SendBaseNoticeView> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_pager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleLayout.tvTitle.setText("我的直播");
        binding.titleLayout.toolbar.setNavigationOnClickListener(v -> onBackPressed());

        String[] titles = new String[]{"已预约", "已购买"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(LiveAppointmentFragment.newInstance(null));
        fragments.add(CourseListFragment2.newInstance(null));

        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager is called before the adapter is set; TabLayout watches the pager for
        // adapter changes, so the tabs are filled once setAdapter runs.
        binding.tabLayout.setupWithViewPager(binding.vpPager);
        binding.vpPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles));
    }

    @Override
    public SendBaseNoticeView createPresenter() {
        // There is no presenter; each tab fragment handles its own loading.
        return null;
    }
}

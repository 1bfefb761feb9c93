/*
 * Shows the user's live sessions as two fixed tabs, booked and purchased, each handled by its own
 * fragment. No presenter is created; onCreate sets the title and back action, then binds the tab
 * bar to a pager built from the two fragments and their titles.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.renvenia.zhongxinvideo.R;
import com.google.android.material.tabs.TabLayout;
import com.fenterex.app.librarycore.activity.ActivityBase;

import app.education.video.databinding.ActivityMyLiveCourseListBinding;
import app.education.video.fragment.BookedLiveFragment;
import app.education.video.fragment.PurchasedLiveFragment;
import app.education.video.mvp.contract.MyLiveCourseContract;
import app.library.core.common.adapter.PagerFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class ActivityMyLiveCourseList extends ActivityBase<ActivityMyLiveCourseListBinding, MyLiveCourseContract> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_live_course_list;
    }

    @Override
    public MyLiveCourseContract createPresenter() {
        return null;
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.includeToolbar.tvTitle.setText("我的直播");

        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onBackClick);

        // The titles pair by index with the fragments added below: booked first, purchased second.
        String[] titles = new String[]{"已预约", "已购买"};
        List<Fragment> fragments = new ArrayList<>();

        fragments.add(BookedLiveFragment.newInstance(null));
        fragments.add(PurchasedLiveFragment.newInstance(null));
        // Fixed mode gives both tabs an equal share of the width.
        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));
    }
}

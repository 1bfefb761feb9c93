/*
 * Hosts the "my courses" page as three tabs: two course lists and a benefit-exchange page. No
 * presenter is created; each fragment loads its own content. onCreate builds the fragment list in
 * the same order as the titles and hands both to one pager adapter bound to the tab bar.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;

import app.education.video.databinding.ActivityMyCourse2Binding;
import app.education.video.fragment.BenefitFragment;
import app.education.video.fragment.CourseListFragment;
import app.library.core.common.adapter.PagerFragmentAdapter;
import app.library.core.common.util.PagePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程
 */
@Route(path = "/app/activitymycourse", name = "我的课")
public class ActivityMyCourse2 extends ActivityBase<ActivityMyCourse2Binding, PagePresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course2;
    }

    @Override
    public PagePresenter createPresenter() {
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
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.includeToolbar.tvTitle.setText("我的课程");

        // Titles are matched to fragments by index, so both arrays must keep the same order.
        String[] titles = new String[]{"系统班", "精品课程", "福利兑换"};

        List<Fragment> fragments = new ArrayList<>();

        Bundle args1 = new Bundle();
        // "key_type" 1 and 2 are the only difference between the first two tabs, which use the
        // same list fragment.
        args1.putInt("key_type", 1);
        fragments.add(CourseListFragment.newInstance(args1));

        Bundle args2 = new Bundle();
        args2.putInt("key_type", 2);
        fragments.add(CourseListFragment.newInstance(args2));

        fragments.add(BenefitFragment.newInstance(null));

        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit of 3 keeps every page alive once created, so switching tabs does not rebuild
        // them.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}

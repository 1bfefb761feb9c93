/*
 * Course picker, reachable through the ARouter path "/app/activityCourse". It shows four course
 * fragments in a ViewPager linked to a tab layout. The opener chooses the starting tab with the
 * "key_obj" extra.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.binding.ActivityCourseBinding;
import com.app.course.fragment.LiveCourseFragment;
import com.app.course.fragment.SystemClassFragment;
import com.app.course.fragment.TrainingCampFragment;
import com.app.course.fragment.VideoCourseFragment;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.library.core.base.adapter.PagerFragmentAdapter;
import com.library.core.base.util.PagePresenter;
import com.quaberio.kjjl.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/app/activityCourse", name = "选课页面")
public class ActivityCourse extends ActivityBase<ActivityCourseBinding, PagePresenter> {

    /**
     * Titles are matched to fragments by index, so this order must follow the order fragments are
     * added in onCreate.
     */
    public String[] tabTitles = new String[]{"系统班", "视频课", "直播课", "训练营"};

    @Override
    public int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.backView.setOnClickListener(this::onBackClick);

        // The search view is hidden, although a click handler is still attached to it.
        binding.searchView.setVisibility(View.GONE);
        binding.searchView.setOnClickListener(this::onSearchClick);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SystemClassFragment());
        fragments.add(new VideoCourseFragment());
        fragments.add(new LiveCourseFragment());
        fragments.add(new TrainingCampFragment());
        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments, tabTitles));

//        这里设定fragment的缓存数量，让viewpager不会重新加载，实际应用中，需要判断
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        // Defaults to the first tab; ViewPager clamps an out-of-range index to the nearest valid
        // page.
        int index = getIntent().getIntExtra("key_obj", 0);
        binding.viewPager.setCurrentItem(index);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSearchClick(View view) {
        openActivity(ActivityCourseSearch.class);
    }
}

/*
 * Hosts course tabs in a ViewPager linked to a TabLayout: three fixed fragments, plus a
 * training-camp tab on every flavor except QIHUI_VIDEO. The "key_obj" extra picks the tab shown
 * first.
 */
package com.zx.zxjy.activity;

import app.fragment.CampCategoryFragment;
import app.fragment.ComboCourseListFragment;
import app.fragment.CourseListFragment4;
import app.fragment.LiveCourseListFragment2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;

import downloadui.BasePresenter2;

import flavor.AppFlavor;

import java.util.ArrayList;
import java.util.List;

import ui.pager.FragmentTabAdapter;

import app.binding.ActivityCourseBinding;

// 主页课堂.视频，直播，套餐课程
@Route(path = "/app/activityCourse", name = "选课页面")
public class ActivityCourse extends ActivityBase<ActivityCourseBinding, BasePresenter2> {
    /**
     * Titles match fragments by index, so any change to the fragment list must keep this array the
     * same length and order.
     */
    public String[] tabTitles = {"系统班", "视频课", "直播课"};

    private void onSearchClick(View view) {
        this.openActivity(ActivityCourseSearch.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding.back.setOnClickListener((v) -> {
            this.onBackPressed();
        });
        this.binding.search.setVisibility(View.GONE);
        this.binding.search.setOnClickListener((v) -> {
            this.onSearchClick(v);
        });
        List<Fragment> fragments = new ArrayList();
        // 1.普通套餐課
        fragments.add(new ComboCourseListFragment());
        // 2.視頻列表課
        fragments.add(new CourseListFragment4());
        // 3.直播課
        fragments.add(new LiveCourseListFragment2());

        // 4.训练营
        if(AppFlavor.current() != AppFlavor.QIHUI_VIDEO){
            // Replaced together with adding the fourth fragment so titles and pages stay aligned.
            tabTitles = new String[]{"系统班", "视频课", "直播课", "训练营"};
            fragments.add(new CampCategoryFragment());
        }

        this.binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, this.tabTitles));
        // Keeps three pages alive on each side, so with at most four tabs no fragment is torn down
        // while swiping.
        this.binding.viewPager.setOffscreenPageLimit(3);
        this.binding.tabLayout.setupWithViewPager(this.binding.viewPager);
        // Defaults to the first tab; index 3 reaches the camp tab only where it was added.
        int index = this.getIntent().getIntExtra("key_obj", 0);
        this.binding.viewPager.setCurrentItem(index);
    }
}

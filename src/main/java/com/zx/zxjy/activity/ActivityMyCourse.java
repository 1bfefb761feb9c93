/*
 * Shows the user's courses in three tabs, listed in the same order as the titles. The first two
 * are CourseListFragment3 pages told apart only by key_type (1 and 2), and the third is
 * ExchangeCourseFragment. All of them sit in a ViewPager through FragmentTabAdapter.
 */
package com.zx.zxjy.activity;

import app.fragment.CourseListFragment3;
import app.fragment.ExchangeCourseFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;

import java.util.ArrayList;
import java.util.List;

import app.binding.BaseTabPagerBinding;

import downloadui.BasePresenter2;

import ui.pager.FragmentTabAdapter;

@Route(path = "/app/activitymycourse", name = "我的课")
public class ActivityMyCourse extends ActivityBase<BaseTabPagerBinding, BasePresenter2> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_course2;
    }

    @Override
    public BasePresenter2 createPresenter() {
        // No presenter is created, so this screen does no requests of its own; each tab fragment
        // loads its own data.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.titleBinding.tvTitle.setText("我的课程");

        String[] titles = new String[]{"系统班", "精品课程", "福利兑换"};
        List<Fragment> fragments = new ArrayList<>();

        Bundle bundle0 = new Bundle();
        bundle0.putInt("key_type", 1);
        fragments.add(CourseListFragment3.newInstance(bundle0));

        Bundle bundle = new Bundle();
        bundle.putInt("key_type", 2);
        fragments.add(CourseListFragment3.newInstance(bundle));
        fragments.add(ExchangeCourseFragment.newInstance(null));
        binding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, titles));

        // A limit of 3 exceeds the two other pages, so all three fragments stay alive while the
        // user switches tabs.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.tabLayout.setupWithViewPager(binding.viewPager);

    }
}

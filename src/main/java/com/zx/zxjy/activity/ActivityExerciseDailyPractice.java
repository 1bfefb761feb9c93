/*
 * Shows daily practice as two tabs in a ViewPager: today's practice and past records. Each
 * fragment receives this activity's intent extras as its arguments, and the activity loads no data
 * itself.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityDailyPracticeBinding;
import app.fragment.DailyPracticeFragment;
import app.fragment.PracticeHistoryFragment;
import downloadui.BasePresenter2;
import ui.pager.FragmentTabAdapter;

/**
 * @Description: 每日一练
 */

public class ActivityExerciseDailyPractice extends ActivityBase<ActivityDailyPracticeBinding, BasePresenter2> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_daily_practice;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.tvTitle.setText("每日一练");
        binding.titleBar.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Titles pair with fragmentList by index, so both lists must keep the same order.
        String[] strings = new String[]{"今日练习", "往期记录"};
        List<Fragment> fragmentList = new ArrayList<>();
        Fragment dailyPracticeFragment = new DailyPracticeFragment();
        dailyPracticeFragment.setArguments(getIntent().getExtras());
        fragmentList.add(dailyPracticeFragment);
        Fragment practiceHistoryFragment = new PracticeHistoryFragment();
        practiceHistoryFragment.setArguments(getIntent().getExtras());
        fragmentList.add(practiceHistoryFragment);
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragmentList, strings);
        binding.viewPager.setAdapter(tabAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public BasePresenter2 createPresenter() {
        // Returns null, so nothing in this class may call the presenter.
        return null;
    }
}

/*
 * Hosts two fragment pages in tabs, FragmentDailyPracticeToday and FragmentDailyPracticeHistory,
 * under a fixed toolbar title. Both get the launching intent's extras as their arguments. Titles
 * and fragments go to PagerFragmentAdapter in matching order, and the tab layout is then tied to
 * the view pager.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenterex.app.librarycore.activity.ActivityBase;

import modules.core.base.common.adapter.PagerFragmentAdapter;
import modules.core.base.common.support.PagePresenter;
import modules.education.video.databinding.ActivityExerciseDailyPracticeBinding;
import modules.education.video.fragment.FragmentDailyPracticeHistory;
import modules.education.video.fragment.FragmentDailyPracticeToday;

import java.util.ArrayList;
import java.util.List;

public class ActivityExerciseDailyPractice extends ActivityBase<ActivityExerciseDailyPracticeBinding, PagePresenter> {
    @Override
    public int getLayoutId() {
        return 2131492939;
    }

    @Override
    public PagePresenter createPresenter() {
        // No presenter is created. Nothing in this class loads data or reads presenter.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.includeToolbar.tvTitle.setText("每日一练");
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onToolbarBack);
        // Each title pairs with the fragment added at the same index below, so keep the two orders
        // in step.
        String[] mTitles = {"今日练习", "往期记录"};
        List<Fragment> mFragments = new ArrayList<>();
        FragmentDailyPracticeToday exerciseDailyPracticeCommon = new FragmentDailyPracticeToday();
        exerciseDailyPracticeCommon.setArguments(getIntent().getExtras());
        mFragments.add(exerciseDailyPracticeCommon);
        FragmentDailyPracticeHistory exerciseDailyPracticeCommon1 = new FragmentDailyPracticeHistory();
        exerciseDailyPracticeCommon1.setArguments(getIntent().getExtras());
        mFragments.add(exerciseDailyPracticeCommon1);
        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // This must come after setAdapter, so the tabs come from the adapter just set.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void onToolbarBack(View v) {
        onBackPressed();
    }
}

/*
 * Shows the user's favorites as three tabs in a ViewPager, each backed by a fragment that receives
 * the extras this activity was started with. The activity loads no data itself.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;

import java.util.ArrayList;
import java.util.List;

import app.binding.ActivityExerciseColloctBinding;
import app.fragment.ChapterPracticeFragment;
import app.fragment.ExercisePracticeFragment;
import app.fragment.PracticeListFragment;
import downloadui.BasePresenter2;
import ui.pager.FragmentTabAdapter;

/**
 * @Description: 收藏
 */

public class ActivityExerciseColloct extends ActivityBase<ActivityExerciseColloctBinding, BasePresenter2> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_colloct;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBar.tvTitle.setText("我的收藏");
        binding.titleBar.toolbar.setNavigationOnClickListener(view -> onBackPressed());

        // Titles pair with fragmentList by index, so the order of both lists must stay in step.
        String[] strings = new String[]{"章节练习", "模拟试题", "历年真题"};
        List<Fragment> fragmentList = new ArrayList<>();
        Fragment practiceListFragment = new PracticeListFragment();
        // Each fragment gets the intent extras as its arguments and reads the caller's keys from
        // there.
        practiceListFragment.setArguments(getIntent().getExtras());
        fragmentList.add(practiceListFragment);
        Fragment exercisePracticeFragment = new ExercisePracticeFragment();
        exercisePracticeFragment.setArguments(getIntent().getExtras());
        fragmentList.add(exercisePracticeFragment);
        Fragment chapterPracticeFragment = new ChapterPracticeFragment();
        chapterPracticeFragment.setArguments(getIntent().getExtras());
        fragmentList.add(chapterPracticeFragment);
        FragmentTabAdapter tabAdapter = new FragmentTabAdapter(getSupportFragmentManager(), fragmentList, strings);
        binding.viewPager.setAdapter(tabAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public BasePresenter2 createPresenter() {
        // Returns null, so this activity has no presenter and must never use the presenter field.
        return null;
    }
}

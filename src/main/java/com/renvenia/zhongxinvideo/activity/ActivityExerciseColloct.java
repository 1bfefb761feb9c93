/*
 * Hosts three fragment pages in tabs under a fixed toolbar title, and each page gets the launching
 * intent's extras as its arguments. The title array and the fragment list are built in the same
 * order and passed together to PagerFragmentAdapter. The tab layout is then tied to the view
 * pager.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenterex.app.librarycore.activity.ActivityBase;

import modules.core.base.common.adapter.PagerFragmentAdapter;
import modules.core.base.common.support.PagePresenter;
import app.binding.ActivityExerciseColloctBinding;
import modules.education.video.fragment.FragmentCollectChapterPractice;
import modules.education.video.fragment.FragmentCollectMockTest;
import modules.education.video.fragment.FragmentCollectPastExam;

import java.util.ArrayList;
import java.util.List;

public class ActivityExerciseColloct extends ActivityBase<ActivityExerciseColloctBinding, PagePresenter> {
    @Override
    public int getLayoutId() {
        return 2131492944;
    }

    @Override
    public PagePresenter createPresenter() {
        // No presenter is created. Nothing in this class loads data or reads presenter.
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.includeToolbar.tvTitle.setText("我的收藏");
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onToolbarBack);
        // Titles pair with fragments by index, so adding or reordering a page means changing both
        // this array and the add order below.
        String[] mTitles = {"章节练习", "模拟试题", "历年真题"};
        List<Fragment> mFragments = new ArrayList<>();
        FragmentCollectChapterPractice exerciseCollectCommon = new FragmentCollectChapterPractice();
        exerciseCollectCommon.setArguments(getIntent().getExtras());
        mFragments.add(exerciseCollectCommon);
        FragmentCollectMockTest exerciseCollectCommon1 = new FragmentCollectMockTest();
        exerciseCollectCommon1.setArguments(getIntent().getExtras());
        mFragments.add(exerciseCollectCommon1);
        FragmentCollectPastExam exerciseCollectCommon2 = new FragmentCollectPastExam();
        exerciseCollectCommon2.setArguments(getIntent().getExtras());
        mFragments.add(exerciseCollectCommon2);
        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), mFragments, mTitles));
        // This runs after the pager's adapter is set, so the tabs are built from that adapter.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void onToolbarBack(View v) {
        onBackPressed();
    }
}

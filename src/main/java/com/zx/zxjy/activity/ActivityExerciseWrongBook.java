/*
 * Shows the wrong-answer book as three swipeable tabs, one fragment per tab, under a title bar
 * with a back button. Each fragment gets the launching intent's extras as its arguments. The tab
 * layout takes its labels from the pager adapter.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;

import ui.pager.FragmentTabAdapter;
import binding.ExerciseWrongBookBinding;
import downloadui.BasePresenter2;
import app.fragment.ChapterPracticeFragment2;
import app.fragment.ExamChapterFragment;
import app.fragment.FragmentPastExamList;

import java.util.ArrayList;
import java.util.List;

public class ActivityExerciseWrongBook extends ActivityBase<ExerciseWrongBookBinding, BasePresenter2> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_wrong_book;
    }

    /**
     * This screen makes no requests of its own, so no presenter is created.
     */
    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleBar.tvTitle.setText("错题本");
        mBinding.titleBar.toolbar.setNavigationOnClickListener(v -> onBackPressed());


        // Titles are paired with fragments by index, so this order must match the order in which
        // the fragments are added below.
        String[] titles = {"章节练习", "模拟试题", "历年真题"};
        List<Fragment> chapters = new ArrayList<>();
        ExamChapterFragment examChapterFragment = new ExamChapterFragment();
        examChapterFragment.setArguments(getIntent().getExtras());
        chapters.add(examChapterFragment);

        ChapterPracticeFragment2 chapterPracticeFragment = new ChapterPracticeFragment2();
        chapterPracticeFragment.setArguments(getIntent().getExtras());
        chapters.add(chapterPracticeFragment);

        FragmentPastExamList fragment = new FragmentPastExamList();
        fragment.setArguments(getIntent().getExtras());
        chapters.add(fragment);

        FragmentTabAdapter pagerAdapter = new FragmentTabAdapter(getSupportFragmentManager(), chapters, titles);
        mBinding.viewPager.setAdapter(pagerAdapter);

        // Linked after the adapter is set, so the tabs are built from the adapter's pages and
        // titles.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }
}

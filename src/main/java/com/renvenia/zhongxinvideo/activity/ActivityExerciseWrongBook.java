/*
 * Shows the wrong-answer book as three tabs, each a fragment for one kind of practice. Each
 * fragment gets the same launching-intent extras as its arguments. The tab layout is bound to the
 * view pager, and no presenter is created.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenterex.app.librarycore.activity.ActivityBase;
import com.quaberio.kjjl.R;

import binding.ExerciseWrongBookBinding;
import com.app.main.fragment.ChapterWrongFragment;
import com.app.main.fragment.HistoryWrongFragment;
import com.app.main.fragment.MockWrongFragment;
import com.base.lib.core.adapter.PagerFragmentAdapter;
import com.base.lib.core.common.PagePresenter;

import java.util.ArrayList;
import java.util.List;

public class ActivityExerciseWrongBook extends ActivityBase<ExerciseWrongBookBinding, PagePresenter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.titleBar.tvTitle.setText("错题本");
        binding.titleBar.toolbar.setNavigationOnClickListener(v -> {
            onBackClick(v);
        });

        // Titles are matched to fragments by index, so this order must follow the order the
        // fragments are added below.
        String[] titles = {"章节练习", "模拟试题", "历年真题"};
        List<Fragment> fragments = new ArrayList<>();
        Fragment chapterWrongFragment = new ChapterWrongFragment();
        // All three fragments receive the same extras bundle, so whatever the caller put in the
        // intent reaches each tab.
        chapterWrongFragment.setArguments(getIntent().getExtras());
        fragments.add(chapterWrongFragment);
        Fragment mockWrongFragment = new MockWrongFragment();
        mockWrongFragment.setArguments(getIntent().getExtras());
        fragments.add(mockWrongFragment);
        Fragment historyWrongFragment = new HistoryWrongFragment();
        historyWrongFragment.setArguments(getIntent().getExtras());
        fragments.add(historyWrongFragment);

        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // The tabs take their labels from the pager adapter's titles and stay in step with page
        // swipes.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public PagePresenter createPresenter() {
        // The screen has no presenter of its own; all loading happens inside the tab fragments.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exercise_wrong_book;
    }
}

/*
 * Hosts two QBQAFragment pages in a ViewPager, with two tab views kept in step with it. Both pages
 * get the same subject id and the same optional question id, and differ only in PARAM_TYPE, 1 or
 * 2. Tab clicks move the pager, and swiping between pages updates the tab selection, so either
 * input leaves the tab for the visible page selected.
 */
package com.quaberio.kjjl.ui.qb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quaberio.kjjl.databinding.ActivityQbAnswerBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.qb.fragment.QBQAFragment;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * 包含题库答疑和考友答疑板块
 * */
public class QBQAActivity extends BaseActivity<ActivityQbAnswerBinding> {

    public int subjectId;

    @Override
    public void initView() {
        Intent intent = getIntent();
        subjectId = intent.getIntExtra("PARAM_CONTENT",0);
        // questionId stays 0 when PARAM_ID2 is absent; a positive value changes the title and is
        // forwarded to both pages.
        int questionId = 0;
        if (getIntent().hasExtra("PARAM_ID2")) {
            questionId = getIntent().getIntExtra("PARAM_ID2",0);
        }

        if (questionId>0) {
            vb.mTitleBarView.setTitle("考友答疑");
        }else {
            vb.mTitleBarView.setTitle("题库答疑");
        }
        List<Fragment> fragmentList = new ArrayList<>();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID",subjectId);
        // PARAM_ID2 is put only when it is positive, so otherwise the bundle has no PARAM_ID2 key
        // at all rather than holding a 0.
        if (questionId>0) {
            bundle.putInt("PARAM_ID2",questionId);
        }
        bundle.putInt("PARAM_TYPE",1);
        fragmentList.add(QBQAFragment.getInstance(bundle));
        Bundle bundle2 = new Bundle();
        bundle2.putInt("PARAM_ID",subjectId);
        if (questionId>0) {
            bundle2.putInt("PARAM_ID2",questionId);
        }
        bundle2.putInt("PARAM_TYPE",2);
        fragmentList.add(QBQAFragment.getInstance(bundle2));

        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), fragmentList);
        vb.viewPager.setAdapter(adapter);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Index 0 is the PARAM_TYPE 1 page and index 1 the PARAM_TYPE 2 page, following
                // the order in which they were added to fragmentList.
                if (position == 0) {
                    vb.mTabView1.select();
                    vb.mTabView2.unSelect();
                }else {
                    vb.mTabView1.unSelect();
                    vb.mTabView2.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mTabView1,this::showFirstTab);
        RxView.clicks(vb.mTabView2,this::showSecondTab);
    }

    /**
     * Sets the tab state before moving the pager; onPageSelected repeats the same state when the
     * page actually changes.
     */
    private void showFirstTab(View view) {
        vb.mTabView1.select();
        vb.mTabView2.unSelect();
        vb.viewPager.setCurrentItem(0);
    }

    private void showSecondTab(View view) {
        vb.mTabView1.unSelect();
        vb.mTabView2.select();
        vb.viewPager.setCurrentItem(1);
    }

    @Override
    public void initData() {

    }
}

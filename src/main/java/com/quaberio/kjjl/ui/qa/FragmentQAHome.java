/*
 * Home screen for the question-and-answer area, holding a question page and a circle page in a
 * ViewPager. initData creates both child fragments under the child fragment manager, keeps both
 * alive off screen, and links swipes to the two tab views. Taps on either tab move the pager. An
 * event with MAIN_SELECT_QUESTION jumps back to the question page once the pager has been set up.
 */
package com.quaberio.kjjl.ui.qa;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.databinding.FragmentQaBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qa.fragment.circle.CirclePageFragment;
import com.quaberio.kjjl.ui.qa.fragment.question.QuestionPageFragment;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * 问答主页
 */
public class FragmentQAHome extends BaseFragment<FragmentQaBinding> {

    /**
     * Stays null until initData runs; handleEventMsg uses this to tell whether the pager has an
     * adapter yet.
     */
    public List<Fragment> listFragments;

    @Override
    public void initClick() {
        // The question tab maps to page 0 and the circle tab to page 1, matching the order of
        // listFragments.
        RxView.clicks(vb.mTabViewQuestion, this::selectQuestionTab);
        RxView.clicks(vb.mTabViewCircle, this::selectCircleTab);
    }

    private void selectQuestionTab(View v) {
        vb.mTabViewQuestion.select();
        vb.viewPager.setCurrentItem(0);
    }

    private void selectCircleTab(View v) {
        vb.mTabViewCircle.select();
        vb.viewPager.setCurrentItem(1);
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // Before initData has run the pager has no adapter, so the switch to page 0 is skipped
        // rather than applied.
        if (msg.code == MsgCode.MAIN_SELECT_QUESTION) {
            if (listFragments != null) {
                vb.viewPager.setCurrentItem(0);
            }
        }
    }

    @Override
    public void initData() {
        listFragments = new ArrayList<>();
        listFragments.add(QuestionPageFragment.getInstance());
        listFragments.add(CirclePageFragment.getInstance());
        // getChildFragmentManager is used because these pages live inside this fragment, not
        // directly in the activity.
        HomeFragmentPageAdapter mHomeFragmentPageAdapter = new HomeFragmentPageAdapter(getChildFragmentManager(), listFragments);
        vb.viewPager.setAdapter(mHomeFragmentPageAdapter);
        // With two pages the limit is 1, so both fragments stay attached while the other one is
        // shown.
        vb.viewPager.setOffscreenPageLimit(listFragments.size() - 1);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    vb.mTabViewQuestion.select();
                } else {
                    vb.mTabViewCircle.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void initView() {

    }

    @Override
    public void lazyLoadData() {

    }
}

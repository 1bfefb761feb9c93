/*
 * Hosts three child lists for one type id under a pager with three tab views; all three are built
 * from the same id, with second values 0, 1 and 2. Tab clicks select the tab view and move the
 * pager to the matching index. A page change listener selects the matching tab view when the user
 * swipes, so both paths keep tab and page in step. The pages are created in setupPages, which is
 * posted 100 ms after lazyLoadData.
 */
package com.quaberio.kjjl.ui.qa.fragment.question;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quaberio.kjjl.databinding.FragmentQaQPageOtherBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class QuestionPageOtherFragment extends BaseFragment<FragmentQaQPageOtherBinding>{

    /**
     * Index 0 matches the first page in setupPages, which is built with second value 0; all three
     * tab handlers rely on that page order.
     */
    private void onAllTabClick(View view) {
        vb.mTabViewAll.select();
        vb.viewPager.setCurrentItem(0);

    }

    private void onCompleteTabClick(View view) {
        vb.mTabViewComplete.select();
        vb.viewPager.setCurrentItem(1);
    }

    private void onUncompleteTabClick(View view) {
        vb.mTabViewUnComplete.select();
        vb.viewPager.setCurrentItem(2);
    }

    /**
     * Read from the arguments in initView and passed to every child page.
     */
    public int id;


    public static QuestionPageOtherFragment getInstance(int content) {
        QuestionPageOtherFragment fragment =  new QuestionPageOtherFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", content);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mTabViewAll, view -> onAllTabClick(view));
        RxView.clicks(vb.mTabViewComplete, view -> onCompleteTabClick(view));
        RxView.clicks(vb.mTabViewUnComplete, view -> onUncompleteTabClick(view));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        id = getArguments().getInt("PARAM_CONTENT");

    }

    @Override
    public void lazyLoadData() {
        // setupPages runs after 100 ms on a Handler created on the calling thread's looper; each
        // lazyLoadData call posts it again, and it sets a new pager adapter every time it runs.
        new Handler().postDelayed(() -> setupPages(), 100L);
    }

    private void setupPages() {
        List<Fragment> pages = new ArrayList<>();
        pages.add(QuestionPageOtherChildFragment.getInstance(id,0));
        pages.add(QuestionPageOtherChildFragment.getInstance(id,1));
        pages.add(QuestionPageOtherChildFragment.getInstance(id,2));
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(getChildFragmentManager(),pages);
        vb.viewPager.setAdapter(adapter);
        // With three pages, a limit of 2 keeps all of them created, so switching tabs does not
        // rebuild a child.
        vb.viewPager.setOffscreenPageLimit(pages.size() - 1);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Positions outside 0 to 2 match no case and leave the tabs unchanged; with
                // exactly three pages, no such position occurs.
                switch (position) {
                    case 0:
                        vb.mTabViewAll.select();
                        break;
                    case 1:
                        vb.mTabViewComplete.select();
                        break;
                    case 2:
                        vb.mTabViewUnComplete.select();
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }


}

/*
 * Hosts two TeacherListFragment pages, created with arguments 1 and 2, inside a ViewPager. Two
 * text tags above the pager act as tabs. Tapping a tag selects it and moves the pager. Swiping the
 * pager calls onPageSelected, which updates the tags, so they always match the page shown. A
 * search area opens SearchTeacherActivity.
 */
package com.quaberio.kjjl.ui.qa;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.quaberio.kjjl.databinding.ActivityTeacherListBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.quaberio.kjjl.ui.qa.fragment.teacher.TeacherListFragment;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class TeacherListActivity extends BaseActivity<ActivityTeacherListBinding> {

    @Override
    public void initView() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(TeacherListFragment.getInstance(1));
        fragments.add(TeacherListFragment.getInstance(2));
        HomeFragmentPageAdapter adapter = new HomeFragmentPageAdapter(
                getSupportFragmentManager(),
                fragments);
        vb.viewPager.setAdapter(adapter);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 maps to the "all" tag, and any other page maps to the "follow" tag.
                if (position == 0) {
                    vb.mTextTagViewAll.select();
                    vb.mTextTagViewFollow.unSelect();
                } else {
                    vb.mTextTagViewAll.unSelect();
                    vb.mTextTagViewFollow.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    public void initClick() {
        RxView.clicks(vb.ivBack, jzView -> onBackClick(jzView));
        RxView.clicks(vb.llSearch, jzView -> onSearchClick(jzView));
        RxView.clicks(vb.mTextTagViewAll, jzView -> onAllTabClick(jzView));
        RxView.clicks(vb.mTextTagViewFollow, jzView -> onFollowTabClick(jzView));

    }

    @Override
    public void initData() {
    }

    private void onBackClick(View view) {
        finish();
    }


    private void onSearchClick(View view) {
        startActivity(new Intent(mContext, SearchTeacherActivity.class));
    }


    private void onAllTabClick(View view) {
        vb.mTextTagViewAll.select();
        vb.mTextTagViewFollow.unSelect();
        // setCurrentItem also triggers onPageSelected, which selects the same tags again; the
        // direct calls above update the tags right away.
        vb.viewPager.setCurrentItem(0);
    }

    private void onFollowTabClick(View view) {
        vb.mTextTagViewAll.unSelect();
        vb.mTextTagViewFollow.select();
        // Index 1 is the fragment created with argument 2.
        vb.viewPager.setCurrentItem(1);
    }
}

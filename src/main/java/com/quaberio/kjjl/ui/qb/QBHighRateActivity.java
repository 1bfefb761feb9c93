/*
 * Two-tab screen, marked deprecated, whose pager holds QBHighRateFragment instances made with 1
 * and 2. Tapping a tab view selects it and moves the pager to the same index. Swiping the pager
 * selects the matching tab through the page listener, so the two stay in step either way.
 */
package com.quaberio.kjjl.ui.qb;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.th.kjjl.databinding.ActivityQbHighRateBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.qb.fragment.QBHighRateFragment;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class QBHighRateActivity extends BaseActivity<ActivityQbHighRateBinding> {
    @Override
    public void initView() {
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mTabView1, this::selectFirstTab);
        RxView.clicks(vb.mTabView2, this::selectSecondTab);
    }

    @Override
    public void initData() {
        List<Fragment> dlist = new ArrayList();
        dlist.add(QBHighRateFragment.getInstance(1));
        dlist.add(QBHighRateFragment.getInstance(2));
        HomeFragmentPageAdapter homeFragmentPageAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), dlist);
        vb.viewPager.setAdapter(homeFragmentPageAdapter);
        // A limit of size minus one (here 1) keeps both pages alive instead of rebuilding the
        // hidden one.
        vb.viewPager.setOffscreenPageLimit(dlist.size() - 1);
        vb.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only two pages exist, so position 0 maps to the first tab and any other position
                // to the second.
                if (position == 0) {
                    vb.mTabView1.select();
                } else {
                    vb.mTabView2.select();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    private void selectFirstTab(View it) {
        vb.mTabView1.select();
        vb.viewPager.setCurrentItem(0);
    }

    private void selectSecondTab(View it) {
        vb.mTabView2.select();
        vb.viewPager.setCurrentItem(1);
    }
}

/*
 * Hosts three tabs of the same practice fragment that differ only by the "PARAM_TYPE" argument (0,
 * 1 or 2). initData builds the pages and attaches them to the pager, and the tab layout then takes
 * its tabs from the pager. Every page also receives the extras this activity was started with, so
 * each fragment sees the caller's parameters plus its own type.
 */
package com.quaberio.kjjl.ui.qb;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.library.core.common.adapter.PagerFragmentAdapter;
import com.quaberio.kjjl.databinding.ActivityExaminationSitePracticeBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qb.fragment.ExaminationSitePracticeFragment;
import com.quaberio.kjjl.ui.qb.mvpview.ExaminationSitePracticeView;

import java.util.ArrayList;
import java.util.List;

public class ExaminationSitePracticeActivity extends BaseActivity<ActivityExaminationSitePracticeBinding> implements ExaminationSitePracticeView {
    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // One title per fragment, by index; PagerFragmentAdapter pairs fragments.get(i) with
        // titleList[i], so the two must stay the same length.
        final String[] titleList = {"", "", ""};
        List<Fragment> fragments = new ArrayList<>();
        Fragment fragment = new ExaminationSitePracticeFragment();
        // getExtras is called again for each page so that each fragment gets its own bundle and
        // its own PARAM_TYPE value, rather than all three sharing one bundle that ends up holding
        // the last value written.
        Bundle bundle = getIntent().getExtras();
        bundle.putInt("PARAM_TYPE", 0);
        fragment.setArguments(bundle);
        fragments.add(fragment);
        Fragment fragment2 = new ExaminationSitePracticeFragment();
        Bundle bundle2 = getIntent().getExtras();
        bundle2.putInt("PARAM_TYPE", 1);
        fragment2.setArguments(bundle2);
        fragments.add(fragment2);
        Fragment fragment3 = new ExaminationSitePracticeFragment();
        Bundle bundle3 = getIntent().getExtras();
        bundle3.putInt("PARAM_TYPE", 2);
        fragment3.setArguments(bundle3);
        fragments.add(fragment3);
        vb.vpPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments, titleList));
        // Must run after setAdapter, because setupWithViewPager builds the tabs from the adapter
        // that is already installed.
        vb.tabLayout.setupWithViewPager(vb.vpPager);
    }

    @Override
    public void initClick() {

    }
}

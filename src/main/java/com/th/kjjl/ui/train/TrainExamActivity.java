/*
 * Opens a training exam in a single-page ViewPager: initView reads the TrainTaskBean passed as
 * PARAM_CONTENT and sets the title from it, and initData wraps a TrainExamFragment built from that
 * same bean. initData therefore depends on initView having set trainTaskBean first.
 */
package com.th.kjjl.ui.train;

import androidx.fragment.app.Fragment;

import com.th.kjjl.databinding.ActivityTrainExamBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qa.adapter.HomeFragmentPageAdapter;
import com.th.kjjl.ui.train.fragment.TrainExamFragment;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class TrainExamActivity extends BaseActivity<ActivityTrainExamBinding> {
    TrainTaskBean trainTaskBean;
    TrainExamFragment trainExamFragment;

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        trainTaskBean = (TrainTaskBean) getIntent().getSerializableExtra("PARAM_CONTENT");
        vb.mTitleBarView.setTitle(trainTaskBean.getName());
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {
        List<Fragment> list = new ArrayList<>();
        // The fragment is kept in a field as well as in the list handed to the pager adapter.
        list.add(trainExamFragment = TrainExamFragment.getInstance(trainTaskBean));
        HomeFragmentPageAdapter mHomeFragmentPageAdapter = new HomeFragmentPageAdapter(getSupportFragmentManager(), list);
        vb.viewPager.setAdapter(mHomeFragmentPageAdapter);
    }
}

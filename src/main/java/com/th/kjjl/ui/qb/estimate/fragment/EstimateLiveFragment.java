/*
 * Shows a screen for one subject. getInstance stores the subject id as an argument, and initView
 * reads it back and pads the title bar for the status bar. It loads no data and handles no clicks.
 */
package com.th.kjjl.ui.qb.estimate.fragment;

import android.os.Bundle;

import com.th.kjjl.databinding.FragmentEstimateLiveBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.utils.StatusBarUtil;

public class EstimateLiveFragment extends BaseFragment<FragmentEstimateLiveBinding> {
    int subjectId;

    public static EstimateLiveFragment getInstance(int subjectId) {
        EstimateLiveFragment fragment = new EstimateLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // If no value was stored, getInt returns 0.
        subjectId = getArguments().getInt("PARAM_ID");
        StatusBarUtil.setPadding(mContext, vb.mTitleBarView);
    }

    @Override
    public void lazyLoadData() {

    }
}

/*
 * Reads an int subject id and pads the title bar for the status bar; it loads no data and wires no
 * clicks.
 */
package com.quaberio.kjjl.ui.qb.estimate.fragment;

import android.os.Bundle;

import com.quaberio.kjjl.databinding.FragmentEstimateLiveBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.utils.StatusBarUtil;

/**
 * <p>考试-模拟考试直播
 */
public class EstimateLiveFragment extends BaseFragment<FragmentEstimateLiveBinding> {

    public int subjectId;

    public static EstimateLiveFragment getInstance(int subjectId) {
        EstimateLiveFragment fragment = new EstimateLiveFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // getInt returns 0 when the bundle has no PARAM_ID.
        subjectId = getArguments().getInt("PARAM_ID");
        StatusBarUtil.setPadding(mContext, vb.mTitleBarView);
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoadData() {
    }

}

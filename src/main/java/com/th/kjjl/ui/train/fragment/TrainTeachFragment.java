/*
 * Shows a lesson's handout in the viewer, or a no-handout notice when the lesson has none. The url
 * goes into the fragment's arguments in getInstance and is read back in initView. initData relies
 * on that read having happened first. onDestroy frees the viewer.
 */
package com.th.kjjl.ui.train.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.databinding.FragmentVideoTeachBinding;

/**
 * The handout tab ("讲义") under a camp lesson's player: the lesson's attachment opened in the
 * handout viewer, or a no-handout notice when the lesson has none.
 */
public class TrainTeachFragment extends BaseFragment<FragmentVideoTeachBinding> {

    String attachmentUrl;

    /**
     * The url travels in the arguments under "PARAM_CONTENT". A null or empty url later leads to
     * the no-handout notice.
     */
    public static TrainTeachFragment getInstance(String attachmentUrl) {
        TrainTeachFragment fragment = new TrainTeachFragment();
        Bundle args = new Bundle();
        args.putString("PARAM_CONTENT", attachmentUrl);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Needs the arguments set by getInstance; a fragment created any other way has none to
        // read.
        attachmentUrl = getArguments().getString("PARAM_CONTENT");
    }

    @Override
    public void initData() {
        // TextUtils.isEmpty covers both null and "", so a missing argument also shows the notice.
        if (TextUtils.isEmpty(attachmentUrl)) {
            vb.mTechView.setVisibility(View.GONE);
            vb.mNoDataView.setVisibility(View.VISIBLE);
            vb.mNoDataView.setStrTps("暂无讲义");
            vb.mNoDataView.setStrRetry("");
        } else {
            vb.mNoDataView.setVisibility(View.GONE);
            vb.mTechView.setVisibility(View.VISIBLE);
            vb.mTechView.loadPdf(attachmentUrl);
        }
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public void initClick() {
    }

    @Override
    public void onDestroy() {
        // Runs in every case, even when initData showed the notice and the viewer stayed hidden.
        vb.mTechView.releaseWeb();
        super.onDestroy();
    }
}

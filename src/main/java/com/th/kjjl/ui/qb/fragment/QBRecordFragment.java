/*
 * Shows a subject's answer record list, built the same way as the daily practice page. initView
 * reads the subject id, lazyLoadData requests getTodayList from QBPresenter, and
 * getMockListSuccess appends results to the list the adapter shares. The other QBMvpView callbacks
 * are left empty.
 */
package com.th.kjjl.ui.qb.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentQbAnswerBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.quaberio.kjjl.ui.qb.adapter.QBDayLxAdapter;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.th.kjjl.ui.qb.mvpview.QBMvpView;
import com.th.kjjl.ui.qb.presenter.QBPresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题记录
 */
public class QBRecordFragment extends BaseFragment<FragmentQbAnswerBinding> implements QBMvpView {
    @InjectPresenter
    QBPresenter qbPresenter;

    List<QBMockBean> listBean;
    QBDayLxAdapter adapter;

    int subjectId;
    int type;

    @Override
    public void initView() {
        // Missing arguments read as 0, since getInt falls back to 0.
        subjectId = getArguments().getInt("PARAM_ID");
        type = getArguments().getInt("PARAM_CONTENT");
    }

    public static QBRecordFragment getInstance(int subjectId, int type) {
        QBRecordFragment fragment = new QBRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", subjectId);
        bundle.putInt("PARAM_CONTENT", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        // The adapter shares listBean, so later appends appear after notifyDataSetChanged; no
        // subject id is passed to it here.
        adapter = new QBDayLxAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initClick() {
        // Retry from the no-data view sends the same request as the first load.
        RxView.clicks(vb.mNoDataView.getRetry(), v -> lazyLoadData());
    }

    @Override
    public void lazyLoadData() {
        qbPresenter.getTodayList(subjectId);
    }

    @Override
    public void getQBTypeListSuccess(List<QBTypeBean> result) {

    }

    @Override
    public void fail(int tag, String error) {
        // A failure only shows the error and leaves the current rows and no-data view as they
        // were.
        showNetError(error);
    }

    @Override
    public void getMockListSuccess(List<QBMockBean> result) {
        // An empty or null result shows the no-data view without clearing rows already there; a
        // non-empty one hides it and appends every item.
        if (result != null && result.size() > 0) {
            vb.mNoDataView.setVisibility(View.GONE);

            listBean.addAll(result);
            adapter.notifyDataSetChanged();
        } else {
            vb.mNoDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getJuniorLevelChapterListSuccess(List<QBChapterBean> result) {

    }

    @Override
    public void getChapterListSuccess(List<QBChapterBean> result) {

    }
}

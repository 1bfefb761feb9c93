/*
 * Daily practice page that lists today's question sets for one subject. lazyLoadData asks the
 * presenter for today's list. The result arrives in getMockListSuccess, which adds it to listBean,
 * the list the adapter was built with, and notifies the adapter. The retry button repeats the lazy
 * load, and the chapter and type callbacks of the shared view interface do nothing here.
 */
package com.quaberio.kjjl.ui.qb.fragment;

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
import com.quaberio.kjjl.ui.qb.presenter.QBPresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * 每日答题
 */
public class QBDayLxFragment extends BaseFragment<FragmentQbAnswerBinding> implements QBMvpView {

    @InjectPresenter
    public QBPresenter qbPresenter;
    public int subjectId;
    public int type;

    public QBDayLxAdapter adapter;
    public List<QBMockBean> listBean;

    /**
     * Stores subjectId under PARAM_ID and type under PARAM_CONTENT, the same keys initView reads
     * back.
     */
    public static QBDayLxFragment getInstance(int subjectId,int type) {
        QBDayLxFragment fragment = new QBDayLxFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", subjectId);
        bundle.putInt("PARAM_CONTENT", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initView() {
        subjectId = getArguments().getInt("PARAM_ID");
        type = getArguments().getInt("PARAM_CONTENT");
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new QBDayLxAdapter(mContext,listBean);
        // Relies on initView having set subjectId first.
        adapter.setSubjectId(subjectId);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoadData() {
        qbPresenter.getTodayList(subjectId);
    }

    @Override
    public void initData() {

    }


    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), v -> onRetryClick(v));
    }


    private void onRetryClick(View view) {
        lazyLoadData();
    }

    @Override
    public void getChapterListSuccess(List<QBChapterBean> list) {

    }

    @Override
    public void getJuniorLevelChapterListSuccess(List<QBChapterBean> list) {

    }

    @Override
    public void getQBTypeListSuccess(List<QBTypeBean> list) {

    }

    @Override
    public void getMockListSuccess(List<QBMockBean> list) {
        // Null or empty input shows the no-data view and removes nothing from the list.
        if (list != null && list.size() > 0) {
            vb.mNoDataView.setVisibility(View.GONE);
            // New items are appended to what is already there, not swapped in.
            listBean.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            vb.mNoDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }
}

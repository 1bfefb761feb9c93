/*
 * Shows the daily practice list for one subject. The subject id comes in through the arguments and
 * is requested from QBPresenter on lazy load. Results arrive in getMockListSuccess, which appends
 * them to the list the adapter shares and toggles the no-data view. The other QBMvpView callbacks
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
 * 每日一练
 */
public class QBDayLxFragment extends BaseFragment<FragmentQbAnswerBinding> implements QBMvpView {
    @InjectPresenter
    QBPresenter qbPresenter;

    List<QBMockBean> listBean;
    QBDayLxAdapter adapter;

    int subjectId;
    int type;

    @Override
    public void initView() {
        // The subject id comes from the bundle built in getInstance; if the fragment was created
        // without it, getInt yields 0.
        subjectId = getArguments().getInt("PARAM_ID");
        type = getArguments().getInt("PARAM_CONTENT");
    }

    /**
     * Both values go into the arguments bundle rather than fields, so initView reads them back
     * after the fragment is created.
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
    public void initData() {

    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        // The adapter and this fragment hold the same listBean, so appending to listBean and
        // notifying is how new rows appear.
        adapter = new QBDayLxAdapter(mContext, listBean);
        // subjectId must already be set by initView here, or the adapter is given 0.
        adapter.setSubjectId(subjectId);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initClick() {
        // The retry button on the no-data view simply repeats the lazy load request.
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
        showNetError(error);
    }

    @Override
    public void getMockListSuccess(List<QBMockBean> result) {
        // A null or empty result leaves the current rows as they are and only shows the no-data
        // view; a non-empty one hides it and appends every item.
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

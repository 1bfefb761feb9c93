/*
 * Lists the mock exams for one subject and keeps that list current. lazyLoadData asks
 * EstimatePresenter for the subject's exams, and the getEstimateExamList callback swaps them into
 * the list shared with EstimateExamAdapter. The no-data retry button and a REFRESH_ESTIMATE event
 * both run the same query again.
 */
package com.quaberio.kjjl.ui.qb.estimate.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentEstimateBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.quaberio.kjjl.ui.qb.estimate.adapter.EstimateExamAdapter;
import com.quaberio.kjjl.ui.qb.estimate.model.EstimateExamBean;
import com.quaberio.kjjl.ui.qb.estimate.mvpview.EstimateMvpView;
import com.quaberio.kjjl.ui.qb.estimate.presenter.EstimatePresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>考试-模拟考试
 */
public class EstimateFragment extends BaseFragment<FragmentEstimateBinding> implements EstimateMvpView {

    public List<EstimateExamBean> listBean;
    public EstimateExamAdapter adapter;
    public String subjectId;

    @InjectPresenter
    public EstimatePresenter estimatePresenter;


    public static EstimateFragment getInstance(String subjectId) {
        EstimateFragment fragment = new EstimateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ID", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // subjectId arrives here as a String, while EstimateLiveFragment takes an int.
        subjectId = getArguments().getString("PARAM_ID");
        StatusBarUtil.setPadding(mContext, vb.mTitleBarView);
        // listBean is the list handed to the adapter, so later updates change its contents in
        // place rather than replacing it.
        listBean = new ArrayList<>();
        adapter = new EstimateExamAdapter(mContext, listBean);
        vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.mRecyclerView.setAdapter(adapter);
    }

    /**
     * 初始化点击
     */
    @Override
    public void initClick() {
        // Retry repeats lazyLoadData with the same subjectId.
        RxView.clicks(vb.mNoDataView.getRetry(), view -> reload(view));
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
    }

    @Override
    public void lazyLoadData() {
        estimatePresenter.query(subjectId);
    }

    private void reload(View view) {
        lazyLoadData();
    }

    @Override
    public void getEstimateExamList(List<EstimateExamBean> data) {
        // Non-empty data replaces the rows and hides the no-data view; null or empty data only
        // shows that view and leaves the previous rows in listBean.
        if (data != null && data.size() > 0) {
            vb.mNoDataView.setVisibility(View.GONE);
            listBean.clear();
            listBean.addAll(data);
            adapter.notifyDataSetChanged();
        } else {
            vb.mNoDataView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        // The base handling runs first; REFRESH_ESTIMATE then repeats the same query as the first
        // load.
        super.handleEventMsg(eventMsg);
        if (eventMsg.code == MsgCode.REFRESH_ESTIMATE) {
            lazyLoadData();
        }
    }

}

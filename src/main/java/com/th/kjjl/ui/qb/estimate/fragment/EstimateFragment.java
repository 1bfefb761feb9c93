/*
 * Lists the estimate exams for one subject. lazyLoadData asks the presenter for the list, and the
 * presenter answers through getEstimateExamList. That method refills, in place, a single list
 * shared with the adapter, or shows the no-data view when the result is empty. The retry button
 * and a REFRESH_ESTIMATE event both repeat the same query.
 */
package com.th.kjjl.ui.qb.estimate.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentEstimateBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qb.estimate.adapter.EstimateExamAdapter;
import com.th.kjjl.ui.qb.estimate.model.EstimateExamBean;
import com.th.kjjl.ui.qb.estimate.mvpview.EstimateMvpView;
import com.th.kjjl.ui.qb.estimate.presenter.EstimatePresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

public class EstimateFragment extends BaseFragment<FragmentEstimateBinding>
        implements EstimateMvpView {
    @InjectPresenter
    EstimatePresenter estimatePresenter;
    EstimateExamAdapter adapter;
    String subjectId;
    /**
     * The backing list handed to the adapter in initView. It is cleared and refilled rather than
     * replaced, so the adapter keeps seeing the same instance.
     */
    List<EstimateExamBean> listBean;

    public static EstimateFragment getInstance(String subjectId) {
        EstimateFragment fragment = new EstimateFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ID", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), v -> {
            lazyLoadData();
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        subjectId = getArguments().getString("PARAM_ID");
        StatusBarUtil.setPadding(mContext, vb.mTitleBarView);

        listBean = new ArrayList<>();
        adapter = new EstimateExamAdapter(mContext, listBean);
        vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoadData() {
        estimatePresenter.query(subjectId);
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        // The base handler runs first; after that, this fragment reacts only to the refresh code.
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.REFRESH_ESTIMATE) {
            lazyLoadData();
        }
    }

    @Override
    public void fail(int code, String errorMsg) {
        showNetError(errorMsg);
    }

    @Override
    public void getEstimateExamList(List<EstimateExamBean> list) {
        // A null or empty result shows the no-data view but leaves the previous rows in the list.
        if (list != null && list.size() > 0) {
            vb.mNoDataView.setVisibility(View.GONE);
            listBean.clear();
            listBean.addAll(list);
            adapter.notifyDataSetChanged();
        } else {
            vb.mNoDataView.setVisibility(View.VISIBLE);
        }
    }
}

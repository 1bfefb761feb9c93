/*
 * Shows the logged-in user's avatar and nickname above a list of mock-exam results. lazyLoadData
 * subscribes to EstimateSubscribe.QueryResults directly rather than through a presenter. Its
 * observer fills the list shared with EstimateResultAdapter or shows the no-data view, and a
 * REFRESH_ESTIMATE event runs the load again.
 */
package com.quaberio.kjjl.ui.qb.estimate.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelveno.app.common.bean.LoginData;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.EstimateSubscribe;
import com.quaberio.kjjl.databinding.FragmentEstimateMineBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.quaberio.kjjl.ui.qb.estimate.adapter.EstimateResultAdapter;
import com.quaberio.kjjl.ui.qb.estimate.model.EstimateReportBean;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.utils.image.ImageUtils;

import lib.account.android.app.user.UserManager;
import downloadui.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>考试-模拟考试成绩
 */
public class EstimateMineFragment extends BaseFragment<FragmentEstimateMineBinding> {

    public List<EstimateReportBean> listBean;
    public EstimateResultAdapter adapter;
    public String subjectId;

    public static EstimateMineFragment getInstance(String subjectId) {
        EstimateMineFragment fragment = new EstimateMineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ID", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // subjectId is read from SpUtils under sp_key_subject_id, with an empty string as the
        // default, and converted with toString.
        subjectId = SpUtils.get(mContext, "sp_key_subject_id", "").toString();
        StatusBarUtil.setPadding(mContext, vb.mTitleBarView);
        // getLoginData() must return non-null data here, because the avatar and nickname are read
        // from it without a check.
        LoginData user = UserManager.getLoginData();
        ImageUtils.showAvatar(mContext, user.getAvatar(), vb.ivAvatar);
        vb.tvUsername.setText(user.getNickName());
        listBean = new ArrayList<>();
        adapter = new EstimateResultAdapter(mContext, listBean);
        vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoadData() {
        // Each call starts a new subscription, and its results arrive in onSuccess or onFailure of
        // a BaseObserver built with mContext.
        EstimateSubscribe.newInstance().QueryResults(subjectId)
                .subscribe(new BaseObserver<HttpResult<List<EstimateReportBean>>>(mContext) {
                    @Override
                    public void onSuccess(HttpResult<List<EstimateReportBean>> t) {
                        // The rule matches EstimateFragment: non-empty results replace listBean in
                        // place and hide the no-data view, while null or empty results only show
                        // that view.
                        if (t.result != null && t.result.size() > 0) {
                            vb.mNoDataView.setVisibility(View.GONE);
                            listBean.clear();
                            listBean.addAll(t.result);
                            adapter.notifyDataSetChanged();
                        } else {
                            vb.mNoDataView.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The qualified this makes sure the call reaches the fragment's
                        // showNetError from inside the anonymous observer.
                        EstimateMineFragment.this.showNetError(msg);
                    }
                });
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        // Reloads with the same subjectId as the first load.
        if (eventMsg.code == MsgCode.REFRESH_ESTIMATE) {
            lazyLoadData();
        }
    }

}

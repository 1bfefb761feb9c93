/*
 * Shows the current user's avatar and nickname above a list of that user's estimate results. The
 * subject id comes from shared preferences. lazyLoadData queries the results directly through
 * EstimateSubscribe rather than through a presenter. On success it refills the adapter's list in
 * place; when nothing is returned it shows the no-data view. A REFRESH_ESTIMATE event repeats the
 * query.
 */
package com.th.kjjl.ui.qb.estimate.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.EstimateSubscribe;
import com.th.kjjl.databinding.FragmentEstimateMineBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qb.estimate.adapter.EstimateResultAdapter;
import com.th.kjjl.ui.qb.estimate.model.EstimateReportBean;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.image.ImageUtils;
import com.pelveno.app.common.bean.UserBean;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import downloadui.SpUtils;

import app.account.LoginUtil;

import java.util.ArrayList;
import java.util.List;

public class EstimateMineFragment extends BaseFragment<FragmentEstimateMineBinding> {
    EstimateResultAdapter adapter;
    String subjectId;
    List<EstimateReportBean> listBean;

    public static EstimateMineFragment getInstance(String subjectId) {
        EstimateMineFragment fragment = new EstimateMineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ID", subjectId);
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
        // If no subject id has been saved under this key, the value falls back to the empty-string
        // default.
        subjectId = SpUtils.get(mContext, "sp_key_subject_id", "").toString();
        StatusBarUtil.setPadding(mContext, vb.mTitleBarView);

        UserBean bean = LoginUtil.getUser();

        ImageUtils.showAvatar(mContext,bean.getAvatar(),vb.ivAvatar);

        vb.tvUsername.setText(bean.getNickName());
        // The list is created once and handed to the adapter; later loads only clear and refill
        // it.
        listBean = new ArrayList<>();
        adapter = new EstimateResultAdapter(mContext, listBean);
        vb.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        // The base handler runs first; after that, only the refresh code triggers a new query.
        if (msg.code == MsgCode.REFRESH_ESTIMATE) {
            lazyLoadData();
        }
    }

    @Override
    public void lazyLoadData() {
        EstimateSubscribe.newInstance()
                .QueryResults(subjectId)
                .subscribe(new BaseObserver<HttpResult<List<EstimateReportBean>>>(mContext) {

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        // A failure only shows the network error; the list stays as it was.
                        showNetError(errorMsg);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<EstimateReportBean>> bean) {
                        // A null or empty result shows the no-data view and keeps any rows from an
                        // earlier load.
                        if (bean.result != null && bean.result.size() > 0) {
                            vb.mNoDataView.setVisibility(View.GONE);
                            listBean.clear();
                            listBean.addAll(bean.result);
                            adapter.notifyDataSetChanged();
                        } else {
                            vb.mNoDataView.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}

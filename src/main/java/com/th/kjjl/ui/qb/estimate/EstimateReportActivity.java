/*
 * Shows the result of an estimate exam for the examId passed as PARAM_ID. initView reads the id;
 * initData requests the report and fills in the score, done and total counts, defeat percentage,
 * ranking and exam name. Each button posts an app-wide message: back posts a return-to-home
 * message, re-estimate posts a refresh and reopens the exam screen in restart mode, and both
 * finish this screen.
 */
package com.th.kjjl.ui.qb.estimate;

import android.content.Intent;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.EstimateSubscribe;
import com.th.kjjl.databinding.ActivityQbEstimateReportBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qb.estimate.model.EstimateReportBean;
import com.th.kjjl.utils.ShareUtil;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.TextUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.MsgCode;

import com.th.kjjl.App;

public class EstimateReportActivity extends BaseActivity<ActivityQbEstimateReportBinding> {
    String examId = "";

    @Override
    public void initClick() {
        RxView.clicks(vb.tvBack, v -> {
            // Posts the message before finishing so listeners can react while this screen closes.
            App.post(MsgCode.BACK_TO_ESTIMATE_HOME);
            finish();
        });

        RxView.clicks(vb.tvReEstimate, v -> {
            App.post(MsgCode.REFRESH_ESTIMATE);

            Intent intent = new Intent(mContext, EstimateExamActivity.class);
            // Passes only PARAM_ID2 and restart = true. With no PARAM_ID, EstimateExamActivity's
            // subjectId defaults to 0.
            intent.putExtra("PARAM_ID2", examId);
            intent.putExtra("PARAM_BOOLEAN", true);
            mContext.startActivity(intent);
            finish();
        });

        RxView.clicks(vb.tvShare, v -> {
            ShareUtil.shareWXMiniProgramEstimate();
        });
    }

    @Override
    public void initData() {
        // The request uses examId, so it needs the value read in initView. Failures are shown
        // through showNetError.
        EstimateSubscribe.newInstance().EstimateRePort(examId).subscribe(new BaseObserver<HttpResult<EstimateReportBean>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                showNetError(msg);
            }

            @Override
            public void onSuccess(HttpResult<EstimateReportBean> examReportHttpResult) {
                EstimateReportBean data = examReportHttpResult.result;
                // Each field is copied straight from the result; counts and ranking are turned
                // into text by string concatenation.
                vb.tvScore.setText(TextUtil.removeTrailingZeros(data.getScore()));
                vb.tvEsCounts.setText(data.getDoneCount() + "");
                vb.tvAllCounts.setText("/" + data.getTotalCount());
                vb.tvPercent.setText(TextUtil.removeTrailingZeros(data.getDefeatPercent()));
                vb.tvSort.setText(data.getRanking() + "");
                vb.tvAllSort.setText("/" + data.getParticipantsrCount());
                vb.tvName.setText(data.getExamName());

            }
        });
    }

    @Override
    public void initView() {
        // Makes the status bar immersive and pads the title bar so it sits below the status bar.
        StatusBarUtil.immersive(mContext);
        StatusBarUtil.setPadding(mContext, vb.mTitleBarView);

        examId = getIntent().getStringExtra("PARAM_ID");
    }
}

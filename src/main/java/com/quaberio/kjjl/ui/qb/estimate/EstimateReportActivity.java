/*
 * Shows the score report for one exam. initView reads the exam id from the intent, and initData
 * fetches the report through EstimateSubscribe and fills in the score, progress, percentage,
 * ranking and exam name. The back button posts BACK_TO_ESTIMATE_HOME and closes the screen. The
 * re-estimate button posts REFRESH_ESTIMATE and reopens the exam screen in restart mode.
 */
package com.quaberio.kjjl.ui.qb.estimate;

import android.content.Intent;
import android.view.View;

import com.pelveno.app.common.bean.event.MsgCode;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.EstimateSubscribe;
import com.quaberio.kjjl.databinding.ActivityQbEstimateReportBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.quaberio.kjjl.ui.qb.estimate.model.EstimateReportBean;
import com.quaberio.kjjl.utils.ShareUtil;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.TextUtil;
import com.quaberio.kjjl.widget.RxView;
import org.greenrobot.eventbus.EventBus;

public class EstimateReportActivity extends BaseActivity<ActivityQbEstimateReportBinding> {

    /**
     * Empty until initView reads PARAM_ID, which must happen before initData sends the request.
     */
    public String examId = "";

    @Override
    public void initClick() {
        //返回首页
        //重新估分
        RxView.clicks(vb.tvBack, aVoid -> {
            onBackClick(aVoid);
        });
        RxView.clicks(vb.tvReEstimate, aVoid -> {
            restartEstimate(aVoid);
        });
        RxView.clicks(vb.tvShare, aVoid -> {
            ShareUtil.shareWXMiniProgramEstimate();
        });

    }

    @Override
    public void initData() {
        // Failure shows the network error. Success writes each report field into its view, showing
        // the done count and ranking as value and "/total" pairs.
        EstimateSubscribe.newInstance().EstimateRePort(examId).subscribe(new BaseObserver<HttpResult<EstimateReportBean>>(disposables) {
            @Override
            public void onFailure(int i, String s) {
                EstimateReportActivity.this.showNetError(s);
            }

            @Override
            public void onSuccess(HttpResult<EstimateReportBean> httpResult) {
                EstimateReportBean result = httpResult.result;
                vb.tvScore.setText(TextUtil.removeTrailingZeros(result.getScore()));
                vb.tvEsCounts.setText("" + result.getDoneCount());
                vb.tvAllCounts.setText("/" + result.getTotalCount());
                vb.tvPercent.setText(TextUtil.removeTrailingZeros(result.getDefeatPercent()));
                vb.tvSort.setText("" + result.getRanking());
                vb.tvAllSort.setText("/" + result.getParticipantsrCount());
                vb.tvName.setText(result.getExamName());
            }
        });
    }

    @Override
    public void initView() {
        StatusBarUtil.immersive(mContext);
        StatusBarUtil.setPadding(mContext, vb.mTitleBarView);
        examId = getIntent().getStringExtra("PARAM_ID");


    }

    //返回首页
    private void onBackClick(View vBecomeMember) {
        EventBus.getDefault().post(MsgCode.BACK_TO_ESTIMATE_HOME);
        finish();
    }

    //重新估分
    private void restartEstimate(View vBecomeMember) {
        // The restart passes only the exam id and PARAM_BOOLEAN true, so the exam screen's subject
        // id falls back to 0.
        EventBus.getDefault().post(MsgCode.REFRESH_ESTIMATE);
        Intent intent = new Intent(mContext, EstimateExamActivity.class);
        intent.putExtra("PARAM_ID2", examId);
        intent.putExtra("PARAM_BOOLEAN", true);
        mContext.startActivity(intent);
        finish();
    }


}

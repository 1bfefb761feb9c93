/*
 * Shows a single knowledge point for a training task: its name, an HTML description and a video.
 * Each of the last two appears only when the server returns it. The "PARAM_STATE" extra decides
 * whether the "all right" button starts greyed and simply closes the screen, or whether it marks
 * the point through TrainSubscribeUtil. Restart opens TrainExamActivity with the same task bean,
 * flagged as a restart.
 */
package com.th.kjjl.ui.train;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityTrainKnowledgePointBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.train.model.TrainKnowledgeBean;
import com.th.kjjl.ui.train.model.TrainKnowledgePointBean;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.ui.train.mvpview.TrainKnowledgeMvpView;
import com.th.kjjl.ui.train.presenter.TrainKnowledgePresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.subscribe.TrainSubscribeUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.List;

public class KnowledgePointActivity extends BaseActivity<ActivityTrainKnowledgePointBinding> implements TrainKnowledgeMvpView {
    @InjectPresenter
    TrainKnowledgePresenter trainKnowledgePresenter;
    TrainTaskBean trainTaskBean;
    int status;

    @Override

    public void initView() {
        StatusBarUtil.darkMode(this, true);
        trainTaskBean = (TrainTaskBean) getIntent().getSerializableExtra("PARAM_CONTENT");
        // The value defaults to 0 when the extra is absent, which leaves the button active.
        status = getIntent().getIntExtra("PARAM_STATE", 0);
        // The outer scroll view handles scrolling, and the web view's nested scrolling is turned
        // off, so the description scrolls along with the page.
        vb.mNestedScrollView.setNestedScrollingEnabled(true);
        vb.mHtmlFormWebView.setNestedScrollingEnabled(false);
        if (status == 1) {
            vb.tvAllRight.setBackgroundResource(R.drawable.bg_line_99_20);
            vb.tvAllRight.setTextColor(mContext.getResources().getColor(R.color.gray_9));
        }

    }

    @Override
    public void initData() {
        trainKnowledgePresenter.getKnowledgePoint(trainTaskBean.getKnowledgeId());
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.tvAllRight, unit -> {
            if (status == 1) {
                finish();
            } else {
                // For a bean whose beanType is 1, 0 is sent in place of the task id. The callback
                // greys the button and posts REFRESH_KNOWLEDGE_LIST so that other screens reload
                // their lists, but it does not change status.
                TrainSubscribeUtil.updateKnowledge(mContext, trainTaskBean.getBeanType() == 1 ? 0 : trainTaskBean.getId(), trainTaskBean.getKnowledgeId(), 1, () -> {
                    vb.tvAllRight.setBackgroundResource(R.drawable.bg_line_99_20);
                    vb.tvAllRight.setTextColor(mContext.getResources().getColor(R.color.gray_9));
                    App.post(MsgCode.REFRESH_KNOWLEDGE_LIST);
                });
            }
        });
        RxView.clicks(vb.tvRestart, unit -> {
            Intent intent = new Intent(mContext, TrainExamActivity.class);
            // The flag is set on the shared bean before it is put into the intent, so the exam
            // screen receives restart = true.
            trainTaskBean.setRestart(true);
            intent.putExtra("PARAM_CONTENT", trainTaskBean);
            mContext.startActivity(intent);
        });
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void getKnowledgeSuccess(List<TrainKnowledgeBean> trainTaskBeans) {

    }

    @Override
    public void getKnowledgePointSuccess(TrainKnowledgePointBean trainKnowledgePointBean) {
        vb.tvName.setText("知识点：" + trainKnowledgePointBean.getName());
        // An empty description or video URL leaves that section in its layout state.
        if (!TextUtils.isEmpty(trainKnowledgePointBean.getDescription())) {
            vb.llDes.setVisibility(View.VISIBLE);
            vb.mHtmlFormWebView.setHtml(trainKnowledgePointBean.getDescription());
        }
        if (!TextUtils.isEmpty(trainKnowledgePointBean.getMobileUrl())) {
            vb.llVideo.setVisibility(View.VISIBLE);
            vb.mVideoView.D(mContext);
            vb.mVideoView.setUrl(trainKnowledgePointBean.getMobileUrl());
        }
    }


}

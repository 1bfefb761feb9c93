/*
 * Shows an HTML introduction in one of two modes. With a positive PARAM_ID it loads the term
 * detail and offers a buy bar. Otherwise, with a PARAM_CONTENT task, it loads that task's article
 * and times how long it stays open. In article mode onDestroy stops the timer and posts
 * ADD_TRAIN_STUDY_RECORD carrying the counted seconds. A successful free join posts PAY_SUCCESS,
 * which TrainDetailActivity uses to mark the term as bought.
 */
package com.th.kjjl.ui.train;

import android.view.View;

import com.th.kjjl.App;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityTrainIntroBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.common.model.VideoBean;
import com.quaberio.kjjl.ui.order.util.SettleUtils;
import com.th.kjjl.ui.train.model.TrainArticleBean;
import com.th.kjjl.ui.train.model.TrainBean;
import com.th.kjjl.ui.train.model.TrainClassBean;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.ui.train.mvpview.TrainCourseMvpView;
import com.th.kjjl.ui.train.mvpview.TrainMvpView;
import com.th.kjjl.ui.train.presenter.TrainCoursePresenter;
import com.th.kjjl.ui.train.presenter.TrainPresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class TrainIntroActivity extends BaseActivity<ActivityTrainIntroBinding> implements TrainMvpView, TrainCourseMvpView {
    @InjectPresenter
    TrainPresenter trainPresenter;
    @InjectPresenter
    TrainCoursePresenter trainCoursePresenter;
    TrainTaskBean trainTaskBean;
    TrainBean trainBean;
    int termId;
    Timer timer;
    /**
     * Counts whole seconds, updated from the Timer's own thread, and is reported once in
     * onDestroy.
     */
    int studyTime;

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this, true);
        termId = getIntent().getIntExtra("PARAM_ID", 0);
        trainTaskBean = (TrainTaskBean) getIntent().getSerializableExtra("PARAM_CONTENT");
        // The outer scroll view does the scrolling, while the web view's nested scrolling is
        // turned off so the page scrolls as one piece.
        vb.mNestedScrollView.setNestedScrollingEnabled(true);
        vb.mHtmlFormWebView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.llBuy, view -> {
            if (trainBean.getPrice() > 0) {
                SettleUtils.settle(mContext, termId + "", 15, 0);
            } else {
                showLoading();
                trainPresenter.freeJoin(termId);
            }
        });
    }

    @Override
    public void initData() {
        // A positive termId takes precedence; with neither a term id nor a task bean, nothing is
        // loaded.
        if (termId > 0)
            trainPresenter.getTrainDetail(termId);
        else if (trainTaskBean != null) {
            trainCoursePresenter.getArticle(trainTaskBean.getProId());
        }
    }

    @Override
    public void getTrainDetailSuccess(TrainBean trainBean) {
        this.trainBean = trainBean;
        vb.mHtmlFormWebView.setHtml(trainBean.getDetail());
        if (trainBean.getSignStatus() == 2 && !trainBean.isIsBuyed()) {
            vb.llBottomBuy.setVisibility(View.VISIBLE);
            vb.tvPrice.setText(trainBean.getPrice() + "");
            vb.tvBuy.setText(trainBean.getPrice() > 0 ? "报名入营" : "免费入营");
        } else {
            vb.llBottomBuy.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTrainListSuccess(Page page, List<TrainBean> list) {

    }

    @Override
    public void getTrainClassListSuccess(List<TrainClassBean> list) {

    }

    @Override
    public void freeJoinSuccess() {
        dismissLoading();
        ToastUtil.showToast(mContext, "入营成功");
        vb.llBottomBuy.setVisibility(View.GONE);
        trainBean.setIsBuyed(true);
        // Tells other screens, such as TrainDetailActivity, that the term is now bought.
        App.post(MsgCode.PAY_SUCCESS);
    }

    @Override
    public void fail(int errorCode, String msg) {
        showNetError(msg);
    }

    @Override
    public void getVideoSuccess(VideoBean videoBean) {

    }

    @Override
    public void getArticleSuccess(TrainArticleBean trainTestPaperListBean) {
        vb.mHtmlFormWebView.setHtml(trainTestPaperListBean.getDetail());
        // Timing starts only once the article content has arrived.
        startStudyTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopStudyTimer();
        // Only article mode reports study time; term mode has no task bean.
        if (trainTaskBean != null) {
            trainTaskBean.setStudyTime(studyTime);
            App.post(new EventMsg(MsgCode.ADD_TRAIN_STUDY_RECORD, trainTaskBean));
        }
    }

    public void startStudyTimer() {
        // Cancelling first keeps repeated calls from leaving two timers both incrementing
        // studyTime.
        stopStudyTimer();
        timer = new Timer();
        // The first tick comes after one second and repeats each second, so an article closed
        // within the first second records 0.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                studyTime++;
            }
        }, 1000, 1000);
    }

    public void stopStudyTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}

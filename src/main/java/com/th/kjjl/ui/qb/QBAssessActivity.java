/*
 * Shows the summary report of a finished exam. initView reads the subject id, exam id and title
 * from the intent, initData asks examPresenter for the summary, and getExamResultSuccess fills
 * score, time, accuracy, ranking, level and advice into the layout. Of the five buttons only
 * restart and see-answer navigate, while the other three show a toast. Restart opens
 * QBExamKsActivity with the same ids and closes this report, while see-answer opens
 * QBExamResultActivity on top of it. Most of the other ExamMvpView and ExamCommentMvpView
 * callbacks are left empty.
 */
package com.th.kjjl.ui.qb;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbAssessBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.th.kjjl.ui.qb.mvpview.ExamCommentMvpView;
import com.th.kjjl.ui.qb.mvpview.ExamMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamCommentPresenter;
import com.quaberio.kjjl.ui.qb.QBExamResultActivity;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;
import com.th.kjjl.utils.DateUtils;
import com.quaberio.kjjl.widget.RxView;

import app.account.ToastUtil2;

import java.util.List;

/*
 * 试卷报告页
 * */
public class QBAssessActivity extends BaseActivity<ActivityQbAssessBinding> implements ExamMvpView, ExamCommentMvpView {

    @InjectPresenter
    ExamPresenter examPresenter;

    @InjectPresenter
    ExamCommentPresenter examCommentPresenter;

    int subjectId;

    String examId;

    String title;

    @Override
    public void initView() {
        subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        examId = getIntent().getStringExtra("PARAM_CONTENT");
        title = getIntent().getStringExtra("PARAM_TITLE");
        // Concatenating with "" shows the text null instead of throwing when the title extra is
        // absent.
        vb.tvExamTitle.setText("" + title);
    }

    @Override
    public void initData() {
        // The exam id is read from PARAM_CONTENT here, while the screens launched from initClick
        // receive it as PARAM_ID2.
        examPresenter.getSingleExamSummaryInfo(examId, subjectId);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.tvAddScore, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil2.showToast(mContext, "即将开通，敬请期待");
            }
        });

        RxView.clicks(vb.btnListenTeacher, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil2.showToast(mContext, "暂无老师解读");
            }
        });

        RxView.clicks(vb.llComment, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil2.showToast(mContext, "即将开通，敬请期待");

            }
        });

        RxView.clicks(vb.tvRestart, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new attempt takes over and finish removes the report, so back does not
                // return to the old result.
                Intent intent = new Intent(mContext, QBExamKsActivity.class);
                intent.putExtra("PARAM_ID", subjectId);
                intent.putExtra("PARAM_ID2", examId);
                mContext.startActivity(intent);
                finish();
            }
        });

        RxView.clicks(vb.tvSeeAnswer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike restart, this leaves the report on the back stack.
                Intent intent = new Intent(QBAssessActivity.this, QBExamResultActivity.class);
                intent.putExtra("PARAM_ID", subjectId);
                intent.putExtra("PARAM_ID2", examId);
                startActivity(intent);
            }
        });
    }


    @Override
    public void fail(int code, String msg) {
        // Errors are only shown, because this screen starts no loading indicator to dismiss.
        showNetError(msg);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getExamResultSuccess(ExamResultBean examResultBean) {
        // A null result leaves the layout unchanged.
        if (examResultBean != null) {
            vb.tvTotalScore.setText("总分：" + examResultBean.getTotalScore() + "分");
            vb.tvTime.setText("时间：" + examResultBean.getAnswerDuration() + "分钟");
            vb.tvMyScore.setText("" + examResultBean.getScore());
            // The positive check keeps the division below from running on a zero total; with
            // integer arithmetic a score of 45 out of 60 gives 45*100/60 = 75, and 1 out of 3
            // gives 33.
            if (examResultBean.getTotalScore() > 0) {
                vb.mCircleProgressBar.setProgress(examResultBean.getScore() * 100 / examResultBean.getTotalScore());
            }
            vb.tvRightPercent.setText(examResultBean.getAccuracyRate() + "%");
            vb.tvMaxScore.setText(examResultBean.getTotalScore() + "分");
            vb.tvBeatPeopleCounts.setText(examResultBean.getDefeatPercent() + "%");
            vb.tvOrderNum.setText(examResultBean.getGlobalRanking() + "");
            // Elapsed time is given in seconds to DateUtils for formatting, while the 时间 line
            // above shows answerDuration in minutes.
            vb.tvMyTime.setText(DateUtils.getExamUseDate(examResultBean.getElapsedInSecond()));
            vb.tvLevel.setText(examResultBean.getLevel() + "");
            vb.tvCorrectPercent.setText(examResultBean.getRightPercentLevel() + "");
            vb.tvSuggestion.setText(examResultBean.getSuggest() + "");
        }
    }


    @Override
    public void startExamSuccess(ExamDetailBean examDetailBean) {

    }

    @Override
    public void submitAnswerSuccess(AnswerResultBean answerResultBean) {

    }

    @Override
    public void submitAnswerFail(int code, String msg) {

    }

    @Override
    public void judgementSuccess(ExamResultBean bean) {

    }

    @Override
    public void getAnswerCardSuccess(ExamDetailBean examDetailBean) {

    }

    @Override
    public void praiseSuccess() {

    }

    @Override
    public void cancelPraiseSuccess() {

    }

    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult pagerAnswerResult) {

    }

    @Override
    public void getCommentsSuccess(Page bean, List<CommentBean> commentBeanList) {

    }

    @Override
    public void commentSuccess(CommentBean commentBean) {

    }
}

/*
 * Shows the score report for one finished exam and links to a retake or to the answers. initView
 * reads the subject id, exam id and title from the launching intent, and initData asks
 * ExamPresenter for the exam summary with those two ids, so the intent must be read first. The
 * ExamResultBean handed to getExamResultSuccess fills every score, ranking and advice field, and
 * fail shows the error message. Retake and see-answer both forward subjectId and examId to the
 * next screen under PARAM_ID and PARAM_ID2, while the other buttons only show a toast.
 */
package com.quaberio.kjjl.ui.qb;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbAssessBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.th.kjjl.ui.qb.mvpview.ExamCommentMvpView;
import com.th.kjjl.ui.qb.mvpview.ExamMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamCommentPresenter;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;
import com.th.kjjl.utils.DateUtils;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.List;

/**
 * 考试成绩评估Activity
 */
public class QBAssessActivity extends BaseActivity<ActivityQbAssessBinding> implements ExamMvpView,
        ExamCommentMvpView {

    /**
     * Set in initView; examId arrives under PARAM_CONTENT but is forwarded to the exam screens as
     * PARAM_ID2.
     */
    public String examId;
    public String title;
    public int subjectId;
    @InjectPresenter
    public ExamPresenter examPresenter;
    @InjectPresenter
    public ExamCommentPresenter examCommentPresenter;

    @Override
    public void initClick() {
        RxView.clicks(vb.tvAddScore, this::onAddScoreClick);
        RxView.clicks(vb.btnListenTeacher, this::onListenTeacherClick);
        RxView.clicks(vb.llComment, this::onCommentClick);
        RxView.clicks(vb.tvRestart, this::onRestartClick);
        RxView.clicks(vb.tvSeeAnswer, this::onSeeAnswerClick);
    }

    @Override
    public void initData() {
        examPresenter.getSingleExamSummaryInfo(examId, subjectId);
    }

    @Override
    public void initView() {
        // Missing extras leave subjectId at 0 and examId and title null; with a null title the
        // concatenation below shows the text "null".
        subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        examId = getIntent().getStringExtra("PARAM_CONTENT");
        title = getIntent().getStringExtra("PARAM_TITLE");

        vb.tvExamTitle.setText(title + "");
    }

    /**
     * 加分
     */
    private void onAddScoreClick(View v) {
        ToastUtil.showToast(mContext, "即将开通，敬请期待");
    }

    /**
     * 老师解读
     */
    private void onListenTeacherClick(View v) {
        ToastUtil.showToast(mContext, "暂无老师解读");
    }

    /**
     * 评论
     */
    private void onCommentClick(View v) {
        ToastUtil.showToast(mContext, "即将开通，敬请期待");
    }

    /**
     * 重新做
     */
    private void onRestartClick(View v) {
        // Opens the exam screen again with the same ids; finish then drops this report, so Back
        // from the new exam does not return to the old result.
        Intent intent = new Intent(mContext, QBExamActivity.class);
        intent.putExtra("PARAM_ID", subjectId);
        intent.putExtra("PARAM_ID2", examId);
        mContext.startActivity(intent);

        finish();
    }

    /**
     * 看答案
     */
    private void onSeeAnswerClick(View v) {
        // Unlike a retake, this screen stays open underneath, so Back returns to the report.
        Intent intent = new Intent(QBAssessActivity.this, QBExamResultActivity.class);
        intent.putExtra("PARAM_ID", subjectId);
        intent.putExtra("PARAM_ID2", examId);
        startActivity(intent);

    }

    /**
     * Callbacks of ExamMvpView and ExamCommentMvpView that this report has no use for are left
     * empty.
     */
    @Override
    public void startExamSuccess(ExamDetailBean bean) {

    }

    @Override
    public void submitAnswerSuccess(AnswerResultBean bean) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void getExamResultSuccess(ExamResultBean bean) {
        // A null bean leaves the layout as it was.
        if (bean != null) {
            vb.tvTotalScore.setText("总分：" + bean.getTotalScore() + "分");
            vb.tvTime.setText("时间：" + bean.getAnswerDuration() + "分钟");
            // The concatenation makes the score a string, so setText shows it as text and does not
            // look it up as a resource id.
            vb.tvMyScore.setText(bean.getScore() + "");

            // The guard avoids dividing by zero; a zero total leaves the ring at its old value.
            // Example: score 72 of total 120 gives 7200 / 120 = 60 percent, with integer division
            // dropping any fraction.
            if (bean.getTotalScore() > 0) {
                vb.mCircleProgressBar.setProgress(bean.getScore() * 100 / bean.getTotalScore());
            }

            vb.tvRightPercent.setText(bean.getAccuracyRate() + "%");
            vb.tvMaxScore.setText(bean.getTotalScore() + "分");
            vb.tvBeatPeopleCounts.setText(bean.getDefeatPercent() + "%");
            vb.tvOrderNum.setText(bean.getGlobalRanking() + "");
            // Elapsed time is passed in seconds and DateUtils formats it for display, separately
            // from the minute figure written to tvTime above.
            vb.tvMyTime.setText(DateUtils.getExamUseDate(bean.getElapsedInSecond()));

            vb.tvLevel.setText(bean.getLevel() + "");
            vb.tvCorrectPercent.setText(bean.getRightPercentLevel() + "");
            vb.tvSuggestion.setText(bean.getSuggest() + "");
        }
    }

    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult result) {

    }

    @Override
    public void getAnswerCardSuccess(ExamDetailBean bean) {

    }

    @Override
    public void judgementSuccess(ExamResultBean bean) {

    }

    @Override
    public void submitAnswerFail(int code, String msg) {

    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void praiseSuccess() {

    }

    @Override
    public void cancelPraiseSuccess() {

    }

    @Override
    public void commentSuccess(CommentBean bean) {

    }

    @Override
    public void getCommentsSuccess(Page page, List<CommentBean> list) {

    }
}

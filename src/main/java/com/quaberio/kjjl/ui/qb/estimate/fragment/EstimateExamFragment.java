/*
 * Shows one exam question read-only, together with its reference answer and its analysis.
 * getInstance packs the subject id, answer log id, exam id and ExamBean into the arguments.
 * initView unpacks them and lets initQuestion pick the question layout by type. It then hides the
 * question view's submit button and calls disable on it. The fragment starts no loading of its
 * own.
 */
package com.quaberio.kjjl.ui.qb.estimate.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentEstimateExamBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.quaberio.kjjl.ui.qb.estimate.mvpview.EstimateExamMvpView;
import com.quaberio.kjjl.ui.qb.estimate.presenter.EstimateExamPresenter;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.QuestionType;

import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;

/**
 * <p>考试-模拟考试
 */
public class EstimateExamFragment extends BaseFragment<FragmentEstimateExamBinding> implements EstimateExamMvpView {

    public int subjectId;
    public String answerLogId;
    public String examId;
    /**
     * A bean already assigned to this public field before initView is kept in preference to the
     * one in the arguments.
     */
    public ExamBean examBean;

    @InjectPresenter
    public EstimateExamPresenter examPresenter;

    /**
     * initView reads back the keys PARAM_ID to PARAM_ID3 and PARAM_CONTENT; the ExamBean travels
     * as a Serializable.
     */
    public static EstimateExamFragment getInstance(int subjectId, String answerLogId, String examId, ExamBean examBean) {
        EstimateExamFragment fragment = new EstimateExamFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", subjectId);
        bundle.putString("PARAM_ID2", answerLogId);
        bundle.putString("PARAM_ID3", examId);
        bundle.putSerializable("PARAM_CONTENT", examBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // getArguments() must be non-null, so the fragment has to be built through getInstance; a
        // missing subject id reads as 0.
        subjectId = getArguments().getInt("PARAM_ID", 0);
        answerLogId = getArguments().getString("PARAM_ID2");
        examId = getArguments().getString("PARAM_ID3");
        if (examBean == null) {
            examBean = (ExamBean) getArguments().getSerializable("PARAM_CONTENT");
        }
        // examBean must be non-null by this point, coming either from the field or from the
        // arguments, because initQuestion calls getType on it at once.
        initQuestion();
        vb.mExamQuestionView.setActivity(mContext);
        vb.mExamQuestionView.hideSubmitBtn();
        vb.mExamQuestionView.disable();
        // A null or empty analysis shows a fixed placeholder. Otherwise the HTML is rendered with
        // an HtmlImageGetter bound to tvAnalysis and an HtmlTagHandler.
        vb.tvAnalysis.setText(TextUtils.isEmpty(examBean.getAnalysis()) ? "无" : Html.fromHtml(examBean.getAnalysis(), new
                HtmlImageGetter(vb.tvAnalysis), new HtmlTagHandler(mContext)));
    }

    public void initQuestion() {
        // Types 1 to 3 use the three-argument setExamQuestion with true, and types 4 and 5 use the
        // two-argument form; each case renders the reference answer as HTML into tvCorrectAnswer.
        // Any other type sets no question and leaves tvCorrectAnswer as it was.
        switch (examBean.getType()) {
            case 1:
                vb.mExamQuestionView.setExamQuestion(QuestionType.SINGLE, examBean, true);
                vb.tvCorrectAnswer.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new HtmlImageGetter(vb
                        .tvCorrectAnswer), new HtmlTagHandler(mContext)));
                break;
            case 2:
                vb.mExamQuestionView.setExamQuestion(QuestionType.MULTI, examBean, true);
                vb.tvCorrectAnswer.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new HtmlImageGetter(vb
                        .tvCorrectAnswer), new HtmlTagHandler(mContext)));
                break;
            case 3:
                vb.mExamQuestionView.setExamQuestion(QuestionType.JUDGE, examBean, true);
                vb.tvCorrectAnswer.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new HtmlImageGetter(vb
                        .tvCorrectAnswer), new HtmlTagHandler(mContext)));
                break;
            case 4:
                vb.mExamQuestionView.setExamQuestion(QuestionType.FILL_BLANK, examBean);
                vb.tvCorrectAnswer.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new HtmlImageGetter(vb
                        .tvCorrectAnswer), new HtmlTagHandler(mContext)));
                break;
            case 5:
                vb.mExamQuestionView.setExamQuestion(QuestionType.QUESTION_ANSWER, examBean);
                vb.tvCorrectAnswer.setText(Html.fromHtml(examBean.getRefrenceAnswer(), new HtmlImageGetter(vb
                        .tvCorrectAnswer), new HtmlTagHandler(mContext)));
                break;
        }
    }

    @Override
    public void initClick() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyLoadData() {
    }

    @Override
    public void startExamSuccess(ExamDetailBean data) {
    }

    @Override
    public void submitSuccess() {
    }

    /**
     * Dismisses the loading indicator before showing the message.
     */
    @Override
    public void fail(int err, String msg) {
        dismissLoading();
        showNetError(msg);
    }

}

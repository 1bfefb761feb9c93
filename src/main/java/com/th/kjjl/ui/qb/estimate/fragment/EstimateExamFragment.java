/*
 * Shows a single estimate exam question in read-only review mode. getInstance packs the subject
 * id, answer log id, exam id and the serialized question into the arguments. initView unpacks
 * them, renders the question by type through initQuestion, then hides the submit button and
 * disables input so the answers cannot be changed. The reference answer and the HTML analysis are
 * shown below the question.
 */
package com.th.kjjl.ui.qb.estimate.fragment;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.FragmentEstimateExamBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.qb.estimate.mvpview.EstimateExamMvpView;
import com.th.kjjl.ui.qb.estimate.presenter.EstimateExamPresenter;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.QuestionType;
import com.th.kjjl.ui.qb.views.ParseHtmlUtils;

import downloadui.HtmlImageGetter;
import downloadui.HtmlTagHandler;

public class EstimateExamFragment extends BaseFragment<FragmentEstimateExamBinding>
        implements EstimateExamMvpView {
    @InjectPresenter
    EstimateExamPresenter examPresenter;
    int subjectId;
    String answerLogId;
    String examId;
    /**
     * The question being displayed; once set, it is kept, so a later initView does not replace it
     * from the arguments.
     */
    ExamBean examBean;

    public static EstimateExamFragment getInstance(int subjectId, String answerLogId, String examId, ExamBean bean) {
        EstimateExamFragment fragment = new EstimateExamFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", subjectId);
        bundle.putString("PARAM_ID2", answerLogId);
        bundle.putString("PARAM_ID3", examId);
        bundle.putSerializable("PARAM_CONTENT", bean);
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
        subjectId = getArguments().getInt("PARAM_ID", 0);
        answerLogId = getArguments().getString("PARAM_ID2");
        examId = getArguments().getString("PARAM_ID3");
        // The bean is loaded from the arguments only while it is still unset, so an existing bean
        // is kept.
        if (examBean == null) {
            examBean = (ExamBean) getArguments().getSerializable("PARAM_CONTENT");
        }
        initQuestion();
        // These calls run after initQuestion, so they act on a view that already holds the
        // question.
        vb.mExamQuestionView.hideSubmitBtn();
        vb.mExamQuestionView.disable();
        // A null or empty analysis shows a placeholder. Otherwise the HTML is rendered with image
        // loading bound to this text view and a custom tag handler.
        vb.tvAnalysis.setText(TextUtils.isEmpty(examBean.getAnalysis()) ?
                "无" : Html.fromHtml(examBean.getAnalysis(), new HtmlImageGetter(vb.tvAnalysis), new HtmlTagHandler(mContext)));
    }

    public void initQuestion() {
        // Types 1 to 3 pass an extra true flag to setExamQuestion, while the fill-in and
        // question-answer types use the overload without it. Any other type leaves both the
        // question view and the reference answer unset.
        switch (examBean.getType()) {
            case 1://单选题
                vb.mExamQuestionView.setExamQuestion(QuestionType.SINGLE, examBean, true);
                ParseHtmlUtils.parseHtmlAndFilterPTag(vb.tvCorrectAnswer, examBean.getRefrenceAnswer());
                break;
            case 2://多选题
                vb.mExamQuestionView.setExamQuestion(QuestionType.MULTI, examBean, true);
                ParseHtmlUtils.parseHtmlAndFilterPTag(vb.tvCorrectAnswer, examBean.getRefrenceAnswer());
                break;
            case 3://判断题
                vb.mExamQuestionView.setExamQuestion(QuestionType.JUDGE, examBean, true);
                ParseHtmlUtils.parseHtmlAndFilterPTag(vb.tvCorrectAnswer, examBean.getRefrenceAnswer());
                break;
            case 4://填空题
                vb.mExamQuestionView.setExamQuestion(QuestionType.FILL_BLANK, examBean);
                ParseHtmlUtils.parseHtmlAndFilterPTag(vb.tvCorrectAnswer, examBean.getRefrenceAnswer());
                break;
            case 5://问答题
                vb.mExamQuestionView.setExamQuestion(QuestionType.QUESTION_ANSWER, examBean);
                ParseHtmlUtils.parseHtmlAndFilterPTag(vb.tvCorrectAnswer, examBean.getRefrenceAnswer());
                break;
        }
    }

    @Override
    public void lazyLoadData() {

    }

    @Override
    public void fail(int code, String errorMsg) {
        // Loading is dismissed before the error is shown, so the indicator does not stay over the
        // message.
        dismissLoading();
        showNetError(errorMsg);
    }

    @Override
    public void startExamSuccess(ExamDetailBean bean) {
    }

    @Override
    public void submitSuccess() {
    }

}

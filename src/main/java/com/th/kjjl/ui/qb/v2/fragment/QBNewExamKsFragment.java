/*
 * Exam variant of the question page. It marks isExam before the base onCreate, so argument reading
 * and submit take the exam paths, and it returns an injected presenter. Its two factories fill the
 * argument keys that the base reads in initView.
 */
package com.th.kjjl.ui.qb.v2.fragment;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;

/**
 * 考试
 */
public class QBNewExamKsFragment extends QBNewBaseExamFragment {

    /**
     * Omits subject and paper ids, so the base falls back to subjectId -1 and paperId 0. The
     * caller decides needSubmit.
     */
    public static QBNewExamKsFragment getInstance(String answerLogId, String examId,
                                                  ExamBean examBean, boolean isSubmit, boolean needSubmit) {
        QBNewExamKsFragment fragment = new QBNewExamKsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ID2", answerLogId);
        bundle.putString("PARAM_ID3", examId);
        bundle.putSerializable("PARAM_CONTENT", examBean);
        bundle.putBoolean("PARAM_BOOLEAN", isSubmit);
        bundle.putBoolean("PARAM_BOOLEAN2", needSubmit);
        fragment.setArguments(bundle);
        return fragment;
    }

    @InjectPresenter
    ExamPresenter getExamPresenter;

    /**
     * Always sets needSubmit to true, so this variant always submits answers to the server.
     */
    public static QBNewExamKsFragment getInstance(int subjectId, String answerLogId, String examId, int paperId,
                                                  ExamBean examBean, boolean isSubmit) {
        QBNewExamKsFragment fragment = new QBNewExamKsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", subjectId);
        bundle.putString("PARAM_ID2", answerLogId);
        bundle.putString("PARAM_ID3", examId);
        bundle.putInt("PARAM_ID4", paperId);
        bundle.putSerializable("PARAM_CONTENT", examBean);
        bundle.putBoolean("PARAM_BOOLEAN", isSubmit);
        bundle.putBoolean("PARAM_BOOLEAN2", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The flag must be set before super.onCreate so it is already true when onCreateView calls
     * initView.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        isExam = true;
        super.onCreate(savedInstanceState);
    }

    @Override
    public ExamPresenter getExamPresenter() {
        return getExamPresenter;
    }
}

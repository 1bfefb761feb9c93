/*
 * Runs an exam paper in exam mode on top of QBBaseExamFragment. It supplies the two injected
 * presenters through the accessor overrides and marks the base as an exam before it is created.
 * Callers build it through one of two factories that fill the argument keys the base reads.
 */
package com.th.kjjl.ui.qb.fragment;

import android.os.Bundle;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.quaberio.kjjl.ui.qb.presenter.ExamNotePresenter;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;

/*
 * 考试界面
 */
public class QBExamKsFragment extends QBBaseExamFragment {

    @InjectPresenter ExamNotePresenter getExamNotePresenter;

    @InjectPresenter ExamPresenter getExamPresenter;

    @Override
    public ExamPresenter getExamPresenter() {
        // The injected fields share their names with these accessors; the overrides are how the
        // base class reaches the injected presenters.
        return getExamPresenter;
    }

    @Override
    public ExamNotePresenter getExamNotePresenter() {
        return getExamNotePresenter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // isExam is set before super.onCreate so it is already true while the base class runs its
        // own creation.
        super.isExam = true;

        super.onCreate(savedInstanceState);
    }

    /**
     * This form carries the subject id and time limit, and always sets PARAM_BOOLEAN2 to true.
     */
    public static QBExamKsFragment getInstance(int subjectId, String paperId, String paperName, int time, ExamBean result, boolean flag) {
        QBExamKsFragment fragment = new QBExamKsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", subjectId);
        bundle.putString("PARAM_ID2", paperId);
        bundle.putString("PARAM_ID3", paperName);
        bundle.putInt("PARAM_ID4", time);
        bundle.putSerializable("PARAM_CONTENT", result);
        bundle.putBoolean("PARAM_BOOLEAN", flag);
        bundle.putBoolean("PARAM_BOOLEAN2", true);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * This form omits PARAM_ID and PARAM_ID4 and lets the caller choose PARAM_BOOLEAN2 through
     * isKs.
     */
    public static QBExamKsFragment getInstance(String paperId, String paperName, ExamBean result, boolean flag, boolean isKs) {
        QBExamKsFragment fragment = new QBExamKsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ID2", paperId);
        bundle.putString("PARAM_ID3", paperName);
        bundle.putSerializable("PARAM_CONTENT", result);
        bundle.putBoolean("PARAM_BOOLEAN", flag);
        bundle.putBoolean("PARAM_BOOLEAN2", isKs);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult result) {

    }
}

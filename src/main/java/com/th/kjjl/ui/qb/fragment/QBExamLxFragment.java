/*
 * Runs an exam paper in practice mode on QBBaseExamFragment. It passes its injected presenters up
 * through the accessor overrides and leaves isExam untouched.
 */
package com.th.kjjl.ui.qb.fragment;

import android.os.Bundle;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.quaberio.kjjl.ui.qb.presenter.ExamNotePresenter;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;

/*
 * 练习考试界面
 */
public class QBExamLxFragment extends QBBaseExamFragment {

    @InjectPresenter ExamNotePresenter getExamNotePresenter;

    @InjectPresenter ExamPresenter getExamPresenter;

    @Override
    public ExamPresenter getExamPresenter() {
        return getExamPresenter;
    }

    @Override
    public ExamNotePresenter getExamNotePresenter() {
        return getExamNotePresenter;
    }



    /**
     * Unlike the exam-mode factory, it puts no PARAM_BOOLEAN or PARAM_BOOLEAN2 entries in the
     * bundle.
     */
    public static QBExamLxFragment getInstance(int subjectId, String paperId, String paperName, int time, ExamBean result) {
        QBExamLxFragment fragment = new QBExamLxFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", subjectId);
        bundle.putString("PARAM_ID2", paperId);
        bundle.putString("PARAM_ID3", paperName);
        bundle.putInt("PARAM_ID4", time);
        bundle.putSerializable("PARAM_CONTENT", result);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void getPagerAnswerResultSuccess(PagerAnswerResult result) {

    }
}

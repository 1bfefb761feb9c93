/*
 * Practice variant of the question page. It leaves isExam false, so answers always go to the
 * server with time 0 and are shown with their correctness.
 */
package com.th.kjjl.ui.qb.v2.fragment;

import android.os.Bundle;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.quaberio.kjjl.ui.qb.presenter.ExamPresenter;

/**
 * 练习
 */
public class QBNewExamLxFragment extends QBNewBaseExamFragment {

    /**
     * No boolean flags are put, because the base reads them only in exam mode.
     */
    public static QBNewExamLxFragment getInstance(int subjectId, String answerLogId, String examId, int paperId,
                                                  ExamBean examBean) {
        QBNewExamLxFragment fragment = new QBNewExamLxFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", subjectId);
        bundle.putString("PARAM_ID2", answerLogId);
        bundle.putString("PARAM_ID3", examId);
        bundle.putInt("PARAM_ID4", paperId);
        bundle.putSerializable("PARAM_CONTENT", examBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @InjectPresenter
    ExamPresenter getExamPresenter;

    @Override
    public ExamPresenter getExamPresenter() {
        return getExamPresenter;
    }
}

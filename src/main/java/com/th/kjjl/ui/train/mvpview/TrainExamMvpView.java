/*
 * Callbacks a view implements to receive a training task, an exam's summary info or detailed
 * result, or a failure code and message.
 */
package com.th.kjjl.ui.train.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.train.model.TrainTaskBean;

public interface TrainExamMvpView extends BaseMvpView {

    void getTaskSuccess(TrainTaskBean data);

    void getSingleExamSummaryInfoSuccess(ExamResultBean data);

    void getExamResultSuccess(ExamDetailBean data);

    void fail(int code, String msg);
}

package com.th.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.qb.model.ExamInfoBean;

/**
 * View side of ExamInfoPresenter: each request reports back through one of these.
 */
public interface ExamInfoMvpView extends BaseMvpView {
    void fail(int code, String msg);

    void getExamInfoSuccess(ExamInfoBean data);
}

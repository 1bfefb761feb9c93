package com.quaberio.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.qb.model.QBCollectBean;

/**
 * View side of ExamCollectPresenter: each request reports back through one of these.
 */
public interface ExamCollectMvpView extends BaseMvpView {
    void fail(int code, String msg);

    void getCollectChapterListSuccess(QBCollectBean list);

    void getCollectMockListSuccess(QBCollectBean list);

    void addCollectSuccess();

    void cancelCollectSuccess();
}

package com.th.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.qb.model.QBCollectBean;
import com.th.kjjl.ui.qb.model.UserConfig;

/**
 * View side of ExamErrorBookPresenter: each request reports back through one of these.
 */
public interface ExamErrorBookMvpView extends BaseMvpView {
    void fail(int tag, String error);

    void getUserConfig(UserConfig result);

    void setUserConfig(String value);

    void getErrorChapterListSuccess(QBCollectBean result);

    void getErrorMockListSuccess(QBCollectBean result);

    void delSuccess();
}

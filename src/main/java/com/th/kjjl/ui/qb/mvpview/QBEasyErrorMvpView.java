package com.th.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.qb.model.QBEasyErrorBean;

/**
 * View side of QBEasyErrorPresenter: each request reports back through one of these.
 */
public interface QBEasyErrorMvpView extends BaseMvpView {
    void fail(int code, String msg);

    void getEasyErrorListSuccess(QBEasyErrorBean data);
}

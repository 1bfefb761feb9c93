package com.th.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;

/**
 * View side of QBCorrectErrorPresenter: each request reports back through one of these.
 */
public interface QBCorrectErrorMvpView extends BaseMvpView {
    void fail(int code, String msg);

    void correctErrorSuccess();
}

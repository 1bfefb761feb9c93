package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;

/**
 * View side of QAPraisePresenter: each request reports back through one of these.
 */
public interface QAPraiseMvpView extends BaseMvpView {
    void fail(int errorCode, String msg);

    void praiseSuccess();

    void cancelPraiseSuccess();
}

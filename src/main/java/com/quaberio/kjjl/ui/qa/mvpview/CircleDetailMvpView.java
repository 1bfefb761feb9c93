package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.qa.model.CircleBean;

/**
 * View side of CircleDetailPresenter: each request reports back through one of these.
 */
public interface CircleDetailMvpView extends BaseMvpView {
    void fail(int code, String errMessage);

    void getCircleDetailSuccess(CircleBean bean);
}

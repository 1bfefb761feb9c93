package com.th.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.qb.model.PaperBuyedBean;

/**
 * View side of QBCheckBuyPresenter: each request reports back through one of these.
 */
public interface QbCheckBuyMvpView extends BaseMvpView {
    void fail(int code, String msg);

    void checkBuySuccess(PaperBuyedBean result);
}

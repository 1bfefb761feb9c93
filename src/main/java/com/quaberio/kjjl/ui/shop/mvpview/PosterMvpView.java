package com.quaberio.kjjl.ui.shop.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.shop.model.PosterTempBean;

import java.util.List;

/**
 * View side of PosterPresenter: each request reports back through one of these.
 */
public interface PosterMvpView extends BaseMvpView {
    void fail(int errorCode, String errorMsg);

    void getPosterSuccess(String base64Qr);

    void getTempSuccess(List<PosterTempBean> posterTempBeanList);
}

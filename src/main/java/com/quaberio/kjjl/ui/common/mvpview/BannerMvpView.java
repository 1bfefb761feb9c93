/*
 * Callback contract a view implements to receive banner lists or banner ad data from a presenter;
 * failures of both arrive through queryBannerFail.
 */
package com.quaberio.kjjl.ui.common.mvpview;

import com.pelveno.app.common.bean.BannerAD;
import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.common.model.BannerBean;

import java.util.List;

public interface BannerMvpView extends BaseMvpView {

    void queryBannerSuccess(List<BannerBean> data);

    void queryBannerFail(int code, String message);

    void queryBannerADSuccess(List<BannerAD> data);
}

package com.quaberio.kjjl.ui.shop.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.shop.model.ShareInfoBean;

/**
 * View side of ShareInfoPresenter: each request reports back through one of these.
 */
public interface ShareInfoMvpView extends BaseMvpView {
    void getShareInfoFail(int code, String desc);

    void getShareInfoSuccess(ShareInfoBean data);
}

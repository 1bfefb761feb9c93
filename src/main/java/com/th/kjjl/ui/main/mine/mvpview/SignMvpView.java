/*
 * Callbacks SignPresenter uses to report a failure code and message, loaded sign-in info, or the
 * credits returned by a sign.
 */
package com.th.kjjl.ui.main.mine.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.main.mine.model.SignInfoBean;

public interface SignMvpView extends BaseMvpView {
    void fail(int code, String msg);

    void getSignInfoSuccess(SignInfoBean signInfoBean);

    void signSuccess(int credits);
}

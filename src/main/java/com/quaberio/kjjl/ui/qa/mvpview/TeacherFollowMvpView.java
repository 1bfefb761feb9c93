package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;

/**
 * View side of TeacherFollowPresenter: each request reports back through one of these.
 */
public interface TeacherFollowMvpView extends BaseMvpView {
    void fail(int errCode, String msg);

    void followSuccess();

    void cancelFollowSuccess();
}

/*
 * Callbacks LiveSubPresenter uses to deliver a page of subscribed videos, confirm adding or
 * cancelling a subscription, or report a failure.
 */
package com.th.kjjl.ui.main.study.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.common.model.VideoBean;

import java.util.List;

public interface LiveSubMvpView extends BaseMvpView {

    void getLiveSubListSuccess(Page page, List<VideoBean> list);

    void addLiveSubSuccess();

    void cancelLiveSubSuccess();

    void fail(int code, String msg);
}

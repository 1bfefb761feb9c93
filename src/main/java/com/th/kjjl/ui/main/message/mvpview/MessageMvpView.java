package com.th.kjjl.ui.main.message.mvpview;

import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.main.message.bean.MessageInfo;

import java.util.List;

/**
 * View side of MessagePresenter: the Message tab's list of notices.
 */
public interface MessageMvpView extends BaseMvpView {
    void getMessageListSuccess(Page page, List<MessageInfo> list);

    void fail(int code, String msg);
}

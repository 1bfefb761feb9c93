package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;
import com.th.kjjl.ui.qa.model.ChatMsgBean;

import java.util.List;

/**
 * View side of QAChatPresenter: each request reports back through one of these.
 */
public interface QAChatMvpView extends BaseMvpView {
    void fail(int errorCode, String msg);

    void getChatListSuccess(ChatMsgBean chatMsgBean);

    void getNewChatListSuccess(ChatMsgBean chatMsgBean);

    void removeDuplicateSuccess(List<ReplyInfoBean> chatMsgList);

    void replySuccess(ReplyInfoBean replyInfoBean);
}

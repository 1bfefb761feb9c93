/*
 * The callbacks QAPresenter uses to return the public Q&A list, the user's own questions, the
 * first message of a new question, and failures.
 */
package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;
import com.th.kjjl.ui.qa.model.QABean;

import java.util.List;

/**
 * View side of QAPresenter: each request reports back through one of these.
 */
public interface QAMvpView extends BaseMvpView {
    /**
     * reqType tells the view which request failed, since all of them share this one callback.
     */
    void fail(int reqType, String message);

    void getQAListSuccess(Page page, List<QABean> items);

    void getMyQAListSuccess(Page page, List<QuestionInfoBean> items);

    void askQuestionSuccess(ReplyInfoBean replyInfoBean);
}

/*
 * Requests one page of the user's notices and passes the outcome to the attached MessageMvpView:
 * the page info and list on success, or the error code and message on failure. Each request is
 * tied to the presenter's disposables, and both callbacks return silently when no view is
 * attached.
 */
package com.th.kjjl.ui.main.message.presenter;

import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.api.subscribe.KfSubscribe;
import com.th.kjjl.ui.main.message.bean.MessageInfo;
import com.th.kjjl.ui.main.message.mvpview.MessageMvpView;

import java.util.List;

/**
 * Loads the user's notices (orders, courses, exam notices, customer-service messages) page by
 * page.
 */
public class MessagePresenter extends BasePresenter<MessageMvpView> {

    public void getMessageList(int pageNo, int pageSize) {
        KfSubscribe.newInstance().GetNewMessageList(pageNo, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<MessageInfo>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // The view may have gone while the request ran; without this check, the
                        // call on the next line would throw on null.
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<MessageInfo>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Passes result.page and result.result exactly as they came, without
                        // checking either for null.
                        getMvpView().safeExecute(mvpView -> mvpView.getMessageListSuccess(result.page, result.result));
                    }
                });
    }
}

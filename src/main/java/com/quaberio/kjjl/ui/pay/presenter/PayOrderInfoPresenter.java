/*
 * Fetches order payment info for a library id, section id and price, and hands the result to the
 * attached PayOrderInfoMvpView. Each method sends one TeacherSubscribe request and subscribes a
 * BaseObserver built with the presenter's shared disposables. Success calls getOrderInfoSuccess
 * and failure calls fail. Both callbacks return early when no view is attached, so a response that
 * arrives after the view is gone is dropped. The two methods differ only in which TeacherSubscribe
 * request they send.
 */
package com.quaberio.kjjl.ui.pay.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.subscribe.TeacherSubscribe;
import com.th.kjjl.ui.common.model.OrderPayInfoBean;
import com.quaberio.kjjl.ui.pay.mvpview.PayOrderInfoMvpView;

public class PayOrderInfoPresenter extends BasePresenter<PayOrderInfoMvpView> {
    /**
     * Sends the TeacherRewardTeacher request with the given arguments unchanged. The price is
     * passed as a double, and this code does no rounding or range check on it.
     */
    public void getRewardTeacherOrderInfo(int libraryId, int sectionId, double price) {
        TeacherSubscribe.newInstance().TeacherRewardTeacher(libraryId, sectionId, price).subscribe(new BaseObserver<HttpResult<OrderPayInfoBean>>(disposables) {
            @Override
            public void onFailure(int code, String message) {
                if (getMvpView()==null){
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.fail(code,message));
            }

            @Override
            public void onSuccess(HttpResult<OrderPayInfoBean> orderPayInfoBeanHttpResult) {
                if (getMvpView()==null){
                    return;
                }
                // Only the result field of the HttpResult reaches the view. It is passed through
                // without a null check, so a response with no result gives the view null.
                getMvpView().safeExecute(mvpView -> mvpView.getOrderInfoSuccess(orderPayInfoBeanHttpResult.result));
            }
        });
    }

    /**
     * Same flow as getRewardTeacherOrderInfo, except that it sends the TeacherLiveRewardTeacher
     * request.
     */
    public void getRewardTeacherLiveOrderInfo(int libraryId, int sectionId, double price) {
        TeacherSubscribe.newInstance().TeacherLiveRewardTeacher(libraryId, sectionId, price).subscribe(new BaseObserver<HttpResult<OrderPayInfoBean>>(disposables) {
            @Override
            public void onFailure(int code, String message) {
                if (getMvpView()==null){
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.fail(code,message));
            }

            @Override
            public void onSuccess(HttpResult<OrderPayInfoBean> orderPayInfoBeanHttpResult) {
                if (getMvpView()==null){
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.getOrderInfoSuccess(orderPayInfoBeanHttpResult.result));
            }
        });
    }
}

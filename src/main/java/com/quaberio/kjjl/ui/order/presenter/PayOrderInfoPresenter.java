/*
 * Requests reward-payment order info for a PayOrderInfoMvpView through TeacherSubscribe. Each
 * method sends teacherId, courseId and money in one request and subscribes a BaseObserver tied to
 * the presenter's disposables. Every success goes to getOrderInfoSuccess with the OrderPayInfoBean
 * and every failure to fail(code, msg), and both are skipped when no view is attached.
 */
package com.quaberio.kjjl.ui.order.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.subscribe.TeacherSubscribe;
import com.th.kjjl.ui.common.model.OrderPayInfoBean;
import com.quaberio.kjjl.ui.pay.mvpview.PayOrderInfoMvpView;

public class PayOrderInfoPresenter extends BasePresenter<PayOrderInfoMvpView> {

    /**
     * Passes the amount on as a double with no rounding or range check.
     */
    public void addRewardTeacherOrder(int teacherId, int courseId, double money) {
        TeacherSubscribe.newInstance().TeacherRewardTeacher(teacherId,courseId,money).subscribe(new BaseObserver<HttpResult<OrderPayInfoBean>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<OrderPayInfoBean> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.getOrderInfoSuccess(result.result));
            }
        });
    }

    /**
     * Sends the same TeacherRewardTeacher request with the same arguments and callbacks as
     * addRewardTeacherOrder, so the view gets identical results from either call.
     */
    public void getRewardTeacherOrderInfo(int teacherId, int courseId, double money) {
        TeacherSubscribe.newInstance().TeacherRewardTeacher(teacherId,courseId,money).subscribe(new BaseObserver<HttpResult<OrderPayInfoBean>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<OrderPayInfoBean> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.getOrderInfoSuccess(result.result));
            }
        });
    }

    /**
     * Differs from the two methods above only in calling TeacherLiveRewardTeacher; the result
     * still arrives through getOrderInfoSuccess, so the view cannot tell which method produced it.
     */
    public void getRewardTeacherLiveOrderInfo(int teacherId, int courseId, double money) {
        TeacherSubscribe.newInstance().TeacherLiveRewardTeacher(teacherId,courseId,money).subscribe(new BaseObserver<HttpResult<OrderPayInfoBean>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<OrderPayInfoBean> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.getOrderInfoSuccess(result.result));
            }
        });
    }
}

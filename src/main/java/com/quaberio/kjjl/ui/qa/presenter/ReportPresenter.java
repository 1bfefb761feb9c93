/*
 * Handles reporting through CircleSubscribe rather than QASubscribe: one method loads the
 * available report types and the other submits a report. Both report to a ReportMvpView through
 * their own success callback or the shared fail, and each callback first checks getMvpView() for
 * null.
 */
package com.quaberio.kjjl.ui.qa.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.subscribe.CircleSubscribe;
import com.quaberio.kjjl.ui.qa.model.ReportTypeBean;
import com.quaberio.kjjl.ui.qa.mvpview.ReportMvpView;

import java.util.List;

public class ReportPresenter extends BasePresenter<ReportMvpView> {

    /**
     * Takes no arguments; the ReportTypeBean list in result.result goes straight to
     * getReportTypeSuccess.
     */
    public void getReportType() {
        CircleSubscribe.newInstance()
                .CircleReportTypeQuery()
                .subscribe(new BaseObserver<HttpResult<List<ReportTypeBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<ReportTypeBean>> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.getReportTypeSuccess(result.result));
                    }
                });
    }

    /**
     * circleId, typeId and reason are forwarded to CircleReportAdd without checks; the response
     * body is ignored and the view only receives reportSuccess.
     */
    public void report(int circleId, int typeId, String reason) {
        CircleSubscribe.newInstance()
                .CircleReportAdd(circleId, typeId, reason)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.reportSuccess());
                    }
                });
    }
}

/*
 * Fetches the most recent exam log record for an account. It forwards the ExamLastLoggerBean, or a
 * failure code and message, to the attached ExamLastLoggerMvpView.
 */
package com.quaberio.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.model.ExamLastLoggerBean;
import com.quaberio.kjjl.ui.qb.mvpview.ExamLastLoggerMvpView;

public class ExamLastLoggerPresenter extends BasePresenter<ExamLastLoggerMvpView> {

    /**
     * The account id comes from the caller rather than from LoginUtil as in ExamNotePresenter, so
     * the caller chooses which account is queried. A null check on the view guards both callbacks.
     */
    public void getLastExamLogger(int acccountId){
        QBSubscribe.newInstance().ExaminationGetLastExamLogInfo(acccountId)
                .subscribe(new BaseObserver<HttpResult<ExamLastLoggerBean>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ExamLastLoggerBean> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.getLastExamLoggerSuccess(result.result));
                    }
                });
    }
}

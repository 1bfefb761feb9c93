/*
 * Fetches answer-log records and hands them to QBRecordMvpView. poolId, type and p go unchanged to
 * ExaminationQueryExamAnswerLog. Failures reach fail(code, msg), and successes reach
 * getRecordListSuccess, both behind the same null-view guard that QBPresenter uses.
 */
package com.quaberio.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.model.QBRecordBean;
import com.th.kjjl.ui.qb.mvpview.QBRecordMvpView;

import java.util.List;

public class QBRecordPresenter extends BasePresenter<QBRecordMvpView> {

    public void getRecordList(String poolId, int type, int p) {
        QBSubscribe.newInstance().ExaminationQueryExamAnswerLog(poolId, type, p)
                .subscribe(new BaseObserver<HttpResult<List<QBRecordBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBRecordBean>> t) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Unlike the callbacks in QBPresenter, this one also forwards t.page, so
                        // the view receives the response's paging data along with the records.
                        getMvpView().safeExecute(iView -> iView.getRecordListSuccess(t.page,t.result));
                    }
                });
    }
}

/*
 * Loads the exam answer log for one date, exam and mode and hands it to the attached
 * QBRecordMvpView. A BaseObserver that shares the presenter's disposables observes one QBSubscribe
 * request, and both callbacks return early when getMvpView() is null.
 */
package com.th.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.model.QBRecordBean;
import com.th.kjjl.ui.qb.mvpview.QBRecordMvpView;

import java.util.List;

public class QBRecordPresenter extends BasePresenter<QBRecordMvpView> {
    public void getRecordList(String date, int examId, int mode) {
        QBSubscribe.newInstance().ExaminationQueryExamAnswerLog(date, examId, mode)
                .subscribe(new BaseObserver<HttpResult<List<QBRecordBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null){
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBRecordBean>> result) {
                        if (getMvpView() == null){
                            return;
                        }
                        // Unlike the other presenters in this package, success passes result.page
                        // along with the list, so the view gets the paging data from the
                        // HttpResult as well as the records.
                        getMvpView().safeExecute(mvpView -> mvpView.getRecordListSuccess(result.page,result.result));
                    }
                });
    }

}

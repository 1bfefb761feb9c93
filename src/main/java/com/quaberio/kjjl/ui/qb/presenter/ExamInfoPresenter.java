/*
 * Loads one exam's preview information and passes the ExamInfoBean to the attached
 * ExamInfoMvpView. If the request fails, it passes the error code and message to fail() instead.
 */
package com.quaberio.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.model.ExamInfoBean;
import com.th.kjjl.ui.qb.mvpview.ExamInfoMvpView;

public class ExamInfoPresenter extends BasePresenter<ExamInfoMvpView> {

    /**
     * Unlike the int exam ids in the other presenters, examId here is a String, and it is passed
     * to the request without parsing or validation.
     */
    public void getExamInfo(String examId){
        QBSubscribe.newInstance().ExaminationQueryExamPreviewInfo(examId)
                .subscribe(new BaseObserver<HttpResult<ExamInfoBean>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ExamInfoBean> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.getExamInfoSuccess(result.result));

                    }
                });
    }
}

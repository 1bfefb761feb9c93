/*
 * Serves the error-book screen. It reads and writes a user configuration and loads error-question
 * lists for an exam id, grouped by chapter, mock exam, previous exam papers or Yuehoujf. Every
 * method starts a new QBSubscribe request and subscribes a BaseObserver given the inherited
 * disposables. On completion it calls back the ExamErrorBookMvpView only when getMvpView() is not
 * null. Any failure, from config or list requests alike, lands in the single fail(code, msg)
 * callback.
 */
package com.quaberio.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.model.QBCollectBean;
import com.th.kjjl.ui.qb.model.UserConfig;
import com.th.kjjl.ui.qb.mvpview.ExamErrorBookMvpView;

import java.util.LinkedHashMap;

public class ExamErrorBookPresenter extends BasePresenter<ExamErrorBookMvpView> {

    /**
     * Takes no arguments, so which user's configuration comes back is decided inside the request,
     * not here.
     */
    public void getUserConfig(){//获取用户配置
        QBSubscribe.newInstance().getUserConfig().subscribe(new BaseObserver<HttpResult<UserConfig>>(disposables){
            @Override
            public void onFailure(int code, String msg) {
                if(getMvpView()==null)return;
                getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
            }

            @Override
            public void onSuccess(HttpResult<UserConfig> result) {
                if(getMvpView()==null)return;
                getMvpView().safeExecute(mvpView -> mvpView.getUserConfig(result.result));
            }
        });
    }

    /**
     * The map is raw-typed and passed on unchanged, so any key or value type compiles and nothing
     * about its contents is checked here. A LinkedHashMap keeps its entries in insertion order
     * when iterated.
     */
    public void setUserConfig(LinkedHashMap map){//修改用户配置
        QBSubscribe.newInstance().setUserConfig(map).subscribe(new BaseObserver<HttpResult<String>>(disposables){
            @Override
            public void onFailure(int code, String msg) {
                if(getMvpView()==null)return;
                getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                if(getMvpView()==null)return;
                // The success payload is a String from result.result, not a refreshed UserConfig,
                // so the view has to call getUserConfig again to see the stored values.
                getMvpView().safeExecute(mvpView -> mvpView.setUserConfig(result.result));
            }
        });
    }

    /**
     * Chapter results use their own success callback, getErrorChapterListSuccess, while the three
     * other list methods in this class report through getErrorMockListSuccess.
     */
    public void getErrorChapterList(int examId){//错题的章节列表
        QBSubscribe.newInstance().ExaminationQueryErrorBooksChapterInfo(examId)
                .subscribe(new BaseObserver<HttpResult<QBCollectBean>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<QBCollectBean> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.getErrorChapterListSuccess(result.result));
                    }
                });
    }

    public void getErrorYearRealList(int examId){//错题的历年真题列表
        QBSubscribe.newInstance().ExaminationQueryErrorBooksPreviousExamPapersInfo(examId)
                .subscribe(new BaseObserver<HttpResult<QBCollectBean>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<QBCollectBean> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.getErrorMockListSuccess(result.result));
                    }
                });
    }

    public void getErrorYuehoujfList(int examId){//错题的阅后即焚列表
        QBSubscribe.newInstance().ExaminationQueryErrorBooksYuehoujfExamPapersInfo(examId)
                .subscribe(new BaseObserver<HttpResult<QBCollectBean>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<QBCollectBean> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.getErrorMockListSuccess(result.result));
                    }
                });
    }

    /**
     * Has the same request shape as the other list methods: only examId is sent, and a
     * QBCollectBean comes back. This is the same model type ExamCollectPresenter uses for its
     * lists.
     */
    public void getErrorMockList(int examId){//错题的模考列表
        QBSubscribe.newInstance().ExaminationQueryErrorBooksMockInfo(examId)
                .subscribe(new BaseObserver<HttpResult<QBCollectBean>>(disposables){
            @Override
            public void onFailure(int code, String msg) {
                if(getMvpView()==null)return;
                getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
            }

            @Override
            public void onSuccess(HttpResult<QBCollectBean> result) {
                if(getMvpView()==null)return;
                getMvpView().safeExecute(mvpView -> mvpView.getErrorMockListSuccess(result.result));
            }
        });
    }


}

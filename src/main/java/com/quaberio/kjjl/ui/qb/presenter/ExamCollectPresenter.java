/*
 * Sends favourite-related requests and hands each outcome back to the attached ExamCollectMvpView.
 * Four methods load favourite lists for an exam id, and two add or remove a single favourite.
 * Every request follows the same path: it uses a fresh QBSubscribe instance and subscribes a
 * BaseObserver built with the presenter's inherited disposables. When the request completes, the
 * observer checks that a view is still attached and then runs the matching callback through
 * safeExecute. Failures from any request go to the one shared fail(code, msg) callback, so the
 * failure alone does not show which request failed.
 */
package com.quaberio.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.model.QBCollectBean;
import com.quaberio.kjjl.ui.qb.mvpview.ExamCollectMvpView;

/**
 * Every observer callback checks getMvpView() for null before using it, so a response that arrives
 * when no view is returned does nothing.
 */
public class ExamCollectPresenter extends BasePresenter<ExamCollectMvpView> {

    public void getCollectChapterList(int examId){//收藏的章节列表
        // The same disposables field inherited from BasePresenter is handed to every observer in
        // this class.
        QBSubscribe.newInstance().ExaminationQueryFavoritesChapterInfo(examId)
                .subscribe(new BaseObserver<HttpResult<QBCollectBean>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        // Returning early here, instead of calling safeExecute on a null view,
                        // avoids a NullPointerException when the response arrives after the view
                        // is gone.
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<QBCollectBean> result) {
                        if(getMvpView()==null)return;
                        // The payload is forwarded unchanged from result.result with no null check
                        // here, so the view's callback must cope with an empty value itself.
                        getMvpView().safeExecute(mvpView -> mvpView.getCollectChapterListSuccess(result.result));
                    }
                });
    }

    public void getCollectMockList(int examId){//收藏的模考列表
        QBSubscribe.newInstance().ExaminationQueryFavoritesMockInfo(examId)
                .subscribe(new BaseObserver<HttpResult<QBCollectBean>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<QBCollectBean> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.getCollectMockListSuccess(result.result));
                    }
                });
    }

    public void getCollectYearRealList(int examId){//收藏的历年真题列表
        QBSubscribe.newInstance().ExaminationQueryFavoritesPreviousExamPapersInfo(examId)
                .subscribe(new BaseObserver<HttpResult<QBCollectBean>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<QBCollectBean> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.getCollectMockListSuccess(result.result));
                    }
                });
    }

    public void getCollectYuehoujfList(int examId){//收藏的阅后即焚列表
        QBSubscribe.newInstance().ExaminationQueryFavoritesYuehoujfExamPapersInfo(examId)
                .subscribe(new BaseObserver<HttpResult<QBCollectBean>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<QBCollectBean> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.getCollectMockListSuccess(result.result));
                    }
                });
    }

    /**
     * subjectCode and id go straight into the request. The response is typed as a raw HttpResult
     * and its body is ignored, so the view only learns that the add succeeded.
     */
    public void addCollect(String subjectCode, int id){//添加收藏
        QBSubscribe.newInstance().ExaminationAddFavorites(subjectCode,id)
                .subscribe(new BaseObserver<HttpResult>(disposables){

                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.addCollectSuccess());
                    }
                });
    }

    /**
     * Takes the same two arguments as addCollect and, like it, discards the response body, calling
     * cancelCollectSuccess with no data.
     */
    public void cancelCollect(String subjectCode, int id){//取消收藏
        QBSubscribe.newInstance().ExaminationRemoveFavoritesByExamId(subjectCode,id)
                .subscribe(new BaseObserver<HttpResult>(disposables){

                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.cancelCollectSuccess());
                    }
                });
    }
}

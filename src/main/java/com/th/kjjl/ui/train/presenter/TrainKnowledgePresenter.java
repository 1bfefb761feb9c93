/*
 * Loads knowledge lists and single knowledge points for training screens and passes them to the
 * attached TrainKnowledgeMvpView. Each method issues one CourseSubscribe request and subscribes a
 * BaseObserver tied to the presenter's shared disposables. The callbacks skip work when no view is
 * attached and otherwise use safeExecute. Two different endpoints, a camp query and a class-term
 * query, feed the same getKnowledgeSuccess callback. The view therefore handles both list kinds
 * identically.
 */
package com.th.kjjl.ui.train.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.ui.train.model.TrainKnowledgeBean;
import com.th.kjjl.ui.train.model.TrainKnowledgePointBean;
import com.th.kjjl.ui.train.mvpview.TrainKnowledgeMvpView;

import java.util.List;

public class TrainKnowledgePresenter extends BasePresenter<TrainKnowledgeMvpView> {
    /**
     * Takes a numeric id and queries the training camp knowledge endpoint. Compare
     * getKnowledgeClass, which takes a String id and another endpoint but delivers to the same
     * callback.
     */
    public void getKnowledge(int id) {
        CourseSubscribe.newInstance().TrainingCampQueryKnowledge(id)
                .subscribe(new BaseObserver<HttpResult<List<TrainKnowledgeBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Returning when no view is attached keeps a late response from touching a
                        // destroyed screen.
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TrainKnowledgeBean>> data) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.getKnowledgeSuccess(data.result));
                    }
                });
    }

    /**
     * Fetches one knowledge point by String id. The resulting TrainKnowledgePointBean goes to
     * getKnowledgePointSuccess.
     */
    public void getKnowledgePoint(String id) {
        CourseSubscribe.newInstance().TrainingCampQueryKnowledgePoint(id)
                .subscribe(new BaseObserver<HttpResult<TrainKnowledgePointBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<TrainKnowledgePointBean> data) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.getKnowledgePointSuccess(data.result));
                    }
                });
    }

    /**
     * Queries knowledge for a class term rather than a camp. The result uses the same List of
     * TrainKnowledgeBean type and callback as getKnowledge.
     */
    public void getKnowledgeClass(String id) {
        CourseSubscribe.newInstance().MyClassTermQueryKnowledge(id)
                .subscribe(new BaseObserver<HttpResult<List<TrainKnowledgeBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TrainKnowledgeBean>> data) {
                        if (getMvpView() == null) return;
                        // If getKnowledge and this request run together, their lists arrive in
                        // network order. The later one overwrites whatever the view shows.
                        getMvpView().safeExecute(view -> view.getKnowledgeSuccess(data.result));
                    }
                });
    }
}

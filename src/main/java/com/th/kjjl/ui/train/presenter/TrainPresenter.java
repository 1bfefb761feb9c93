/*
 * Drives the training camp screens: it loads the class list, paged term lists, one term's detail,
 * and performs a free join. The attached TrainMvpView receives each result. Every method issues
 * one CourseSubscribe request whose BaseObserver shares the presenter's disposables. Each callback
 * checks for an attached view before calling it through safeExecute. getTrainList and
 * getMyTrainList differ in endpoint and arguments but both report through getTrainListSuccess, so
 * one view can page either list the same way.
 */
package com.th.kjjl.ui.train.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.ui.train.model.TrainBean;
import com.th.kjjl.ui.train.model.TrainClassBean;
import com.th.kjjl.ui.train.mvpview.TrainMvpView;

import java.util.List;

public class TrainPresenter extends BasePresenter<TrainMvpView> {

    /**
     * Takes no arguments. The full class list comes back in data.result.
     */
    public void getTrainClassList() {
        CourseSubscribe.newInstance().TrainingCampQuery()
                .subscribe(new BaseObserver<HttpResult<List<TrainClassBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // A response arriving after the view has gone is dropped rather than
                        // dereferencing null.
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TrainClassBean>> data) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.getTrainClassListSuccess(data.result));
                    }
                });
    }

    /**
     * pageNo, pageSize and trainingCampId are passed unchanged. Their ranges and the first page
     * number are set by the server, not checked here.
     */
    public void getTrainList(int pageNo, int pageSize, int trainingCampId) {
        CourseSubscribe.newInstance().TrainingCampQueryTerm(pageNo, pageSize, trainingCampId)
                .subscribe(new BaseObserver<HttpResult<List<TrainBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TrainBean>> data) {
                        if (getMvpView() == null) return;
                        // Unlike the other callbacks, this one also forwards data.page so the view
                        // can decide whether more pages exist.
                        getMvpView().safeExecute(view -> view.getTrainListSuccess(data.page, data.result));
                    }
                });
    }

    /**
     * Loads one term by its numeric id. The result goes to getTrainDetailSuccess.
     */
    public void getTrainDetail(int termId) {
        CourseSubscribe.newInstance().TrainingCampGetTerm(termId)
                .subscribe(new BaseObserver<HttpResult<TrainBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<TrainBean> data) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.getTrainDetailSuccess(data.result));
                    }
                });
    }

    /**
     * Lists only terms the user has joined. It has no camp filter, and its paging arguments are
     * forwarded as in getTrainList.
     */
    public void getMyTrainList(int pageNo, int pageSize) {
        CourseSubscribe.newInstance().TrainingQueryJoinedTerm(pageNo, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<TrainBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TrainBean>> data) {
                        if (getMvpView() == null) return;
                        // Results share getTrainListSuccess with getTrainList. A view using both
                        // must track which request it issued.
                        getMvpView().safeExecute(view -> view.getTrainListSuccess(data.page, data.result));
                    }
                });
    }

    /**
     * Asks the server to join the given term without payment. Success is reported with no data.
     */
    public void freeJoin(int trainingTermId) {
        CourseSubscribe.newInstance().TrainingCampFreeJoin(trainingTermId)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult data) {
                        if (getMvpView() == null) return;
                        // A method reference suffices since freeJoinSuccess takes no arguments.
                        // The view must reload details itself if it needs the updated state.
                        getMvpView().safeExecute(TrainMvpView::freeJoinSuccess);
                    }
                });
    }
}

/*
 * Wraps six course and live queries so the screen only sees results. Each public method builds a
 * request through CourseSubscribe or LiveSubscribe and subscribes a BaseObserver constructed with
 * the presenter's disposables. It then forwards the outcome to the attached MyCourseMvpView. Every
 * failure goes to fail(code, msg). Successes go to getCategorySuccess, getVideoListSuccess or
 * getListSuccess, depending on the payload type. The calls are independent and share no state
 * beyond the view and the disposables.
 */
package com.th.kjjl.ui.main.study.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.api.subscribe.LiveSubscribe;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.CourseTypeBean;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.main.study.mvpview.MyCourseMvpView;

import java.util.List;

public class MyCoursePresenter extends BasePresenter<MyCourseMvpView>{
    public void getCategory(int parentId) {
        CourseSubscribe.newInstance().CourseQueryCategory(parentId)
                .subscribe(new BaseObserver<HttpResult<List<CourseTypeBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // The view can be detached by the time the reply arrives, so each callback
                        // returns early when getMvpView() is null rather than calling into a
                        // missing view. The same guard repeats in every callback below.
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(it -> it.fail(code, msg));

                    }

                    @Override
                    public void onSuccess(HttpResult<List<CourseTypeBean>> response) {
                        if (getMvpView() == null) return;
                        // Only the result list is forwarded here. The category reply passes no
                        // page value to the view, unlike the list queries.
                        getMvpView().safeExecute(it -> it.getCategorySuccess(response.result));
                    }
                });
    }

    /**
     * Its reply is a page of CourseBean, delivered with response.page through getListSuccess.
     * getLivePast, getFreeVideo and queryBuyedCourse use the same view callback, so the view
     * cannot tell these four sources apart by callback.
     */
    public void QuerySpreadLivesByAccountId(int classId,int type) {
        CourseSubscribe.newInstance().QuerySpreadLivesByAccountId(classId,type)
                .subscribe(new BaseObserver<HttpResult<List<CourseBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(it -> it.fail(code, msg));

                    }

                    @Override
                    public void onSuccess(HttpResult<List<CourseBean>> response) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(it -> it.getListSuccess(response.page,response.result));
                    }
                });
    }

    public void getLiveNear(int classId,int type,int page) {
        // The live query takes the class id as a string, so it is concatenated with an empty
        // string; for example, classId 12 becomes "12".
        LiveSubscribe.newInstance().LiveQueryLiveInfoBase(classId+"",type,page)
                .subscribe(new BaseObserver<HttpResult<List<VideoBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(it -> it.fail(code, msg));

                    }

                    @Override
                    public void onSuccess(HttpResult<List<VideoBean>> response) {
                        if (getMvpView() == null) return;
                        // Video results use their own callback, getVideoListSuccess, since the
                        // payload is VideoBean rather than CourseBean.
                        getMvpView().safeExecute(it -> it.getVideoListSuccess(response.page,response.result));
                    }
                });
    }

    /**
     * Parameter order is type then classId, the reverse of getLiveNear. Here it is type that is
     * sent as a string, so type 3 becomes "3", while classId stays an int.
     */
    public void getLivePast(int type,int classId,int page) {
        LiveSubscribe.newInstance().LiveQueryLivePastBase(type+"",classId,page)
                .subscribe(new BaseObserver<HttpResult<List<CourseBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(it -> it.fail(code, msg));

                    }

                    @Override
                    public void onSuccess(HttpResult<List<CourseBean>> response) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(it -> it.getListSuccess(response.page,response.result));
                    }
                });
    }

    /**
     * Takes no page argument, yet still forwards response.page to the view along with the list.
     */
    public void getFreeVideo(int type,int classId,int sortType) {
        CourseSubscribe.newInstance().CourseQueryFreeByClassId(type,classId,sortType)
                .subscribe(new BaseObserver<HttpResult<List<CourseBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(it -> it.fail(code, msg));

                    }

                    @Override
                    public void onSuccess(HttpResult<List<CourseBean>> response) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(it -> it.getListSuccess(response.page,response.result));
                    }
                });
    }

    public void queryBuyedCourse(int type,int classId,int courseType,int sortType,int self,int page) {
        // The six int arguments are passed through in the order received; nothing is checked or
        // defaulted here.
        CourseSubscribe.newInstance().CourseQueryBuyedCourse(
               type,
               classId,
                courseType,
                sortType,
                self,
                page
        )
                .subscribe(new BaseObserver<HttpResult<List<CourseBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(it -> it.fail(code, msg));

                    }

                    @Override
                    public void onSuccess(HttpResult<List<CourseBean>> response) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(it -> it.getListSuccess(response.page,response.result));
                    }
                });
    }
}

/*
 * Fetches paged study records through CourseSubscribe and pushes the outcome to the attached
 * CourseStudyMvpView. Each of the two queries subscribes a BaseObserver built with the presenter's
 * disposables. It then routes success to getStudyRecordListSuccess and failure to fail. Both
 * queries land on the same callbacks, so a view that receives both cannot tell which one answered.
 */
package com.th.kjjl.ui.main.study.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.main.study.mvpview.CourseStudyMvpView;

import java.util.List;

public class CourseStudyPresenter extends BasePresenter<CourseStudyMvpView> {

    /**
     * type, page and pageSize go straight to CourseQueryStudyRecord; the study fragment sends -1
     * as the type.
     */
    public void getStudyRecordList(int type, int page, int pageSize) {
        CourseSubscribe.newInstance().CourseQueryStudyRecord(type, page, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<CourseBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<CourseBean>> t) {
                        // The labeled block acts as an early return. If the view is gone when the
                        // response arrives, the result is dropped and nothing else runs.
                        login:
                        {
                            if (getMvpView() == null) {
                                break login;
                            }
                            getMvpView().safeExecute(view -> {
                                // page and result are forwarded as received, with no null check on
                                // result.
                                view.getStudyRecordListSuccess(t.page, t.result);
                            });
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        login:
                        {
                            if (getMvpView() == null) {
                                break login;
                            }
                            getMvpView().safeExecute(view -> {
                                view.fail(code, msg);
                            });
                        }
                    }
                });
    }

    /**
     * Same flow as getStudyRecordList, but it queries CourseQueryStudyRecordByBaseClassId with the
     * same three arguments.
     */
    public void getStudyRecordListByBaseClassId(int type, int page, int pageSize) {
        CourseSubscribe.newInstance().CourseQueryStudyRecordByBaseClassId(type, page, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<CourseBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<CourseBean>> t) {
                        login:
                        {
                            if (getMvpView() == null) {
                                break login;
                            }
                            getMvpView().safeExecute(view -> {
                                view.getStudyRecordListSuccess(t.page, t.result);
                            });
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        login:
                        {
                            if (getMvpView() == null) {
                                break login;
                            }
                            getMvpView().safeExecute(view -> {
                                view.fail(code, msg);
                            });
                        }
                    }
                });
    }
}

/*
 * Loads the lists for the question-bank screens and hands each response to the attached QBMvpView.
 * Each public method starts one QBSubscribe request and subscribes a BaseObserver built with the
 * presenter's inherited disposables. A failure always goes to fail(code, msg), and a success
 * passes the response's result field, unchanged, to one of four view callbacks. Both handlers
 * return without doing anything when getMvpView() is null; otherwise they reach the view through
 * safeExecute. The methods keep no state of their own, so they can be called in any order and more
 * than once.
 */
package com.quaberio.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.th.kjjl.ui.qb.mvpview.QBMvpView;

import java.util.List;

/**
 * The type parameter ties the inherited getMvpView() to QBMvpView, whose fail,
 * getQBTypeListSuccess, getChapterListSuccess, getJuniorLevelChapterListSuccess and
 * getMockListSuccess are the only view methods this class calls.
 */
public class QBPresenter extends BasePresenter<QBMvpView> {



    /**
     * Requests the top-level category list. It is the only method here that takes no id, and the
     * only one that passes the view object itself into the request.
     */
    public void getQBTypeList() {
        // getMvpView().get() runs here, before the subscription exists and with no null check in
        // front of it, so a view must be attached when this method is called.
        QBSubscribe.newInstance().ExaminationQueryCategoryTop(getMvpView().get())
                .subscribe(new BaseObserver<HttpResult<List<QBTypeBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String msg) {
                        // If no view is attached by the time the response arrives, the error is
                        // dropped here instead of dereferencing null.
                        if (getMvpView() == null) {
                            return;
                        }
                        // The code and message are passed through as received. The view alone
                        // decides how to present them.
                        getMvpView().safeExecute(iView -> iView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBTypeBean>> t) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // t.result is forwarded with no null or size check, so an empty list
                        // reaches getQBTypeListSuccess the same way a populated one does.
                        getMvpView().safeExecute(iView -> iView.getQBTypeListSuccess(t.result));
                    }
                });
    }
    /**
     * Its success shares getChapterListSuccess with the four test-list methods further down. The
     * view therefore cannot tell from the callback which of these five requests answered.
     */
    public void getChapterList(int id) {
        QBSubscribe.newInstance().ExaminationQueryChapter(id)
                .subscribe(new BaseObserver<HttpResult<List<QBChapterBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBChapterBean>> t) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // The handlers below follow the same guard-then-forward pattern; only the
                        // request and the callback name change from method to method.
                        getMvpView().safeExecute(iView -> iView.getChapterListSuccess(t.result));
                    }
                });
    }
    /**
     * Same request shape as getChapterList, but answered through its own callback. This lets the
     * view keep this QBChapterBean list apart from the others.
     */
    public void getJuniorLevelChapterList(int id) {
        QBSubscribe.newInstance().ExaminationQueryJuniorLevelChapter(id)
                .subscribe(new BaseObserver<HttpResult<List<QBChapterBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBChapterBean>> t) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // This is the only QBChapterBean list that does not arrive through
                        // getChapterListSuccess.
                        getMvpView().safeExecute(iView -> iView.getJuniorLevelChapterListSuccess(t.result));
                    }
                });
    }
    /**
     * The id goes straight to ExaminationQueryHightTest without validation, so a zero or negative
     * id reaches the request unchanged.
     */
    public void getHightTestList(int id) {
        QBSubscribe.newInstance().ExaminationQueryHightTest(id)
                .subscribe(new BaseObserver<HttpResult<List<QBChapterBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBChapterBean>> t) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Success is reported through getChapterListSuccess rather than a
                        // dedicated callback, exactly as in getChapterList.
                        getMvpView().safeExecute(iView -> iView.getChapterListSuccess(t.result));
                    }
                });
    }

    /**
     * Wraps ExaminationQueryFallibility and, like getHightTestList, reports success through
     * getChapterListSuccess.
     */
    public void getEasyErrorList(int id) {
        QBSubscribe.newInstance().ExaminationQueryFallibility(id)
                .subscribe(new BaseObserver<HttpResult<List<QBChapterBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBChapterBean>> t) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.getChapterListSuccess(t.result));
                    }
                });
    }

    /**
     * Wraps ExaminationQueryAllSiteTest. It is the third of the four methods that reuse the
     * chapter-list callback.
     */
    public void getAllSiteTestList(int id) {
        QBSubscribe.newInstance().ExaminationQueryAllSiteTest(id)
                .subscribe(new BaseObserver<HttpResult<List<QBChapterBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBChapterBean>> t) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.getChapterListSuccess(t.result));
                    }
                });
    }

    /**
     * Wraps ExaminationQueryFocusTest, the last of the four methods that reuse
     * getChapterListSuccess.
     */
    public void getFocusTestList(int id) {
        QBSubscribe.newInstance().ExaminationQueryFocusTest(id)
                .subscribe(new BaseObserver<HttpResult<List<QBChapterBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBChapterBean>> t) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.getChapterListSuccess(t.result));
                    }
                });
    }
    /**
     * First of four methods whose results are QBMockBean lists. All four report success through
     * getMockListSuccess, so, as with the chapter lists, the callback does not say which request
     * produced the data.
     */
    public void getMockList(int id) {
        QBSubscribe.newInstance().ExaminationQueryMock(id)
                .subscribe(new BaseObserver<HttpResult<List<QBMockBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBMockBean>> t) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // The list reaches the view unchanged; any distinction between the
                        // mock-list sources has to come from what the view last requested.
                        getMvpView().safeExecute(iView -> iView.getMockListSuccess(t.result));
                    }
                });
    }
    /**
     * Wraps ExaminationQueryProviousExamPapers and shares getMockListSuccess with getMockList.
     */
    public void getYearRealList(int id) {
        QBSubscribe.newInstance().ExaminationQueryProviousExamPapers(id)
                .subscribe(new BaseObserver<HttpResult<List<QBMockBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBMockBean>> t) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.getMockListSuccess(t.result));
                    }
                });
    }

    /**
     * This is the only method here with a second argument. searchValue is handed to
     * ExaminationQueryPastExercise as given, null included, so any filtering it implies happens in
     * the request, not in this class.
     */
    public void getPastList(int id,String searchValue) {
        QBSubscribe.newInstance().ExaminationQueryPastExercise(id,searchValue)
                .subscribe(new BaseObserver<HttpResult<List<QBMockBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBMockBean>> t) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.getMockListSuccess(t.result));
                    }
                });
    }
    /**
     * Wraps ExaminationQueryTodayExercise. Like the other three QBMockBean requests, it ends in
     * getMockListSuccess.
     */
    public void getTodayList(int id) {
        QBSubscribe.newInstance().ExaminationQueryTodayExercise(id)
                .subscribe(new BaseObserver<HttpResult<List<QBMockBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBMockBean>> t) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(iView -> iView.getMockListSuccess(t.result));
                    }
                });
    }

}

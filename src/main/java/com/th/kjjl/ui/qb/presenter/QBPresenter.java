/*
 * Fetches the lists behind the question bank screens for the attached QBMvpView: top-level
 * categories, several kinds of chapter list and several kinds of paper list. Every public method
 * starts one QBSubscribe request and observes it with a BaseObserver built on the presenter's
 * disposables. Each callback checks getMvpView() for null, then forwards either the code and
 * message to fail or the result field to one success method. Several requests share a success
 * method. The view gets chapter lists from five methods through getChapterListSuccess and paper
 * lists from four methods through getMockListSuccess, and the call alone does not say which
 * request produced the data.
 */
package com.th.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.th.kjjl.ui.qb.mvpview.QBMvpView;

import java.util.List;

public class QBPresenter extends BasePresenter<QBMvpView> {

    /**
     * This request takes no exam id and instead passes the view itself, read through
     * getMvpView().get() and cast to BaseMvpView. That read happens without the null check the
     * callbacks use, so this method expects a view to be attached when it is called.
     */
    public void getQBTypeList(){
        QBSubscribe.newInstance().ExaminationQueryCategoryTop((BaseMvpView) getMvpView().get())
                .subscribe(new BaseObserver<HttpResult<List<QBTypeBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Failures from every request in this class reach the same fail method
                        // with the code and message that BaseObserver supplies, so the view
                        // handles errors in one place.
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBTypeBean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // The list in result.result is passed on as it stands, so an empty list
                        // reaches the view unchanged.
                        getMvpView().safeExecute(mvpView -> mvpView.getQBTypeListSuccess(result.result));
                    }
                });
    }

    /**
     * Gets chapters for one exam. The result goes to getChapterListSuccess, the same callback used
     * by getFocusTestList, getHightTestList, getAllSiteTestList and getEasyErrorList below.
     */
    public void getChapterList(int examId) {
        QBSubscribe.newInstance().ExaminationQueryChapter(examId)
                .subscribe(new BaseObserver<HttpResult<List<QBChapterBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBChapterBean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.getChapterListSuccess(result.result));
                    }
                });
    }

    /**
     * Has the same shape as getChapterList but uses ExaminationQueryJuniorLevelChapter. It is the
     * only chapter request here that reports through getJuniorLevelChapterListSuccess, which lets
     * the view keep these chapters apart from the others.
     */
    public void getJuniorLevelChapterList(int examId) {
        QBSubscribe.newInstance().ExaminationQueryJuniorLevelChapter(examId)
                .subscribe(new BaseObserver<HttpResult<List<QBChapterBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBChapterBean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.getJuniorLevelChapterListSuccess(result.result));
                    }
                });
    }

    /**
     * Returns QBChapterBean lists like getChapterList and reports through getChapterListSuccess.
     * If both run at once, the view receives both results through that one method in whatever
     * order the responses arrive.
     */
    public void getFocusTestList(int examId) {
        QBSubscribe.newInstance().ExaminationQueryFocusTest(examId)
                .subscribe(new BaseObserver<HttpResult<List<QBChapterBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBChapterBean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.getChapterListSuccess(result.result));
                    }
                });
    }

    /**
     * Another chapter-list request routed to getChapterListSuccess; only the QBSubscribe endpoint
     * differs from getFocusTestList.
     */
    public void getHightTestList(int examId) {
        QBSubscribe.newInstance().ExaminationQueryHightTest(examId)
                .subscribe(new BaseObserver<HttpResult<List<QBChapterBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBChapterBean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.getChapterListSuccess(result.result));
                    }
                });
    }

    /**
     * Also routed to getChapterListSuccess. A caller that must know which list arrived has to
     * track which method it called last.
     */
    public void getAllSiteTestList(int examId) {
        QBSubscribe.newInstance().ExaminationQueryAllSiteTest(examId)
                .subscribe(new BaseObserver<HttpResult<List<QBChapterBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBChapterBean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.getChapterListSuccess(result.result));
                    }
                });
    }

    /**
     * Gets papers for one exam as QBMockBean items. getYearRealList, getTodayList and getPastList
     * deliver through this same getMockListSuccess.
     */
    public void getMockList(int examId) {
        QBSubscribe.newInstance().ExaminationQueryMock(examId)
                .subscribe(new BaseObserver<HttpResult<List<QBMockBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBMockBean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // The view's getMockListSuccess receives no marker of which of the four
                        // paper requests produced the list.
                        getMvpView().safeExecute(mvpView -> mvpView.getMockListSuccess(result.result));
                    }
                });
    }

    /**
     * Calls the ExaminationQueryProviousExamPapers endpoint, but the view sees its result through
     * getMockListSuccess exactly as it sees the result of getMockList.
     */
    public void getYearRealList(int examId) {
        QBSubscribe.newInstance().ExaminationQueryProviousExamPapers(examId)
                .subscribe(new BaseObserver<HttpResult<List<QBMockBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBMockBean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.getMockListSuccess(result.result));
                    }
                });
    }

    /**
     * Sends only the exam id, with no date, unlike getPastList.
     */
    public void getTodayList(int examId) {
        QBSubscribe.newInstance().ExaminationQueryTodayExercise(examId)
                .subscribe(new BaseObserver<HttpResult<List<QBMockBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBMockBean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.getMockListSuccess(result.result));
                    }
                });
    }

    /**
     * The only request in this class with a second argument. date is forwarded unchanged to
     * ExaminationQueryPastExercise, and this method makes no format check on it.
     */
    public void getPastList(int examId, String date) {
        QBSubscribe.newInstance().ExaminationQueryPastExercise(examId, date)
                .subscribe(new BaseObserver<HttpResult<List<QBMockBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBMockBean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.getMockListSuccess(result.result));
                    }
                });

    }

    /**
     * This is a different request from QBEasyErrorPresenter.getEasyErrorList. It calls
     * ExaminationQueryFallibility, gets a QBChapterBean list and delivers it through
     * getChapterListSuccess like the ordinary chapter list.
     */
    public void getEasyErrorList(int examId) {
        QBSubscribe.newInstance().ExaminationQueryFallibility(examId)
                .subscribe(new BaseObserver<HttpResult<List<QBChapterBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBChapterBean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.getChapterListSuccess(result.result));
                    }
                });
    }
}

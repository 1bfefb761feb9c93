/*
 * Loads and posts asks through QBSubscribe and reports to an ExamQAMvpView. Every list method,
 * whether for all asks or the user's own, and whether filtered by top and type or by question,
 * ends in getAskListSuccess with the page info and the list, so the view gets no mark of which
 * list answered. Posting an ask only signals addAskSuccess, and the response body is not read. As
 * in the other presenters, each callback is dropped when no view is attached.
 */
package com.quaberio.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qa.model.QABean;
import com.th.kjjl.ui.qb.mvpview.ExamQAMvpView;

import java.util.List;

public class ExamQAPresenter extends BasePresenter<ExamQAMvpView> {
    /**
     * Arguments go to the request as top, type, pageSize, pageNo, with pageSize before pageNo; the
     * five-argument overload below takes pageNo first, and since every argument is an int, a
     * swapped pair still compiles.
     */
    public void getAskList(int top, int type, int pageSize, int pageNo) {
        QBSubscribe.newInstance().ExaminationQueryAsk(top, type, pageSize, pageNo)
                .subscribe(new BaseObserver<HttpResult<List<QABean>>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QABean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // result.page is passed beside the list so the view can page; all four
                        // list methods share this callback.
                        getMvpView().safeExecute(view -> view.getAskListSuccess(result.page, result.result));
                    }
                });
    }

    /**
     * The user's own asks, with the same argument order as getAskList above: pageSize before
     * pageNo.
     */
    public void getMyAskList(int top, int type, int pageSize, int pageNo) {
        QBSubscribe.newInstance().ExaminationQueryMyAsk(top, type, pageSize, pageNo)
                .subscribe(new BaseObserver<HttpResult<List<QABean>>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QABean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.getAskListSuccess(result.page, result.result));
                    }
                });
    }

    /**
     * Posts a plain ask; the observer is typed with the raw HttpResult because nothing from the
     * reply is used.
     */
    public void addAsk(int type, String typeId, int tags, String content) {
        QBSubscribe.newInstance().ExaminationAddAsk(type, typeId, tags, content).subscribe(new BaseObserver<HttpResult>(disposables) {
            @Override
            public void onFailure(int statusCode, String msg) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(view -> view.fail(statusCode, msg));
            }

            @Override
            public void onSuccess(HttpResult result) {
                if (getMvpView() == null) {
                    return;
                }
                // Success carries no data, so the view gets no id or copy of the new ask.
                getMvpView().safeExecute(view -> view.addAskSuccess());
            }
        });
    }

    /**
     * Fetches one ask by askId and hands the QABean to getAskDetailSuccess; errors go to fail.
     */
    public void getAskDetail(int askId) {
        QBSubscribe.newInstance().ExaminationGetAsk(askId).subscribe(new BaseObserver<HttpResult<QABean>>(disposables) {
            @Override
            public void onFailure(int statusCode, String msg) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(view -> view.fail(statusCode, msg));

            }

            @Override
            public void onSuccess(HttpResult<QABean> result) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(view -> view.getAskDetailSuccess(result.result));
            }
        });
    }

    /**
     * One page of the asks about a question, narrowed to a knowledge point when kpId is positive.
     */
    public void getAskList(int subjectId, int questionId, int kpId, int pageNo, int pageSize) {
        // This overload forwards pageNo before pageSize, the reverse of the four-argument form.
        QBSubscribe.newInstance().ExaminationQueryAsk(subjectId, questionId, kpId, pageNo, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<QABean>>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QABean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.getAskListSuccess(result.page, result.result));
                    }
                });
    }

    /**
     * The user's own asks about a question, narrowed to a knowledge point when kpId is positive.
     */
    public void getMyAskList(int subjectId, int questionId, int kpId, int pageNo, int pageSize) {
        // Same order as the overload above: pageNo, then pageSize.
        QBSubscribe.newInstance().ExaminationQueryMyAsk(subjectId, questionId, kpId, pageNo, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<QABean>>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QABean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.getAskListSuccess(result.page, result.result));
                    }
                });
    }

    /**
     * Posts an ask about a question with its knowledge point and the ids of the uploaded images.
     */
    public void addAsk(int subjectId, String examId, int questionId, int kpId, String content, String imgStr) {
        // imgStr is forwarded as one string; building it from the uploaded images is the caller's
        // job.
        QBSubscribe.newInstance().ExaminationAddAsk(subjectId, examId, questionId, kpId, content, imgStr)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // As with the shorter addAsk, the reply body is ignored.
                        getMvpView().safeExecute(view -> view.addAskSuccess());
                    }
                });
    }
}

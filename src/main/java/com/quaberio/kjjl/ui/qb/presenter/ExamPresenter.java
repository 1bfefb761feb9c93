/*
 * Drives an exam or practice screen's server calls: each public method fires one QBSubscribe
 * request and, when it answers, hands either the result or the status code and message to the
 * attached ExamMvpView. Every observer is given the presenter's disposables and checks that a view
 * is still attached before calling it through safeExecute. Papers reach startExamSuccess from four
 * start paths, and the favourite and error-book paths can blank the user's earlier answers first.
 * Other calls submit single answers, judge a paper and fetch summaries, an answer card or a paper
 * result; some of these share a view callback.
 */
package com.quaberio.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.ui.qb.model.ExamBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.th.kjjl.ui.qb.mvpview.ExamMvpView;

import java.util.List;

/**
 * Holds no state beyond what BasePresenter supplies, and each call is independent: nothing here
 * orders or cancels an earlier request, so several can be in flight at once.
 */
public class ExamPresenter extends BasePresenter<ExamMvpView> {

    /**
     * Starts the paper identified by paperbuyId; hasCountDow is only forwarded to the request, and
     * nothing here reads it.
     */
    public void startExam(String paperbuyId, boolean hasCountDow) {
        QBSubscribe.newInstance().ExaminationStartExam(paperbuyId, hasCountDow)
                .subscribe(new BaseObserver<HttpResult<ExamDetailBean>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        // The response can arrive after the view has detached, so a missing view
                        // drops the result instead of calling into nothing.
                        if (getMvpView() == null) {
                            return;
                        }
                        // Network or server errors reach the generic fail callback with the status
                        // code and message unchanged.
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ExamDetailBean> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // The whole ExamDetailBean is handed over as the server sent it, with no
                        // answers reset, unlike the training paths below.
                        getMvpView().safeExecute(view -> view.startExamSuccess(result.result));

                    }
                });
    }

    /**
     * Favourite questions as the server keeps them (the practice screens' call).
     */
    public void startFavoriteExam(String questionStoreId) {
        // Passes isTraining as false, so the items reach the view with their answered flags and
        // user answers untouched.
        startFavoriteExam(questionStoreId, false);
    }

    /**
     * Error-book questions as the server keeps them (the practice screens' call).
     */
    public void startErrorBookExam(String questionStoreId) {
        startErrorBookExam(questionStoreId, false);
    }

    /**
     * isTraining never goes to the server; it only decides, once the response arrives, whether
     * earlier answers are wiped before the view sees the paper.
     */
    public void startFavoriteExam(String questionStoreId, boolean isTraining) {
        QBSubscribe.newInstance().ExaminationStartFavoriteExam(questionStoreId)
                .subscribe(new BaseObserver<HttpResult<ExamDetailBean>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ExamDetailBean> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // In training mode each question is shown as unanswered: for a paper of
                        // three items, all three get answered set to false and an empty user
                        // answer, whatever the server had recorded.
                        if (isTraining) {
                            //处理题目数据
                            List<ExamBean> itemsBeans = result.result.getItems();
                            // An empty item list skips the loop and the paper goes on unchanged;
                            // otherwise the items are changed in place inside the response object.
                            for (int i = 0; i < itemsBeans.size(); i++) {
                                itemsBeans.get(i).setAnwsered(false);
                                itemsBeans.get(i).setUserAnwser("");
                            }
                        }
                        // The view receives the same bean whose items were just reset, so the
                        // reset values are what it renders.
                        getMvpView().safeExecute(view -> view.startExamSuccess(result.result));

                    }
                });

    }

    /**
     * Same flow as startFavoriteExam with isTraining, but the questions come from the error-book
     * request.
     */
    public void startErrorBookExam(String questionStoreId, boolean isTraining) {
        QBSubscribe.newInstance().ExaminationStartErrorBookExam(questionStoreId)
                .subscribe(new BaseObserver<HttpResult<ExamDetailBean>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ExamDetailBean> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Training mode again clears every item's answered flag and user answer
                        // before the view gets the paper.
                        if (isTraining) {
                            //处理题目数据
                            List<ExamBean> itemsBeans = result.result.getItems();
                            for (int i = 0; i < itemsBeans.size(); i++) {
                                itemsBeans.get(i).setAnwsered(false);
                                itemsBeans.get(i).setUserAnwser("");
                            }
                        }
                        getMvpView().safeExecute(view -> view.startExamSuccess(result.result));

                    }
                });

    }

    /**
     * Fetches the answer card for examId and userPagerId; the response is the same ExamDetailBean
     * type that starting a paper returns.
     */
    public void getAnswerCard(String examId, int userPagerId) {
        QBSubscribe.newInstance().ExaminationGetExamResult(examId, userPagerId)
                .subscribe(new BaseObserver<HttpResult<ExamDetailBean>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ExamDetailBean> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Routed to getAnswerCardSuccess, not startExamSuccess, so the view can
                        // tell a card from a freshly started paper even though both carry an
                        // ExamDetailBean.
                        getMvpView().safeExecute(view -> view.getAnswerCardSuccess(result.result));

                    }
                });
    }

    /**
     * Loads the result for userPagerExamId as a PagerAnswerResult; failures go to the generic fail
     * callback.
     */
    public void getPagerAnswerRsult(String userPagerExamId) {
        QBSubscribe.newInstance().ExaminationGetExamPagerResult(userPagerExamId)
                .subscribe(new BaseObserver<HttpResult<PagerAnswerResult>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<PagerAnswerResult> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.getPagerAnswerResultSuccess(result.result));

                    }
                });
    }

    /**
     * Sends one answer together with expenseTime as the caller gives it; the question id and
     * answer text are forwarded unchanged.
     */
    public void submitAnswer(String userPagerExamId, int questionId, String answer, int expenseTime) {
        QBSubscribe.newInstance().ExaminationSubmitAnswer(userPagerExamId, questionId, answer, expenseTime)
                .subscribe(new BaseObserver<HttpResult<AnswerResultBean>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Failures here use submitAnswerFail instead of fail, letting the view
                        // handle a lost answer apart from a failed load.
                        getMvpView().safeExecute(view -> view.submitAnswerFail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<AnswerResultBean> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.submitAnswerSuccess(result.result));

                    }
                });
    }

    /**
     * Fetches the summary for userExamResultId, with isFree forwarded untouched as an int.
     */
    public void getGlobeExamSummaryInfo(String userExamResultId, int isFree) {
        QBSubscribe.newInstance().ExaminationGetSummeryExamSummaryInfo(userExamResultId, isFree)
                .subscribe(new BaseObserver<HttpResult<ExamResultBean>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ExamResultBean> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Shares getExamResultSuccess with getSingleExamSummaryInfo, so the view
                        // cannot tell from the callback which summary answered.
                        getMvpView().safeExecute(view -> view.getExamResultSuccess(result.result));
                    }
                });
    }

    /**
     * Same as getGlobeExamSummaryInfo except for the request it sends.
     */
    public void getSingleExamSummaryInfo(String userExamResultId, int isFree) {
        QBSubscribe.newInstance().ExaminationGetSingleExamSummaryInfo(userExamResultId, isFree)
                .subscribe(new BaseObserver<HttpResult<ExamResultBean>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ExamResultBean> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.getExamResultSuccess(result.result));
                    }
                });
    }

    /**
     * Asks the server to judge the paper examId and passes back its ExamResultBean.
     */
    public void judgment(String examId) {
        QBSubscribe.newInstance().ExaminationJudgment(examId).subscribe(new BaseObserver<HttpResult<ExamResultBean>>(disposables) {
            @Override
            public void onFailure(int statusCode, String msg) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(view -> view.fail(statusCode, msg));
            }

            @Override
            public void onSuccess(HttpResult<ExamResultBean> result) {
                if (getMvpView() == null) {
                    return;
                }
                // judgmentPaper ends in this same callback, so both judging paths look alike to
                // the view.
                getMvpView().safeExecute(view -> view.judgementSuccess(result.result));
            }
        });
    }

    /**
     * Hands in a camp task's paper: judged for the task and its term, the result reaching
     * judgementSuccess.
     */
    public void judgmentPaper(String answerLogId, int taskId, int termId) {
        // All three ids are passed straight through, with no local checks.
        QBSubscribe.newInstance().ExaminationJudgmentPaper(answerLogId, taskId, termId).subscribe(new BaseObserver<HttpResult<ExamResultBean>>(disposables) {
            @Override
            public void onFailure(int statusCode, String msg) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(view -> view.fail(statusCode, msg));
            }

            @Override
            public void onSuccess(HttpResult<ExamResultBean> result) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(view -> view.judgementSuccess(result.result));
            }
        });
    }

    /**
     * Starts the paper the server puts together for a knowledge point (a camp's weak points).
     */
    public void startExamAuto(String knowledgeId) {
        QBSubscribe.newInstance().ExaminationStartExamAuto(knowledgeId)
                .subscribe(new BaseObserver<HttpResult<ExamDetailBean>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ExamDetailBean> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Unlike the favourite and error-book paths, no answers are reset here;
                        // the server's items go to startExamSuccess as received.
                        getMvpView().safeExecute(view -> view.startExamSuccess(result.result));
                    }
                });
    }
}

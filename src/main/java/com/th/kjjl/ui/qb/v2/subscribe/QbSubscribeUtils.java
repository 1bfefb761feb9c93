/*
 * Wraps QBSubscribe requests for chapters, knowledge points, reports, asks, purchase checks and
 * record resets as static calls that each report through one OnResultListener. Every request
 * subscribes a BaseObserver built on the caller's context; a non-null result is passed with flag
 * false, while a null result or a failure passes null with flag true. Failures also show a toast
 * reading "error:" plus the message, except in getAskList. Mode and type arguments only choose
 * which endpoint is called, never how the result is handled.
 */
package com.th.kjjl.ui.qb.v2.subscribe;

import android.content.Context;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qa.model.QABean;
import com.th.kjjl.ui.qb.model.PaperBuyedBean;
import com.th.kjjl.ui.qb.v2.listener.OnResultListener;
import com.th.kjjl.ui.qb.v2.model.QBNewChapterBean;
import com.th.kjjl.ui.qb.v2.model.QBNewKnowledgePointBean;
import com.th.kjjl.ui.qb.v2.model.QBNewReportBean;

import app.account.ToastUtil2;

import java.util.List;

public class QbSubscribeUtils {
    /**
     * 获取章节列表
     */
    public static void getChapterList(Context context, int id, OnResultListener<QBNewChapterBean> onResultListener) {
        // Same request and handling as the mode-0 branch of the overload below.
        QBSubscribe.newInstance().ExaminationQueryChapterNew(id)
                .subscribe(new BaseObserver<HttpResult<QBNewChapterBean>>(context) {
                    // The error code is not used; the listener is called first, then the message
                    // is shown prefixed with "error:".
                    @Override
                    public void onFailure(int errorCode, String message) {
                        onResultListener.success(null, true);
                        ToastUtil2.showToast(context, "error:" + message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QBNewChapterBean> result) {
                        // A null result is reported the same way as a failure, (null, true), but
                        // without a toast, so the flag alone does not tell an empty reply from a
                        // failed request.
                        if (result.result != null) {
                            onResultListener.success(result.result, false);
                        } else {
                            onResultListener.success(null, true);
                        }
                    }
                });
    }

    /**
     * 获取章节列表或往年试卷
     */
    public static void getChapterList(Context context, int id, int mode, OnResultListener<QBNewChapterBean> onResultListener) {
        // Mode 0 requests the chapter list; any other value, such as 1 or -1, requests the
        // past-paper list through ExaminationQueryPreviouslyNew with identical result handling.
        if (mode == 0) {
            QBSubscribe.newInstance().ExaminationQueryChapterNew(id)
                    .subscribe(new BaseObserver<HttpResult<QBNewChapterBean>>(context) {
                        @Override
                        public void onFailure(int errorCode, String message) {
                            onResultListener.success(null, true);
                            ToastUtil2.showToast(context, "error:" + message);
                        }

                        @Override
                        public void onSuccess(HttpResult<QBNewChapterBean> result) {
                            if (result.result != null) {
                                onResultListener.success(result.result, false);
                            } else {
                                onResultListener.success(null, true);
                            }
                        }
                    });
        } else {
            // Reached for every mode other than 0.
            QBSubscribe.newInstance().ExaminationQueryPreviouslyNew(id)
                    .subscribe(new BaseObserver<HttpResult<QBNewChapterBean>>(context) {
                        @Override
                        public void onFailure(int errorCode, String message) {
                            onResultListener.success(null, true);
                            ToastUtil2.showToast(context, "error:" + message);
                        }

                        @Override
                        public void onSuccess(HttpResult<QBNewChapterBean> result) {
                            if (result.result != null) {
                                onResultListener.success(result.result, false);
                            } else {
                                onResultListener.success(null, true);
                            }
                        }
                    });
        }
    }

    /**
     * 多种试卷列表汇总成一个
     */
    public static void getKdList(Context context, int id, int mode, int pageIndex, OnResultListener<QBNewChapterBean> onResultListener) {
        // Mode 1 maps to getKdAllList and 2 to getKdHotList; every other value, including 0 and 3,
        // falls through to getKdErrorList. pageIndex is forwarded unchanged, so advancing pages is
        // up to the caller.
        if (mode == 1) {
            getKdAllList(context, id, pageIndex, onResultListener);
        } else if (mode == 2) {
            getKdHotList(context, id, pageIndex, onResultListener);
        } else {
            getKdErrorList(context, id, pageIndex, onResultListener);
        }
    }

    /**
     * 知识点-知识点列表-全部-列表
     */
    public static void getKdAllList(Context context, int id, int pageIndex, OnResultListener<QBNewChapterBean> onResultListener) {
        // Reached from getKdList with mode 1; each page arrives as one QBNewChapterBean and
        // nothing here merges pages.
        QBSubscribe.newInstance().ExaminationQueryHotAllPapers(id, pageIndex)
                .subscribe(new BaseObserver<HttpResult<QBNewChapterBean>>(context) {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        onResultListener.success(null, true);
                        ToastUtil2.showToast(context, "error:" + message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QBNewChapterBean> result) {
                        if (result.result != null) {
                            onResultListener.success(result.result, false);
                        } else {
                            onResultListener.success(null, true);
                        }
                    }
                });
    }

    /**
     * 知识点-知识点列表-易错-列表
     */
    public static void getKdErrorList(Context context, int id, int pageIndex, OnResultListener<QBNewChapterBean> onResultListener) {
        // Reached from getKdList with any mode other than 1 or 2; same paging and callback
        // contract as getKdAllList, only the endpoint differs.
        QBSubscribe.newInstance().QueryFallibilityInfoNew(id, pageIndex)
                .subscribe(new BaseObserver<HttpResult<QBNewChapterBean>>(context) {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        onResultListener.success(null, true);
                        ToastUtil2.showToast(context, "error:" + message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QBNewChapterBean> result) {
                        if (result.result != null) {
                            onResultListener.success(result.result, false);
                        } else {
                            onResultListener.success(null, true);
                        }
                    }
                });
    }

    /**
     * 知识点-知识点列表-热点-列表
     */
    public static void getKdHotList(Context context, int id, int pageIndex, OnResultListener<QBNewChapterBean> onResultListener) {
        // Reached from getKdList with mode 2; forwards id and pageIndex as given.
        QBSubscribe.newInstance().ExaminationQueryHotExamPapers(id, pageIndex)
                .subscribe(new BaseObserver<HttpResult<QBNewChapterBean>>(context) {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        onResultListener.success(null, true);
                        ToastUtil2.showToast(context, "error:" + message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QBNewChapterBean> result) {
                        if (result.result != null) {
                            onResultListener.success(result.result, false);
                        } else {
                            onResultListener.success(null, true);
                        }
                    }
                });
    }

    /**
     * 获取知识点详情
     */
    public static void getKdDetail(Context context, int id, OnResultListener<QBNewKnowledgePointBean> onResultListener) {
        // Fetches one knowledge point by id; the caller gets a QBNewKnowledgePointBean or null
        // with flag true.
        QBSubscribe.newInstance().KnowledgePointGet(id)
                .subscribe(new BaseObserver<HttpResult<QBNewKnowledgePointBean>>(context) {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        onResultListener.success(null, true);
                        ToastUtil2.showToast(context, "error:" + message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QBNewKnowledgePointBean> result) {
                        if (result.result != null) {
                            onResultListener.success(result.result, false);
                        } else {
                            onResultListener.success(null, true);
                        }
                    }
                });
    }

    /**
     * 交卷报告
     */
    public static void getExamReport(Context context, String uuId, OnResultListener<QBNewReportBean> onResultListener) {
        // Keyed by the string uuId rather than an int id; a failed request toasts, and both
        // failure and a null report give (null, true).
        QBSubscribe.newInstance().ExaminationGetExamReport(uuId)
                .subscribe(new BaseObserver<HttpResult<QBNewReportBean>>(context) {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        onResultListener.success(null, true);
                        ToastUtil2.showToast(context, "error:" + message);
                    }

                    @Override
                    public void onSuccess(HttpResult<QBNewReportBean> result) {
                        if (result.result != null) {
                            onResultListener.success(result.result, false);
                        } else {
                            onResultListener.success(null, true);
                        }
                    }
                });
    }

    /**
     * Type 0 calls ExaminationQueryAsk and any other type calls ExaminationQueryMyAsk; pageIndex,
     * size, source and show are forwarded unchanged in that order, and the listener receives the
     * list as returned.
     */
    public static void getAskList(Context context, int type, int pageIndex, int size, int source, int show, OnResultListener<List<QABean>> onResultListener) {
        if (type == 0) {
            QBSubscribe.newInstance().ExaminationQueryAsk(pageIndex, size, source, show)
                    .subscribe(new BaseObserver<HttpResult<List<QABean>>>(context) {
                        // Unlike every other method here, failures in either branch stay silent:
                        // the listener gets (null, true) and no toast appears.
                        @Override
                        public void onFailure(int errorCode, String message) {
                            onResultListener.success(null, true);
                        }

                        @Override
                        public void onSuccess(HttpResult<List<QABean>> result) {
                            if (result.result != null) {
                                onResultListener.success(result.result, false);
                            } else {
                                onResultListener.success(null, true);
                            }
                        }
                    });
        } else {
            QBSubscribe.newInstance().ExaminationQueryMyAsk(pageIndex, size, source, show)
                    .subscribe(new BaseObserver<HttpResult<List<QABean>>>(context) {
                        // Same silent failure as the type-0 branch.
                        @Override
                        public void onFailure(int errorCode, String message) {
                            onResultListener.success(null, true);
                        }

                        @Override
                        public void onSuccess(HttpResult<List<QABean>> result) {
                            if (result.result != null) {
                                onResultListener.success(result.result, false);
                            } else {
                                onResultListener.success(null, true);
                            }
                        }
                    });

        }
    }

    /**
     * A failed check and a null result both give (null, true), so flag true means the check
     * produced no answer, not that the paper is unbought.
     */
    public static void checkBuy(Context context, String uuId, OnResultListener<PaperBuyedBean> onResultListener) {
        QBSubscribe.newInstance().ExaminationCheckIsBuyed(uuId)
                .subscribe(new BaseObserver<HttpResult<PaperBuyedBean>>(context) {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        onResultListener.success(null, true);
                        ToastUtil2.showToast(context, "error:" + message);
                    }

                    @Override
                    public void onSuccess(HttpResult<PaperBuyedBean> result) {
                        if (result.result != null) {
                            onResultListener.success(result.result, false);
                        } else {
                            onResultListener.success(null, true);
                        }
                    }
                });
    }

    /**
     * Uses the raw OnResultListener type because no data is delivered; the flag is false once the
     * reset succeeds and true on failure, which also shows a toast.
     */
    public static void clearRecord(Context context, String uuId, OnResultListener onResultListener) {
        QBSubscribe.newInstance().ExaminationReset(uuId)
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        onResultListener.success(null, true);
                        ToastUtil2.showToast(context, "error:" + message);
                    }

                    // The response body is ignored; any onSuccess counts as a completed reset.
                    @Override
                    public void onSuccess(HttpResult result) {
                        // Data is always null here, so callers must rely on the flag alone.
                        onResultListener.success(null, false);
                    }
                });
    }

    /**
     * Sends uuId, index and dxjNum to ExaminationManualJudge in that order; like clearRecord, the
     * listener always gets null data and learns only success (false) or failure (true).
     */
    public static void manualJudge(Context context, String uuId,int index, boolean dxjNum, OnResultListener onResultListener) {
        QBSubscribe.newInstance().ExaminationManualJudge(uuId,index,dxjNum)
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void onFailure(int errorCode, String message) {
                        onResultListener.success(null, true);
                        ToastUtil2.showToast(context, "error:" + message);
                    }

                    // The response body is not inspected; reaching onSuccess is taken as success.
                    @Override
                    public void onSuccess(HttpResult result) {
                        onResultListener.success(null, false);
                    }
                });
    }
}

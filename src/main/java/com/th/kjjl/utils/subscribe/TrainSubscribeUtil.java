/*
 * Static helpers that send training-camp, join and knowledge-update requests through
 * CourseSubscribe and QBSubscribe and turn each response into a callback. The answer submission
 * and the four chapter queries report through the shared two-argument listener. Its second
 * argument is true when the request fails or the response has no result, and false otherwise.
 * freeJoin and updateKnowledge use the nested no-argument OnResultListener instead, which is
 * called only on success. freeJoin also shows a loading dialog while its request runs and sends
 * errors to showNetError.
 */
package com.th.kjjl.utils.subscribe;

import android.content.Context;
import android.text.TextUtils;

import com.th.kjjl.R;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.train.live.bean.TrainHelpBean;
import com.th.kjjl.ui.train.live.bean.TrainNoticeBean;
import com.th.kjjl.ui.train.live.bean.TrainResBean;
import com.th.kjjl.ui.train.live.bean.TrainWorkBean;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.widget.dialog.LoadingDialog;

import java.util.List;

public class TrainSubscribeUtil {
    /**
     * Submits the files and text content as the answer for a chapter. The listener never receives
     * data here, only the flag: true when the request fails and false when it succeeds.
     */
    public static void TrainingCampAnswerWork(
            int chapterId, List<TrainWorkBean.FilesModel> files, String content,
            com.th.kjjl.ui.common.listener.OnResultListener onResultListener) {
        CourseSubscribe.newInstance().TrainingCampAnswerWork(chapterId,files,content)
                .subscribe(new BaseObserver<HttpResult>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        onResultListener.success(null,true);
                    }

                    @Override
                    public void onSuccess(HttpResult entity) {
                        onResultListener.success(null,false);
                    }
                });
    }
    /**
     * Fetches the material list for a chapter. The listener receives either a non-null list with
     * false, or null with true.
     */
    public static void TrainingCampQueryMaterial(int chapterId,
            com.th.kjjl.ui.common.listener.OnResultListener<List<TrainResBean>> onResultListener) {
        CourseSubscribe.newInstance().TrainingCampQueryMaterial(chapterId)
                .subscribe(new BaseObserver<HttpResult<List<TrainResBean>>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        onResultListener.success(null,true);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TrainResBean>> data) {
                        // A null result is reported exactly like a network failure. An empty list
                        // still counts as success and is passed on.
                        if (data.result != null) {
                            onResultListener.success(data.result,false);
                        } else {
                            onResultListener.success(null,true);
                        }
                    }
                });
    }

    /**
     * Same contract as TrainingCampQueryMaterial, for the chapter's notice list.
     */
    public static void TrainingCampQueryNotice(int chapterId,
            com.th.kjjl.ui.common.listener.OnResultListener<List<TrainNoticeBean>> onResultListener) {
        CourseSubscribe.newInstance().TrainingCampQueryNotice(chapterId)
                .subscribe(new BaseObserver<HttpResult<List<TrainNoticeBean>>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        onResultListener.success(null,true);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TrainNoticeBean>> data) {
                        if (data.result != null) {
                            onResultListener.success(data.result,false);
                        } else {
                            onResultListener.success(null,true);
                        }
                    }
                });
    }

    /**
     * Same contract as TrainingCampQueryMaterial, for the chapter's question list.
     */
    public static void TrainingCampQueryQuestion(int chapterId,
            com.th.kjjl.ui.common.listener.OnResultListener<List<TrainHelpBean>> onResultListener) {
        CourseSubscribe.newInstance().TrainingCampQueryQuestion(chapterId)
                .subscribe(new BaseObserver<HttpResult<List<TrainHelpBean>>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        onResultListener.success(null,true);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TrainHelpBean>> data) {
                        if (data.result != null) {
                            onResultListener.success(data.result,false);
                        } else {
                            onResultListener.success(null,true);
                        }
                    }
                });
    }

    /**
     * Same contract as TrainingCampQueryMaterial, for the chapter's work list.
     */
    public static void TrainingCampQueryWork(int chapterId,
            com.th.kjjl.ui.common.listener.OnResultListener<List<TrainWorkBean>> onResultListener) {
        CourseSubscribe.newInstance().TrainingCampQueryWork(chapterId)
                .subscribe(new BaseObserver<HttpResult<List<TrainWorkBean>>>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        onResultListener.success(null,true);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<TrainWorkBean>> data) {
                        if (data.result != null) {
                            onResultListener.success(data.result,false);
                        } else {
                            onResultListener.success(null,true);
                        }
                    }
                });
    }

    /**
     * Shows a loading dialog, sends the request for campId, and closes the dialog on either
     * outcome. The listener fires only on success. A failure shows a toast through showNetError
     * and never reaches the listener. Unlike the chapter queries, this observer is built with the
     * context.
     */
    public static void freeJoin(Context mContext, int campId, OnResultListener onResultListener) {
        LoadingDialog loadingDialog = new LoadingDialog(mContext);
        loadingDialog.show();
        CourseSubscribe.newInstance().TrainingCampQueryJoinedTerm(campId).subscribe(new BaseObserver<HttpResult>(mContext) {
            @Override
            public void onSuccess(HttpResult entity) {
                loadingDialog.dismiss();
                onResultListener.success();
            }

            @Override
            public void onFailure(int code, String msg) {
                loadingDialog.dismiss();
                showNetError(mContext,msg);
            }
        });
    }
    /**
     * Shows the server message when it is non-empty and falls back to the generic network tip
     * string otherwise. A null or blank msg therefore still produces a toast.
     */
    public static void showNetError(Context context, String msg){
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(context,msg);
        } else {
            ToastUtil.showToast(context,context.getResources().getString(R.string.net_toast_tip));
        }
    }
    /**
     * Success-only callback used by freeJoin and updateKnowledge; it carries no data.
     */
    public interface OnResultListener{
        void success();
    }

    /**
     * Sends the mastery state for an exercise of the given type. The listener is called only when
     * the request succeeds.
     */
    public static void updateKnowledge(Context mContext, int type,String exerciseId,int masterState,OnResultListener onResultListener) {
        QBSubscribe.newInstance().ExaminationUpdateKnowledge(type,exerciseId,masterState).subscribe(new BaseObserver<HttpResult>(mContext) {
            @Override
            public void onSuccess(HttpResult data) {
                onResultListener.success();
            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }
}

/*
 * Drives a question's comment thread: it loads the comments for a question id, posts a new
 * comment, and adds or removes a praise on one comment id. Each call builds its request from a new
 * QBSubscribe instance and subscribes a BaseObserver that holds the inherited disposables. On
 * completion it forwards to the ExamCommentMvpView only if one is still attached. All four methods
 * share the fail(code, msg) callback for errors.
 */
package com.quaberio.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.th.kjjl.ui.qb.mvpview.ExamCommentMvpView;

import java.util.List;

public class ExamCommentPresenter extends BasePresenter<ExamCommentMvpView> {

    /**
     * Only the comment id is sent. The response body is dropped and cancelPraiseSuccess gets no
     * arguments, so the view has to update its own praise state.
     */
    public void cancelPraise(int commentId){
        QBSubscribe.newInstance().ExaminationCancelPraise(commentId)
                .subscribe(new BaseObserver<HttpResult>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.cancelPraiseSuccess());
                    }
                });
    }

    public void getComments(int questionId){
        QBSubscribe.newInstance().ExaminationQueryComments(questionId)
                .subscribe(new BaseObserver<HttpResult<List<CommentBean>>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CommentBean>> result) {
                        if(getMvpView()==null)return;
                        // Both the response's page field and the CommentBean list are forwarded
                        // together; neither is inspected here.
                        getMvpView().safeExecute(mvpView -> mvpView.getCommentsSuccess(result.page, result.result));
                    }
                });
    }
    /**
     * Posts the comment text for questionId. The CommentBean from the response is handed back, so
     * the view can show the stored comment instead of rebuilding one from the text it sent.
     */
    public void comment(int questionId,String comment){
        QBSubscribe.newInstance().ExaminationAddComment(questionId,comment)
                .subscribe(new BaseObserver<HttpResult<CommentBean>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<CommentBean> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.commentSuccess(result.result));
                    }
                });
    }

    /**
     * Counterpart of cancelPraise: it takes the same single comment id and calls back with no data
     * on success.
     */
    public void praise(int commentId){
        QBSubscribe.newInstance().ExaminationAddPraise(commentId)
                .subscribe(new BaseObserver<HttpResult>(disposables){

                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.praiseSuccess());
                    }
                });
    }
}

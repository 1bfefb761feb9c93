/*
 * Runs the chat for one question. getChatList and getNewChatList both call QuestionQueryAnswers
 * with the current user id from LoginUtil and differ only in lastReplyId and the success callback.
 * reply sends an answer. removeDuplicate drops from a new batch every reply whose id already
 * appears in an old list, then hands the batch to the view. removeDuplicate does not use
 * BaseObserver; it builds its own Observable.
 */
package com.quaberio.kjjl.ui.qa.presenter;

import android.annotation.SuppressLint;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.th.kjjl.api.subscribe.QASubscribe;
import com.th.kjjl.ui.qa.model.ChatMsgBean;
import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;
import com.quaberio.kjjl.ui.qa.mvpview.QAChatMvpView;

import app.account.LoginUtil;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;

public class QAChatPresenter extends BasePresenter<QAChatMvpView> {

    public void getChatList(int questionId){
        // The LinkedHashMap keeps its keys in insertion order: questionId, lastReplyId, accountId.
        LinkedHashMap<String, Object> requestData = new LinkedHashMap<>();
        requestData.put("questionId",questionId);
        requestData.put("lastReplyId",0);
        // accountId is read from LoginUtil when the request is built, not passed in by the caller.
        requestData.put("accountId", LoginUtil.getUserId());
        QASubscribe.newInstance().QuestionQueryAnswers(requestData).subscribe(new BaseObserver<HttpResult<ChatMsgBean>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView -> {
                    mvpView.fail(code, errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<ChatMsgBean> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView -> {
                    mvpView.getChatListSuccess(result.result);
                }));
            }
        });
    }

    /**
     * Builds the same request as getChatList, but with the given lastReplyId; the success callback
     * is getNewChatListSuccess.
     */
    public void getNewChatList(int questionId,int lastReplyId){
        LinkedHashMap<String, Object> requestData = new LinkedHashMap<>();
        requestData.put("questionId",questionId);
        requestData.put("lastReplyId",lastReplyId);
        requestData.put("accountId", LoginUtil.getUserId());
        QASubscribe.newInstance().QuestionQueryAnswers(requestData).subscribe(new BaseObserver<HttpResult<ChatMsgBean>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView -> {
                    mvpView.fail(code, errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<ChatMsgBean> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView -> {
                    mvpView.getNewChatListSuccess(result.result);
                }));
            }
        });
    }

    /**
     * The annotation silences the lint check that flags ignoring the Disposable returned by
     * subscribe.
     */
    @SuppressLint("CheckResult")
    public void removeDuplicate(List<ReplyInfoBean> oldDatas,List<ReplyInfoBean> newDatas){
        //去除重复数据
        Observable.<List<ReplyInfoBean>>create(emitter -> {
            try {
                // The nested scan compares every old reply with every new reply by getReplyId and
                // removes matches from newDatas in place, so the caller's list changes too.
                // Example: old ids [5, 7] and new ids [7, 8, 7] leave [8].
                for (int i = 0; i < oldDatas.size(); i++) {
                    for (int j = 0; j < newDatas.size(); j++) {
                        if(oldDatas.get(i).getReplyId() == newDatas.get(j).getReplyId()){
                            newDatas.remove(j);
                            // Stepping j back after the remove makes the element that shifted into
                            // index j get checked. Without it, the second 7 in [7, 7] would be
                            // skipped.
                            j--;
                        }
                    }
                }
            }catch (Exception e){

            }
            // An exception in the loop is swallowed, and the list is emitted in whatever state it
            // reached.
            emitter.onNext(newDatas);
        })
                .compose(BaseSubscribe.compose())
                .subscribe(list -> {
                    // In RxJava 2 this Consumer lambda may throw Exception, which lets
                    // notifyDuplicatesRemoved, declared with throws Exception, be called without a
                    // try block.
                    notifyDuplicatesRemoved(list);
                } );
    }

    private void notifyDuplicatesRemoved(List<ReplyInfoBean> list) throws Exception {
        if(getMvpView() == null) return;
        getMvpView().safeExecute((mvpView -> {
            mvpView.removeDuplicateSuccess(list);
        }));
    }

    /**
     * Passes questionId, replyId, content and imagrUrl to QuestionAnswerQuestion as given, and the
     * ReplyInfoBean in result.result goes to replySuccess.
     */
    public void reply(int questionId, int replyId, String content, String imagrUrl){
        QASubscribe.newInstance().QuestionAnswerQuestion(questionId,replyId,content,imagrUrl).subscribe(new BaseObserver<HttpResult<ReplyInfoBean>>(disposables){
            @Override
            public void onSuccess(HttpResult<ReplyInfoBean> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView -> {
                    mvpView.replySuccess(result.result);
                }));
            }

            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView -> {
                    mvpView.fail(code, errorMsg);
                }));
            }
        });
    }
}

/*
 * Handles question notes: three list queries, fetching one note, adding, updating and deleting
 * notes, and praise or cancelPraise on a note. Two list queries build a LinkedHashMap of
 * parameters and fill accountId from LoginUtil.getUserId(), while getAllNoteList takes the account
 * id from its caller. All three list queries report through getNoteListSuccess with the response's
 * page field and list, so a view that runs more than one must track which one it asked for. Every
 * request uses a new QBSubscribe instance and an observer given the inherited disposables, and it
 * checks getMvpView() for null before calling back.
 */
package com.quaberio.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.quaberio.kjjl.ui.qb.model.QBNoteBean;
import com.quaberio.kjjl.ui.qb.mvpview.ExamNoteMvpView;

import app.account.LoginUtil;

import java.util.LinkedHashMap;
import java.util.List;

public class ExamNotePresenter extends BasePresenter<ExamNoteMvpView> {


    /**
     * The map holds its keys in the order questionId (when present), accountId, pageNo, pageSize.
     */
    public void getNoteList(int questionId, int pageNo,int pageSize){//pageNo 页号   pageSize 页大小
        LinkedHashMap<String,Object> map=new LinkedHashMap<>();
        // A questionId of zero or less leaves the key out entirely instead of sending it. For
        // example, getNoteList(0, 1, 20) builds exactly the same map as getMyNoteList(1, 20).
        if(questionId>0) map.put("questionId",questionId);
        // The account always comes from LoginUtil.getUserId() at call time. Within this class,
        // only getAllNoteList lets the caller choose the account.
        map.put("accountId", LoginUtil.getUserId());
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        // pageNo and pageSize are sent as given with no range check, so zero or negative values
        // reach the request unchanged.
        QBSubscribe.newInstance().ExaminationQueryNote(map)
                .subscribe(new BaseObserver<HttpResult<List<QBNoteBean>>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBNoteBean>> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.getNoteListSuccess(result.page, result.result));
                    }
                });
    }

    /**
     * Fetches a single note by its note id, not by a question id, and delivers the full QBNoteBean
     * to getNoteDetailSuccess.
     */
    public void getNoteDetail(int noteId){
        QBSubscribe.newInstance().ExaminationGetNote(noteId)
                .subscribe(new BaseObserver<HttpResult<QBNoteBean>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<QBNoteBean> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.getNoteDetailSuccess(result.result));
                    }
                });
    }

    /**
     * Equivalent to getNoteList with a non-positive questionId: the map carries only accountId,
     * pageNo and pageSize.
     */
    public void getMyNoteList(int pageNo,int pageSize){//pageNo 页号   pageSize 页大小
        LinkedHashMap<String,Object> map=new LinkedHashMap<>();
        map.put("accountId", LoginUtil.getUserId());
        map.put("pageNo",pageNo);
        map.put("pageSize",pageSize);
        QBSubscribe.newInstance().ExaminationQueryNote(map)
                .subscribe(new BaseObserver<HttpResult<List<QBNoteBean>>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBNoteBean>> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.getNoteListSuccess(result.page, result.result));
                    }
                });
    }

    /**
     * All four values are passed straight to ExaminationQueryNoteAll, with no map. Unlike
     * getNoteList, this method sends questionId even when it is zero or negative.
     */
    public void getAllNoteList(int accountId,int pageNo,int pageSize,int questionId){
        QBSubscribe.newInstance().ExaminationQueryNoteAll(accountId,pageNo,pageSize,questionId)
                .subscribe(new BaseObserver<HttpResult<List<QBNoteBean>>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QBNoteBean>> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.getNoteListSuccess(result.page, result.result));
                    }
                });
    }

    /**
     * The QBNoteBean that the response carries back is delivered to addNoteSuccess.
     */
    public void addNote(int questionId,String note){//添加问题笔记
        QBSubscribe.newInstance().ExaminationAddNote(questionId,note)
                .subscribe(new BaseObserver<HttpResult<QBNoteBean>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<QBNoteBean> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.addNoteSuccess(result.result));
                    }
                });
    }

    /**
     * Notes are addressed here by questionId plus status, not by note id as in getNoteDetail and
     * deleteNote. status is passed through without interpretation.
     */
    public void updateNote(int status,int questionId,String note){//note 笔记内容
        QBSubscribe.newInstance().ExaminationUpdateNote(status,questionId,note)
                .subscribe(new BaseObserver<HttpResult<QBNoteBean>>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<QBNoteBean> result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.updateNoteSuccess(result.result));
                    }
                });
    }

    /**
     * Deletion is by note id. The response body is ignored and deleteSuccess receives nothing, so
     * the view has to remove the note from its own list.
     */
    public void deleteNote(int noteId){
        QBSubscribe.newInstance().ExaminationDeleteNote(noteId)
                .subscribe(new BaseObserver<HttpResult>(disposables){
                    @Override
                    public void onFailure(int code, String msg) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code,msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if(getMvpView()==null)return;
                        getMvpView().safeExecute(mvpView -> mvpView.deleteSuccess());
                    }
                });
    }

    /**
     * Shares method and callback names with ExamCommentPresenter but sends a note id to
     * ExaminationNoteCancelZan rather than a comment id.
     */
    public void cancelPraise(int noteId){
        QBSubscribe.newInstance().ExaminationNoteCancelZan(noteId)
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

    /**
     * Success carries no data, so the view has to adjust any praise state it shows for that note.
     */
    public void praise(int noteId){
        QBSubscribe.newInstance().ExaminationNoteZan(noteId)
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

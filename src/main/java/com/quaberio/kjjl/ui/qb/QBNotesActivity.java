/*
 * Lists all notes for a question within a subject and lets the user like or unlike each one.
 * initData requests a page using the inherited pageNo and pageSize, and getNoteListSuccess passes
 * that page to the inherited initList together with listBean and the adapter, which share the same
 * list object. A like tap goes through togglePraise, which stores the row index in position. The
 * praise callbacks then change that row's flag and count locally, without reloading the list.
 */
package com.quaberio.kjjl.ui.qb;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbNotesBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qb.adapter.QBNoteAdapter;
import com.quaberio.kjjl.ui.qb.model.QBNoteBean;
import com.quaberio.kjjl.ui.qb.mvpview.ExamNoteMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamNotePresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

/** 智能刷题记笔记列表
 * */
public class QBNotesActivity extends BaseActivity<ActivityQbNotesBinding> implements ExamNoteMvpView {

    public List<QBNoteBean> listBean;
    public QBNoteAdapter adapter;

    @InjectPresenter
    public ExamNotePresenter examNotePresenter;

    /**
     * position is written by togglePraise and read by praiseSuccess and cancelPraiseSuccess, so it
     * holds the row of the latest like request.
     */
    public int questionId,subjectId,position;

    @Override
    public void initView() {
        questionId = getIntent().getIntExtra("PARAM_CONTENT",0);
        subjectId = getIntent().getIntExtra("PARAM_ID",0);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(),this::reloadData);
    }

    private void reloadData(View view) {
        initData();
    }

    @Override
    public void initRefresh() {
        super.initRefresh();
    }

    @Override
    public void initData() {
        examNotePresenter.getAllNoteList(subjectId,questionId,pageNo, pageSize);
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new QBNoteAdapter(mContext, listBean);
        adapter.disableClick();
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
        adapter.setOnPraiseListener(this::togglePraise);
    }

    @Override
    public void getNoteListSuccess(Page page, List<QBNoteBean> list) {
        initList(listBean,list,adapter,page);
    }

    /**
     * The row's current isPraise flag chooses the request: a liked note gets cancelPraise and an
     * unliked one gets praise, both by note id.
     */
    private void togglePraise(int position) {
        this.position = position;
        if (listBean.get(position).isPraise()) {
            examNotePresenter.cancelPraise(listBean.get(position).getId());
        }else {
            examNotePresenter.praise(listBean.get(position).getId());
        }
    }

    @Override
    public void getNoteDetailSuccess(QBNoteBean data) {

    }

    @Override
    public void addNoteSuccess(QBNoteBean data) {

    }

    @Override
    public void updateNoteSuccess(QBNoteBean data) {

    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void praiseSuccess() {
        // Updates the row locally: a note with zanNum 5 becomes liked with 6, and
        // cancelPraiseSuccess reverses this from 6 back to 5.
        listBean.get(position).setPraise(true);
        listBean.get(position).setZanNum(listBean.get(position).getZanNum()+1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void cancelPraiseSuccess() {
        listBean.get(position).setPraise(false);
        listBean.get(position).setZanNum(listBean.get(position).getZanNum()-1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fail(int code, String message) {
        // Only reports the error; the like flag and count stay as they were, because they change
        // only in the success callbacks.
        showNetError(message);
    }
}

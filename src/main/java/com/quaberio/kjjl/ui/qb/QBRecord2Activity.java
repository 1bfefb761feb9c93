/*
 * Shows a paged list of question-practice records for one subject. initData and the retry button
 * both call getRecordList with the subject and the inherited pageNo and pageSize.
 * getRecordListSuccess hands each page to the inherited initList together with listBean and the
 * adapter, which share the same list object.
 */
package com.quaberio.kjjl.ui.qb;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbDoQuestionRecord2Binding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qb.adapter.QBRecordAdapter;
import com.th.kjjl.ui.qb.model.QBRecordBean;
import com.th.kjjl.ui.qb.mvpview.QBRecordMvpView;
import com.th.kjjl.ui.qb.presenter.QBRecordPresenter;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

@Route(name = "做题记录",path = "/exam/activityExamRecord")
/** 智能刷题记录
 * */
public class QBRecord2Activity extends BaseActivity<ActivityQbDoQuestionRecord2Binding> implements QBRecordMvpView {

    public List<QBRecordBean> listBean;
    public QBRecordAdapter adapter;

    @InjectPresenter
    public QBRecordPresenter qbRecordPresenter;

    /**
     * Read as a string extra and passed to the presenter unchanged; it is null if PARAM_CONTENT
     * was not supplied.
     */
    public String subjectId;

    @Override
    public void initView() {
        StatusBarUtil.darkMode(this,true);
        subjectId = getIntent().getStringExtra("PARAM_CONTENT");
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(),this::reloadData);
    }

    /**
     * Retry reuses initData, so it requests whatever pageNo the base class holds at that moment.
     */
    private void reloadData(View view) {
        initData();
    }

    @Override
    public void initRefresh() {
        super.initRefresh();
    }

    @Override
    public void initData() {
        qbRecordPresenter.getRecordList(subjectId,pageNo, pageSize);
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new QBRecordAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);

    }


    /**
     * Only reports the error; listBean and the adapter are left as they were.
     */
    @Override
    public void fail(int code, String message) {
        showNetError(message);
    }

    @Override
    public void getRecordListSuccess(Page page, List<QBRecordBean> list) {
        initList(listBean,list,adapter,page);
    }

}

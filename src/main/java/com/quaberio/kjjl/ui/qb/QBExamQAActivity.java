/*
 * Shows a refreshable, paged list of Q&A entries for one question of a subject and opens the
 * detail screen for a tapped entry. initView reads the subject and question ids, and initData
 * passes them with the inherited page fields to ExamQAPresenter. Results come back to
 * getAskListSuccess, where the base helper initList merges them into the list the adapter shows.
 * The screen closes itself when an EXAM_TO_QUESTION event is received.
 */
package com.quaberio.kjjl.ui.qb;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbMyQaBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qa.model.QABean;
import com.th.kjjl.ui.qb.adapter.QBQAAdapter;
import com.th.kjjl.ui.qb.mvpview.ExamQAMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamQAPresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class QBExamQAActivity extends BaseActivity<ActivityQbMyQaBinding> implements ExamQAMvpView {
    @InjectPresenter
    public ExamQAPresenter examQAPresenter;

    /**
     * The same instance is handed to the adapter and to initList, so page results must be merged
     * into this list rather than a replacement.
     */
    public List<QABean> listBean;
    public QBQAAdapter adapter;

    /**
     * Both ids default to 0 when the launching intent lacks the extra.
     */
    public int subjectId, questionId;

    @Override
    public void initClick() {
        // A retry repeats the same request with the current page values.
        RxView.clicks(vb.mNoDataView.getRetry(), this::onRetryClick);
    }

    @Override
    public void initData() {
        examQAPresenter.getAskList(subjectId, questionId, pageNo, pageSize);
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new QBQAAdapter(mContext, listBean);
        adapter.setOnItemClickListener(i -> onQaItemClick(i));
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        questionId = getIntent().getIntExtra("PARAM_ID2", 0);
    }

    @Override
    public void fail(int code, String msg) {
        // Ends both the refresh and load-more indicators, since the failure callback does not say
        // which one was running.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
    }

    @Override
    public void getAskListSuccess(Page page, List<QABean> list) {
        initList(listBean, list, adapter, page);
    }

    private void onRetryClick(View v) {
        initData();
    }

    private void onQaItemClick(int position) {
        // Entries without question info cannot supply an id for the detail screen, so the tap is
        // ignored.
        if (listBean.get(position).getQuestionInfo() == null) {
            return;
        }
        Intent gplx = new Intent(mContext, QBQADetailActivity.class);
        // The detail screen gets the tapped entry's own question id, plus this screen's subject
        // and question ids.
        gplx.putExtra("PARAM_ID", listBean.get(position).getQuestionInfo().getQuestionId());
        gplx.putExtra("PARAM_ID2", subjectId);
        gplx.putExtra("PARAM_ID3", questionId);
        startActivity(gplx);
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        // Calling super first keeps the base class's event handling before this screen's own
        // check.
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.EXAM_TO_QUESTION) {
            finish();
        }
    }

    @Override
    public void getAskDetailSuccess(QABean bean) {

    }

    @Override
    public void addAskSuccess() {

    }

}

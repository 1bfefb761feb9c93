/*
 * Lists the question-and-answer threads for one question in a subject, loaded page by page through
 * ExamQAPresenter into a shared list behind QBQAAdapter. initView reads the subject and question
 * ids, initRecyclerView wires the list, and initData requests the current page. Tapping a thread
 * opens QBQADetailActivity, and an EXAM_TO_QUESTION event closes this screen.
 */
package com.th.kjjl.ui.qb;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbMyQaBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qa.model.QABean;
import com.th.kjjl.ui.qb.adapter.QBQAAdapter;
import com.th.kjjl.ui.qb.mvpview.ExamQAMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamQAPresenter;
import com.quaberio.kjjl.ui.qb.QBQADetailActivity;
import com.th.kjjl.utils.StatusBarUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

public class QBExamQAActivity extends BaseActivity<ActivityQbMyQaBinding> implements ExamQAMvpView {

    @InjectPresenter
    ExamQAPresenter examQAPresenter;

    int subjectId;
    /**
     * Read from PARAM_ID2 here and passed on as PARAM_ID3, while the detail screen's PARAM_ID is
     * the tapped thread's own question id.
     */
    int questionId;

    QBQAAdapter adapter;
    List<QABean> listBean;

    @Override
    public void getAskDetailSuccess(QABean data) {
    }

    @Override
    public void getAskListSuccess(Page page, List<QABean> data) {
        // Hands the page and its rows to the base-class initList together with the shared list and
        // adapter, so paging state stays in one place.
        initList(listBean,data, adapter, page);
    }

    @Override
    public void addAskSuccess() {
    }

    @Override
    public void fail(int code, String msg) {
        // On failure the pull-to-refresh and load-more indicators are stopped so they do not spin
        // forever; no message is shown here.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
    }

    @Override
    public void handleEventMsg(EventMsg msg) {
        super.handleEventMsg(msg);
        if (msg.code == MsgCode.EXAM_TO_QUESTION) {
            finish();
        }
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), (view) -> {
            // Retry simply reissues the request for the current pageNo.
            initData();
        });
    }

    @Override
    public void initData() {

        // pageNo and pageSize are not declared in this class; they come from the base class and
        // drive paging.
        examQAPresenter.getAskList(subjectId, questionId, pageNo, pageSize);
    }

    @Override
    public void initRecyclerView() {

        StatusBarUtil.darkMode(this, true);

        listBean = new ArrayList<>();
        adapter = new QBQAAdapter(mContext, listBean);
        adapter.setOnItemClickListener(position -> {

            // Threads with no question info are ignored on tap because the detail screen needs
            // that info's question id.
            if (listBean.get(position).getQuestionInfo() == null) {
                return;
            }
            Intent intent = new Intent(mContext, QBQADetailActivity.class);
            intent.putExtra("PARAM_ID", listBean.get(position).getQuestionInfo().getQuestionId());
            intent.putExtra("PARAM_ID2", subjectId);
            intent.putExtra("PARAM_ID3", questionId);
            startActivity(intent);
        });
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        // Both ids default to 0 when the extras are missing, and initData then requests with those
        // zeros.
        subjectId = getIntent().getIntExtra("PARAM_ID", 0);
        questionId = getIntent().getIntExtra("PARAM_ID2", 0);

    }
}

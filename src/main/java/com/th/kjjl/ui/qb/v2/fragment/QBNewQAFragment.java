/*
 * Shows a paged list of question-and-answer entries for one subject and question, and opens a
 * detail screen when an entry is tapped. Either getInstance factory stores the ids, which initView
 * reads back. initRecyclerView sets up the list and an adapter that share the same listBean.
 * lazyLoadData asks ExamQAPresenter for one of two lists, and results return through
 * getAskListSuccess or fail.
 */
package com.th.kjjl.ui.qb.v2.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentQbAnswerBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qa.model.QABean;
import com.quaberio.kjjl.ui.qb.QBQADetailActivity;
import com.th.kjjl.ui.qb.mvpview.ExamQAMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamQAPresenter;
import com.th.kjjl.ui.qb.v2.adapter.QBNewQAAdapter;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import java.util.ArrayList;
import java.util.List;

public class QBNewQAFragment extends BaseFragment<FragmentQbAnswerBinding> implements ExamQAMvpView {

    @InjectPresenter
    ExamQAPresenter examQAPresenter;

    public static QBNewQAFragment getInstance(int subjectId, int questionId, int kpId, int type){
        QBNewQAFragment fragment = new QBNewQAFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID",subjectId);
        bundle.putInt("PARAM_ID2",questionId);
        bundle.putInt("PARAM_ID3",kpId);
        bundle.putInt("PARAM_TYPE",type);
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Leaves PARAM_ID3 unset, so initView reads kpId as 0 (the Bundle.getInt default), and that 0
     * goes into both list requests.
     */
    public static QBNewQAFragment getInstance(int subjectId, int questionId, int type){
        QBNewQAFragment fragment = new QBNewQAFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID",subjectId);
        bundle.putInt("PARAM_ID2",questionId);
        bundle.putInt("PARAM_TYPE",type);
        fragment.setArguments(bundle);
        return fragment;
    }

    int subjectId;
    int questionId;
    int kpId;
    int type;

    List<QABean> listBean;
    QBNewQAAdapter adapter;

    @Override
    public void initView() {
        // Needs arguments set by a getInstance factory. A fragment built any other way has a null
        // Bundle here and throws.
        subjectId = getArguments().getInt("PARAM_ID");
        questionId = getArguments().getInt("PARAM_ID2");
        kpId = getArguments().getInt("PARAM_ID3");
        type = getArguments().getInt("PARAM_TYPE");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        // The adapter holds the same listBean reference, so filling the list in place through
        // initList is what the adapter shows.
        adapter = new QBNewQAAdapter(mContext,listBean);
        adapter.setOnItemClickListener(i->{
            // Entries without question info are skipped, because the detail screen needs their
            // question id.
            if(listBean.get(i).getQuestionInfo() == null)
                return;
            Intent intent = new Intent(mContext, QBQADetailActivity.class);
            intent.putExtra("PARAM_ID",listBean.get(i).getQuestionInfo().getQuestionId());
            intent.putExtra("PARAM_ID2",subjectId);
            startActivity(intent);
        });
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), v-> lazyLoadData());
    }

    @Override
    public void lazyLoadData() {
        // A type of 0 fetches the general list. Any other value, such as 1, fetches the user's own
        // list, with the same ids and paging.
        if(type == 0)
            examQAPresenter.getAskList(subjectId,questionId,kpId,pageNo, pageSize);
        else
            examQAPresenter.getMyAskList(subjectId,questionId,kpId,pageNo, pageSize);
    }

    @Override
    public void addAskSuccess() {

    }

    @Override
    public void getAskListSuccess(Page page, List<QABean> list) {
        initList(listBean,list,adapter,page);
    }

    @Override
    public void getAskDetailSuccess(QABean bean) {

    }

    @Override
    public void fail(int code, String s) {
        // Stops both indicators so that neither a pull-to-refresh nor a load-more keeps spinning
        // after an error.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        // After a new ask is posted, paging resets to the first page before reloading, so the list
        // starts over.
        if (eventMsg.code == MsgCode.EXAM_ASK_SUCCESS) {
            pageNo = 1;
            lazyLoadData();
        }
    }
}

/*
 * Lists answered questions for a subject, either everyone's questions or the user's own, in pages.
 * lazyLoadData chooses the presenter call by type and passes the subject id, an optional question
 * id and the inherited pageNo and pageSize. getAskListSuccess hands the page and items to the
 * inherited initList, which works on the list the adapter shares. Tapping a row opens the detail
 * activity.
 */
package com.th.kjjl.ui.qb.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentQbAnswerBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qa.model.QABean;
import com.quaberio.kjjl.ui.qb.QBQADetailActivity;
import com.th.kjjl.ui.qb.adapter.QBQAAdapter;
import com.th.kjjl.ui.qb.mvpview.ExamQAMvpView;
import com.quaberio.kjjl.ui.qb.presenter.ExamQAPresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc： 题库答疑的我的问题、大家问题
 */
public class QBQAFragment extends BaseFragment<FragmentQbAnswerBinding> implements ExamQAMvpView{

    List<QABean> listBean;
    QBQAAdapter adapter;

    @InjectPresenter
    ExamQAPresenter examQAPresenter;

    int subjectId;
    int questionID;
    /**
     * Any value other than 1, including 0 when PARAM_TYPE is missing, selects the user's own
     * questions.
     */
    int type;//1 大家问题 其他 我的问题

    /**
     * Takes a caller-built bundle so extra keys such as PARAM_ID2 for a question id can be passed;
     * getInstance(int, int) never writes that key.
     */
    public static QBQAFragment getInstance(Bundle bundle) {
        QBQAFragment fragment = new QBQAFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static QBQAFragment getInstance(int subjectId, int type) {
        QBQAFragment fragment = new QBQAFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_ID", subjectId);
        bundle.putInt("PARAM_TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        subjectId = getArguments().getInt("PARAM_ID");
        // Without PARAM_ID2 the question id is 0. For example, getInstance(5, 1) leads to
        // getAskList(5, 0, pageNo, pageSize).
        questionID = getArguments().containsKey("PARAM_ID2") ? getArguments().getInt("PARAM_ID2") : 0;
        type = getArguments().getInt("PARAM_TYPE");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList();
        adapter = new QBQAAdapter(mContext,listBean);
        // Rows whose getQuestionInfo is null ignore taps. Otherwise the detail screen receives the
        // question id as PARAM_ID and the subject id as PARAM_ID2.
        adapter.setOnItemClickListener(position -> {
            if (listBean.get(position).getQuestionInfo() == null) return;

            Intent intent = new Intent(mContext,QBQADetailActivity.class);
            intent.putExtra("PARAM_ID", listBean.get(position).getQuestionInfo().getQuestionId());
            intent.putExtra("PARAM_ID2", subjectId);
            startActivity(intent);
        });
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> lazyLoadData());
    }

    @Override
    public void lazyLoadData() {
        if (type == 1) {
            examQAPresenter.getAskList(subjectId, questionID, pageNo, pageSize);
        } else {
            examQAPresenter.getMyAskList(subjectId, questionID, pageNo, pageSize);
        }
    }

    @Override
    public void fail(int tag, String error) {
        // Only the refresh and load-more animations are stopped; unlike the sibling fragments, no
        // error message is shown here.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
    }

    @Override
    public void getAskListSuccess(Page page, List<QABean> result) {
        // The shared listBean, the new items, the adapter and the page info go together to the
        // inherited initList.
        initList(listBean, result, adapter, page);
    }

    @Override
    public void getAskDetailSuccess(QABean result) {

    }

    @Override
    public void addAskSuccess() {

    }
}

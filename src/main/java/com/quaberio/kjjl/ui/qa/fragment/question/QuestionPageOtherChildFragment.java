/*
 * Lists the questions for one type id, split by a second int, in a RecyclerView driven by a single
 * vlayout list section. getInstance stores both ints, and initView reads them into id and type.
 * initView also attaches the list adapter to the delegate adapter built in initRecyclerView, so
 * that method must run first. lazyLoadData requests a page with no subject id and false, and the
 * success callback passes the results and the empty view to the base class's initList.
 */
package com.quaberio.kjjl.ui.qa.fragment.question;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentQaQPageOtherChildBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.adapter.QuestionListDelegateAdapter;
import com.th.kjjl.ui.qa.model.QABean;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;
import com.quaberio.kjjl.ui.qa.mvpview.QAMvpView;
import com.quaberio.kjjl.ui.qa.presenter.QAPresenter;
import com.quaberio.kjjl.widget.RxView;


import java.util.ArrayList;
import java.util.List;

public class QuestionPageOtherChildFragment extends BaseFragment<FragmentQaQPageOtherChildBinding> implements QAMvpView {


    public List<DelegateAdapter.Adapter> adapters;

    public DelegateAdapter delegateAdapter;

    public QuestionListDelegateAdapter questionListDelegateAdapter;


    public List<QABean> listBean;

    /**
     * Type id, sent to the presenter as a string.
     */
    public int id;

    /**
     * Second argument to the list request; QuestionPageOtherFragment passes 0, 1 or 2, one value
     * per page.
     */
    public int type;

    @InjectPresenter
    public QAPresenter qaPresenter;


    /**
     * content becomes id and content2 becomes type, so getInstance(7, 1) requests the list for id
     * "7" with type 1.
     */
    public static QuestionPageOtherChildFragment getInstance(int content,int content2) {
        QuestionPageOtherChildFragment fragment =  new QuestionPageOtherChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", content);
        bundle.putInt("PARAM_CONTENT2",content2);
        fragment.setArguments(bundle);
        return fragment;
    }



    private void onRetryClick(View view) {
        lazyLoadData();
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> onRetryClick(view));

    }

    @Override
    public void initData() {
    }

    @Override
    public void initRecyclerView() {
        adapters = new ArrayList<>();
        final VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(mContext);
        vb.recyclerView.setLayoutManager(virtualLayoutManager);
        final RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        vb.recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        vb.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    public void initRefresh() {
        super.initRefresh();

    }

    @Override
    public void initView() {
        id = getArguments().getInt("PARAM_CONTENT");
        type = getArguments().getInt("PARAM_CONTENT2");

        listBean = new ArrayList<>();
        // The adapter reads listBean, which initList fills later; both are created here so the
        // success callback has a list and an adapter to update.
        questionListDelegateAdapter = new QuestionListDelegateAdapter(mContext, new LinearLayoutHelper());
        questionListDelegateAdapter.setDatas(listBean);
        adapters.add(questionListDelegateAdapter);
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void lazyLoadData() {
        // Unlike the home feed, no subject id is sent and the flag is false; pageNo and pageSize
        // come from the base class.
        qaPresenter.getQAList(null,String.valueOf(id),false,type,pageNo,pageSize);
    }


   @Override
    public void fail(int code, String msg) {
        // Both indicators are closed, since the failed request may have been a refresh or a load
        // more.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        showNetError(msg);
    }

    @Override
    public void getQAListSuccess(Page page, List<QABean> list) {
        // Passing mNoDataView hands the empty view to initList; that view's retry button reruns
        // lazyLoadData.
        initList(listBean,list,questionListDelegateAdapter,page,vb.mNoDataView);
    }

    @Override
    public void askQuestionSuccess(ReplyInfoBean replyInfoBean) {
    }

    @Override
    public void getMyQAListSuccess(Page page, List<QuestionInfoBean> list) {
    }
}

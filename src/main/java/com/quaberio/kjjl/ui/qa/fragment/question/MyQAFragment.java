/*
 * Shows a paged list of the user's own questions, or of collected questions when the type argument
 * is 3. The factory stores the type in the arguments, and initView reads it; for type 3 it also
 * turns on the adapter's delete option. lazyLoadData then picks one of two presenters by that same
 * type. Each success callback passes a QuestionInfoBean list to the base class's initList,
 * together with the shared listBean and adapter. Collected items arrive as QABean and are
 * unwrapped to their question info first.
 */
package com.quaberio.kjjl.ui.qa.fragment.question;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentMyQaBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.QACollectPresenter;
import com.quaberio.kjjl.ui.qa.adapter.MyQAAdapter;
import com.th.kjjl.ui.qa.model.QABean;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;
import com.quaberio.kjjl.ui.qa.mvpview.QACollectMvpView;
import com.quaberio.kjjl.ui.qa.mvpview.QAMvpView;
import com.quaberio.kjjl.ui.qa.presenter.QAPresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class MyQAFragment extends BaseFragment<FragmentMyQaBinding> implements QAMvpView, QACollectMvpView {


    /**
     * Backing list given to the adapter in initRecyclerView; initList receives this same instance
     * for every page.
     */
    public List<QuestionInfoBean> listBean;

    public MyQAAdapter adapter;

    @InjectPresenter
    public QAPresenter qaPresenter;

    @InjectPresenter
    public QACollectPresenter qaCollectPresenter;

    public int type;


    /**
     * The int is stored under PARAM_CONTENT and later becomes type: 3 selects the collect list,
     * and any other value is passed as is to getMyQAList.
     */
    public static MyQAFragment getInstance(int content) {
        MyQAFragment fragment =  new MyQAFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", content);
        fragment.setArguments(bundle);
        return fragment;
    }



    private void onRetryClick(View view) {
        lazyLoadData();
    }

    @Override
    public void initClick() {
        // Retry on the empty view reruns the same type-dependent load.
        RxView.clicks(vb.mNoDataView.getRetry(), view -> onRetryClick(view));

    }

    @Override
    public void initData() {
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new MyQAAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initRefresh() {
        super.initRefresh();

    }

    @Override
    public void initView() {
        // adapter is used just below, so initRecyclerView has to have run before initView.
        type = getArguments().getInt("PARAM_CONTENT");
        if(type==3){
            adapter.setShowDel(true);
        }
    }

    @Override
    public void lazyLoadData() {
        // Type 3 goes to the collect presenter without sending the type; other types go to
        // getMyQAList with the type and the base class's pageNo and pageSize.
        if(type==3){
            qaCollectPresenter.getCollectList(pageNo,pageSize);
        }else{
            qaPresenter.getMyQAList(type,pageNo,pageSize);
        }
    }


   @Override
    public void fail(int code, String msg) {
        // Both refresh and load-more are closed, because either kind of request may be the one
        // that failed.
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        showNetError(msg);
    }

    @Override
    public void getMyQAListSuccess(Page page, List<QuestionInfoBean> list) {
        initList(listBean,list,adapter,page);
    }

    @Override
    public void askQuestionSuccess(ReplyInfoBean replyInfoBean) {
    }

    @Override
    public void getQAListSuccess(Page page, List<QABean> list) {

    }

    @Override
    public void collectSuccess(){

    }

    @Override
    public void cancelCollectSuccess(){

    }

    @Override
    public void getCollectListSuccess(Page page, List<QABean> list) {
        // A null or empty list yields an empty questionList, which is still passed on so initList
        // sees the page result; two QABean give two entries in the same order, one
        // getQuestionInfo() each.
        List<QuestionInfoBean> questionList = new ArrayList<>();
        if(list!=null&&list.size()>0){
            for(int i=0;i<list.size();i++){
                questionList.add(list.get(i).getQuestionInfo());
            }
        }
        initList(listBean,questionList,adapter,page);
    }
}

/*
 * Shows either the mock exam list or the past real exam list for one subject, chosen by the
 * PARAM_TYPE extra, in a RecyclerView driven by VirtualLayoutManager. initView reads the subject
 * and the type. initData and the retry button ask QBPresenter for the matching list, and
 * getMockListSuccess hands the result to initList, which rebuilds the delegate adapter chain and
 * switches between the list and the empty view. The type field drives the title, the presenter
 * call and the row adapter, so initView must set it before any load.
 */
package com.quaberio.kjjl.ui.qb;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityQbRealBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.common.adapter.BannerDelegateAdapter;
import com.th.kjjl.ui.qb.adapter.QBRealDelegateAdapter;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.th.kjjl.ui.qb.mvpview.QBMvpView;
import com.th.kjjl.ui.qb.presenter.QBPresenter;
import com.quaberio.kjjl.widget.RxView;

import com.alibaba.android.vlayout.layout.LinearLayoutHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 模拟试题、历年真题列表
 * */
@Route(name = "模拟试题,历年真题页面", path = "/exam/QBMockActivity")
public class QBMockActivity extends BaseActivity<ActivityQbRealBinding> implements QBMvpView {

    /**
     * Sections handed to delegateAdapter; each initRecyclerView call creates a new list, so a
     * reload replaces the sections rather than appending to them.
     */
    public List<DelegateAdapter.Adapter> adapters;
    public DelegateAdapter delegateAdapter;
    public BannerDelegateAdapter bannerDelegateAdapter;
    public QBRealDelegateAdapter qbRealDelegateAdapter;

    @InjectPresenter
    public QBPresenter qbPresenter;

    /**
     * A type of 1 selects mock exams; any other value, including the default 0 when the extra is
     * missing, selects past real exams.
     */
    public int subjectId,type; //1 模拟试题;其它 历年真题;

    @Override
    public void initView() {
        subjectId = getIntent().getIntExtra("PARAM_CONTENT", 0);
        type = getIntent().getIntExtra("PARAM_TYPE",0);
        if (type == 1) {
            vb.mTitleBarView.setTitle("模拟试题");
        }else {
            vb.mTitleBarView.setTitle("历年真题");
        }

    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(),this::reloadData);
    }

    private void reloadData(View view) {
        if (type == 1) {
            qbPresenter.getMockList(subjectId);
        }else {
            qbPresenter.getYearRealList(subjectId);
        }
    }

    @Override
    public void initData() {
        if (type == 1) {
            qbPresenter.getMockList(subjectId);
        }else {
            qbPresenter.getYearRealList(subjectId);
        }
    }

    /**
     * Stops the refresh spinner first, then rebuilds the RecyclerView and its adapter list from
     * scratch. With a null or empty list no section is added and only the empty view shows; a list
     * of 3 beans gives one QBRealDelegateAdapter section holding those 3 items.
     */
    public void initList(List<QBMockBean> list){
        vb.refreshLayout.finishRefresh();
        initRecyclerView();
        if (list != null && list.size()>0) {
            vb.mNoDataView.setVisibility(View.GONE);
            // type and subjectId are passed along so the row adapter gets the same paper kind and
            // subject as this screen.
            qbRealDelegateAdapter = new QBRealDelegateAdapter(mContext,new LinearLayoutHelper(),type);
            qbRealDelegateAdapter.setSubjectId(subjectId);
            qbRealDelegateAdapter.setDatas(list);
            adapters.add(qbRealDelegateAdapter);
        }else {
            vb.mNoDataView.setVisibility(View.VISIBLE);
        }
        // setAdapters runs in both branches, so an empty result also replaces any sections left
        // from an earlier load.
        delegateAdapter.setAdapters(adapters);
        delegateAdapter.notifyDataSetChanged();
    }

    @Override
    public void initRecyclerView() {
        adapters = new ArrayList<>();
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(mContext);
        vb.recyclerView.setLayoutManager(layoutManager);
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        vb.recyclerView.setRecycledViewPool(viewPool);
        delegateAdapter = new DelegateAdapter(layoutManager);
        vb.recyclerView.setAdapter(delegateAdapter);
    }

    @Override
    public void getChapterListSuccess(List<QBChapterBean> list) {

    }

    @Override
    public void getJuniorLevelChapterListSuccess(List<QBChapterBean> list) {

    }

    @Override
    public void getMockListSuccess(List<QBMockBean> list) {
        initList(list);
    }

    @Override
    public void getQBTypeListSuccess(List<QBTypeBean> list) {

    }

    /**
     * Ends both the refresh and the load-more states so the pull layout is not left spinning, then
     * shows the error message.
     */
    @Override
    public void fail(int code, String message) {
        vb.refreshLayout.finishRefresh();
        vb.refreshLayout.finishLoadMore();
        showNetError(message);
    }
}

/*
 * Shows one type of points record as a vertical list. getInstance stores the type in the
 * arguments, initView reads it back, and lazyLoadData asks IntegralRecordPresenter for that type's
 * records using the base fragment's current page values. Replies come back through
 * getRecordListSuccess or fail, and records are merged into the list created in initRecyclerView.
 */
package com.quaberio.kjjl.ui.shop.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.shop.adapter.ShopIntegralConsumeAdapter;
import com.th.kjjl.ui.shop.model.IntegralBean;
import com.quaberio.kjjl.ui.shop.mvpview.IntegralRecordMvpView;
import com.quaberio.kjjl.ui.shop.presenter.IntegralRecordPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分记录
 */
public class ShopIntegralConsumeFragment extends BaseFragment<FragmentListBinding> implements IntegralRecordMvpView {

    public ShopIntegralConsumeAdapter adapter;
    /**
     * 积分记录的数据集合
     */
    public List<IntegralBean> listBean;

    @InjectPresenter
    public IntegralRecordPresenter integralRecordPresenter;

    /**
     * 积分记录的类型
     */
    public int type;

    /**
     * The type travels in the arguments under "PARAM_CONTENT". A fragment created any other way
     * has no arguments, so getArguments() returns null and initView would throw.
     */
    public static ShopIntegralConsumeFragment getInstance(int type) {
        ShopIntegralConsumeFragment fragment = new ShopIntegralConsumeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", type);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new ShopIntegralConsumeAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        type = getArguments().getInt("PARAM_CONTENT");
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {

    }

    @Override
    public void lazyLoadData() {
        integralRecordPresenter.getRecordList(type,pageNo,pageSize);
    }

    @Override
    public void fail(int code, String msg) {
        showNetError(msg);
    }

    @Override
    public void getRecordListSuccess(Page page, List<IntegralBean> listBean) {
        // this.listBean is the field handed to the adapter in initRecyclerView, which must have
        // run first. The parameter of the same name holds the records just fetched, and both go
        // with the page info to the base class's initList.
        initList(this.listBean, listBean, adapter, page);
    }
}

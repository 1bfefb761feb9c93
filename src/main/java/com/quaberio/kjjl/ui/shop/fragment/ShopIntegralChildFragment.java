/*
 * One page of goods from IntegralPresenter, filtered by an int type given to getInstance and
 * stored under PARAM_CONTENT in the arguments. initView reads the type back and wires the retry
 * button, and initRecyclerView binds listBean to a ShopIntegralGoodsAdapter. initData and
 * lazyLoadData both request the current page of that type. getListSuccess merges each page of
 * CourseBean items into listBean through initList; the other IntegralMvpView callbacks are empty.
 */
package com.quaberio.kjjl.ui.shop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentListBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.th.kjjl.ui.common.model.CategoryBean;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.quaberio.kjjl.ui.shop.adapter.ShopIntegralGoodsAdapter;
import com.quaberio.kjjl.ui.shop.model.IntegralExchangeBean;
import com.quaberio.kjjl.ui.shop.mvpview.IntegralMvpView;
import com.quaberio.kjjl.ui.shop.presenter.IntegralPresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class ShopIntegralChildFragment extends BaseFragment<FragmentListBinding>
        implements IntegralMvpView {
    @InjectPresenter
    public IntegralPresenter integralPresenter;
    public ShopIntegralGoodsAdapter adapter;
    public int type;
    /**
     * Holds CourseBean items, the same element type the adapter is built with and getListSuccess
     * receives.
     */
    public List<CourseBean> listBean;

    public static ShopIntegralChildFragment getInstance(int type) {
        ShopIntegralChildFragment fragment = new ShopIntegralChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> reloadOnRetry(view));
        // The type must be read here before any request, since initData and lazyLoadData both send
        // it.
        type = getArguments().getInt("PARAM_CONTENT");
    }

    @Override
    public void initClick() {

    }

    private void reloadOnRetry(View v) {
        // Retry reruns lazyLoadData with the current type, pageNo and pageSize.
        lazyLoadData();
    }

    @Override
    public void initData() {
        // Sends the same request as lazyLoadData, with the current pageNo and pageSize.
        integralPresenter.getList(type, pageNo, pageSize);
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new ShopIntegralGoodsAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoadData() {
        integralPresenter.getList(type, pageNo, pageSize);
    }

    @Override
    public void getTypeSuccess(List<CategoryBean> list) {

    }

    @Override
    public void getCommentCountsSuccess(int count) {

    }

    @Override
    public void addCollectSuccess() {

    }

    @Override
    public void cancelCollectSuccess() {

    }

    @Override
    public void getDetailSuccess(CourseDetailBean courseDetailBean) {

    }

    @Override
    public void submitSuccess(IntegralExchangeBean bean) {

    }

    @Override
    public void fail(int msgType, String msg) {
        showNetError(msg);
    }

    @Override
    public void getListSuccess(Page page, List<CourseBean> list) {
        // initList receives the listBean and adapter built in initRecyclerView, so the adapter
        // shows whatever this merge leaves in the list.
        initList(listBean, list, adapter, page);
    }
}

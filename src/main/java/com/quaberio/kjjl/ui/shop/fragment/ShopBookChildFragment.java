/*
 * One tab page of the book shop, listing books of a single type. The type is the int passed to
 * getInstance and kept in the arguments bundle under PARAM_CONTENT. initView reads the type back,
 * initRecyclerView binds listBean to a ShopBookAdapter, and both initData and lazyLoadData ask
 * BookPresenter for the current page of that type. getBookListSuccess merges each page into
 * listBean through initList. The other BookMvpView callbacks are empty here.
 */
package com.quaberio.kjjl.ui.shop.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.FragmentShopBookChildBinding;
import com.quaberio.kjjl.ui.base.BaseFragment;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.shop.adapter.ShopBookAdapter;
import com.quaberio.kjjl.ui.shop.model.BookBean;
import com.quaberio.kjjl.ui.shop.model.BookType;
import com.quaberio.kjjl.ui.shop.mvpview.BookMvpView;
import com.quaberio.kjjl.ui.shop.presenter.BookPresenter;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.List;

public class ShopBookChildFragment
        extends BaseFragment<FragmentShopBookChildBinding>
        implements BookMvpView {
    @InjectPresenter
    public BookPresenter bookPresenter;
    public ShopBookAdapter adapter;
    public int type;
    public List<BookBean> listBean;

    /**
     * ShopBookFragment passes 0 for its first tab and a book type id for every other tab.
     */
    public static ShopBookChildFragment getInstance(int type) {
        ShopBookChildFragment fragment = new ShopBookChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_CONTENT", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> reloadOnRetry(view));
        // Every request sends type, so initView must run before initData or lazyLoadData to have
        // it set.
        type = getArguments().getInt("PARAM_CONTENT");
    }

    @Override
    public void initClick() {

    }

    private void reloadOnRetry(View v) {
        lazyLoadData();
    }

    @Override
    public void initData() {
        bookPresenter.getBookList(type, pageNo, pageSize);
    }

    @Override
    public void initRecyclerView() {
        listBean = new ArrayList<>();
        adapter = new ShopBookAdapter(mContext, listBean);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.setAdapter(adapter);
    }

    @Override
    public void lazyLoadData() {
        // The retry button calls this, which reloads the current pageNo of the same type.
        bookPresenter.getBookList(type, pageNo, pageSize);
    }

    @Override
    public void getTypeSuccess(List<BookType> list) {

    }

    @Override
    public void getCommentCountsSuccess(int count) {

    }

    @Override
    public void addOrCancelCollectSuccess() {

    }

    @Override
    public void getBookDetailSuccess(BookBean bookBean) {

    }

    @Override
    public void fail(int msgType, String msg) {
        showNetError(msg);
    }

    @Override
    public void getBookListSuccess(Page page, List<BookBean> list) {
        // initList receives the listBean and adapter built in initRecyclerView, so the adapter
        // shows whatever this merge leaves in the list.
        initList(listBean, list, adapter, page);
    }
}

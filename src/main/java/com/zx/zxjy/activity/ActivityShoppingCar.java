/*
 * Shopping cart screen shell with no presenter: it sets a white status bar, a fixed title and a
 * back arrow, and its paged-result callback does nothing.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;

import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.utils.StatusBarUtil;
import com.zx.zxjy.bean.Book;

import downloadui.BasePresenter2;
import app.contract.PagedResultView;
import app.binding.ShoppingCarBinding;

public class ActivityShoppingCar extends ActivityBase<ShoppingCarBinding, BasePresenter2> implements PagedResultView<Book> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_shop_car;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setColor(activity, getResources().getColor(R.color.white));
        binding.topbar.tvTitle.setText("购物车");
        // The navigation arrow goes through onBackPressed, so the same back handling applies as
        // for the system key.
        binding.topbar.toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }


    @Override
    public void showPagedResult(Book model, Page page) {

    }
}

/*
 * Shows the shopping-cart screen with a white status bar, a fixed title and a navigation icon that
 * calls onBackPressed. No presenter is created, so the screen has nothing to request data from.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import com.renvenia.zhongxinvideo.bean.Book;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;
import com.th.kjjl.utils.StatusBarUtil;

import app.base.library.core.util.PagePresenter;
import app.video.main.databinding.ActivityShoppingCarBinding;
import app.video.main.mvp.contract.ExamResultView;

/**
 * 购物车
 */
public class ActivityShoppingCar extends ActivityBase<ActivityShoppingCarBinding, PagePresenter>
        implements ExamResultView<Book> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The white colour resource is resolved through Resources before it goes to the status-bar
        // helper.
        StatusBarUtil.setColor(mContext, getResources().getColor(R.color.white));
        mBinding.layoutTitle.tvTitle.setText("购物车");
        mBinding.layoutTitle.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_car;
    }

    @Override
    public void onBooksLoaded(Book result, Page page) {

    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }

}

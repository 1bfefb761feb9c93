/*
 * Book search screen that sets the status bar color, title and Back navigation. It implements
 * PagedResultView for books, but its presenter factory returns null and its paged-result callback
 * has an empty body.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import com.zx.zxjy.bean.Book;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;
import app.binding.ActivityBookSearchBinding;
import app.contract.PagedResultView;
import com.th.kjjl.utils.StatusBarUtil;

import app.presenter.PagedPresenter;

public class ActivityBookSearch extends ActivityBase<ActivityBookSearchBinding, PagedPresenter> implements PagedResultView<Book> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the same page_title_bg status bar color as the book detail screen.
        StatusBarUtil.setColor(context, getResources().getColor(R.color.page_title_bg));

        binding.titleBar.tvTitle.setText("搜索图书");
        binding.titleBar.toolbar.setNavigationOnClickListener(this::onSearchBackClick);
    }

    private void onSearchBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_search;
    }

    @Override
    public PagedPresenter createPresenter() {
        return null;
    }

    @Override
    public void showPagedResult(Book data, Page page) {

    }
}

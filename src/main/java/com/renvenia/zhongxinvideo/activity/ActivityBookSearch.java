package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import com.renvenia.zhongxinvideo.bean.Book;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.databinding.ActivityBookSearchBinding;
import com.quaberio.kjjl.mvp.contract.ExamResultView;
import com.th.kjjl.utils.StatusBarUtil;

import core.common.PagePresenter;

/**
 * Book search page. Here it only sets the status bar colour, the title and back navigation.
 * createPresenter returns null, so no search request is made from this class.
 */
public class ActivityBookSearch extends ActivityBase<ActivityBookSearchBinding, PagePresenter> implements ExamResultView<Book> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtil.setColor(context, getResources().getColor(R.color.page_title_bg));

        dataBinding.titleBar.tvTitle.setText("搜索图书");
        dataBinding.titleBar.toolbar.setNavigationOnClickListener(this::onSearchBackClick);
    }

    private void onSearchBackClick(View view) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_book_search;
    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }

    @Override
    public void onDataLoaded(Book data, Page page) {

    }
}

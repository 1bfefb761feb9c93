/*
 * Shows a pull-to-refresh, paged list of news items for one category and opens a detail screen
 * when an item is tapped. initView creates the page counter, the adapter and all listeners.
 * initData then requests page 1. Every refresh or load-more action sets the page number before
 * loadData sends it, together with the category and a stored subject id, to the presenter. The
 * presenter answers through onSuccess or onFail, and both read the shared mPage to decide whether
 * rows are replaced or appended and how the refresh and load-more indicators change.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityNewsInfo;
import com.renvenia.zhongxinvideo.bean.NewsInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.databinding.SimpleRefreshListBindingImpl;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentTabHomeNews;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentTabHomeNews;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.utils.SPUtils;
import com.fenterex.app.librarycore.utils.recycleviewdivider.HorizontalDividerItemDecoration;
import com.fenterex.app.librarycore.view.CustomerLoadMoreView;

import java.util.ArrayList;

public class FragmentNewsList extends FragmentBase<SimpleRefreshListBindingImpl, ContractFragmentTabHomeNews.Presenter>
        implements ContractFragmentTabHomeNews.View {
    /**
     * Holds the rows shown in rvList; it is created in initView, so it is null before that runs.
     */
    BaseQuickAdapter<NewsInfo, BaseViewHolder> mAdapter;

    public static FragmentNewsList newInstance(Bundle args) {
        FragmentNewsList fragment = new FragmentNewsList();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ContractFragmentTabHomeNews.Presenter getPresenter() {
        return new PresenterFragmentTabHomeNews(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mPage is shared by every loader and callback below and must exist before initData posts
        // the first load.
        mPage = new Page();
        mBinding.srLayout.setOnRefreshListener(() -> {
            // A pull-to-refresh always restarts at page 1, so onSuccess replaces the rows instead
            // of appending to them.
            mPage.setPageNo(1);
            loadData();
        });

        mAdapter = new BaseQuickAdapter<NewsInfo, BaseViewHolder>(R.layout.item_fragment_home_news) {
            @Override
            protected void convert(BaseViewHolder viewHolder, NewsInfo item) {
                if (!TextUtils.isEmpty(item.getCoverImg())) {
                    Glide.with(mActivity)
                            .load(item.getCoverImg())
                            .apply(RequestOptions.centerCropTransform()
                                    .error(R.mipmap.icon_default_rect)
                                    .placeholder(R.mipmap.icon_default_rect)
                                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                            .into((ImageView) viewHolder.getView(R.id.ivIcon));
                    // The flag passed to setGone means visible: true shows the cover, and the else
                    // branch hides the view when no cover URL is set.
                    viewHolder.setGone(R.id.ivIcon, true);
                } else {
                    viewHolder.setGone(R.id.ivIcon, false);
                }
                viewHolder.setText(R.id.tvTitle, item.getTitle())
                        .setText(R.id.tvDate, item.getCreateTime())
                        .setText(R.id.tvReadCount, String.format("%d阅读", item.getClickNum()));
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mActivity, ActivityNewsInfo.class);
            // The detail screen receives the news id under "key_data".
            intent.putExtra("key_data", mAdapter.getItem(position).getId());
            startActivity(intent);
        });

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.rvList.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mActivity).build());
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(() -> {
            // The page number is advanced before the request so it asks for the next page; onFail
            // steps it back if that request fails.
            mPage.setPageNo(mPage.getPageNo() + 1);
            loadData();
        }, mBinding.rvList);
        mAdapter.disableLoadMoreIfNotFullPage();
        mAdapter.setEmptyView(R.layout.empty_nodata);

        mBinding.rvList.setAdapter(mAdapter);

    }

    private void loadData() {
        JSONObject object = new JSONObject();
        // Arguments must be supplied through newInstance with a "category" string; baseClassId
        // falls back to an empty string when no subject id has been stored.
        object.put("classId", getArguments().getString("category"));
        object.put("baseClassId", SPUtils.get(mActivity, "sp_key_subject_id", "").toString());
        mPresenter.loadData(new SendBase<>(object, mPage));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Posting queues the first load to run after the current setup, once initView has built
        // mPage and the adapter.
        mBinding.srLayout.post(() -> {
            mPage.setPageNo(1);
            loadData();
        });
    }

    @Override
    public void onSuccess(ArrayList<NewsInfo> bean, Page page) {
        // Example with a pageCount of 3: page 1 replaces the rows and stops the spinner, pages 2
        // and 3 are appended, and at page 3 loadMoreEnd stops further requests.
        if (mPage.getPageNo() == 1) {
            mAdapter.setNewData(bean);
            mBinding.srLayout.setRefreshing(false);
        } else {
            mAdapter.addData(bean);
            mAdapter.loadMoreComplete();
        }
        if (mPage.getPageNo() == page.getPageCount()) {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onFail(Throwable throwable) {
        super.onFail(throwable);
        mBinding.srLayout.setRefreshing(false);
        // Only a failed load-more is rolled back: a failure on page 3 resets pageNo to 2, so the
        // next scroll retries page 3, while a failed page 1 load leaves pageNo at 1.
        if (mPage.getPageNo() > 1) {
            mPage.setPageNo(mPage.getPageNo() - 1);
            mAdapter.loadMoreFail();
        }
    }
}

/*
 * Shows a paged, pull-to-refresh list of news for the category in the arguments and the subject id
 * kept in shared preferences, opening ActivityNewsInfo with the item id on tap. One Page instance
 * decides which page is asked for: refreshData resets it to 1, loadNextPage advances it, and
 * requestNews sends it with the filters to the presenter. Results return through showNewsPage,
 * which replaces or appends by that page number, and onError steps the number back after a failed
 * load-more so the retry asks for the same page.
 */
package app.fragment;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import binding.SimpleRefreshListBinding;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.activity.ActivityNewsInfo;
import com.zx.zxjy.bean.NewsInfo;
import com.zx.zxjy.bean.SendBase;

import app.contract.NewsPageView;
import app.contract.SendBaseCallback;

import app.presenter.NewsListPresenter;

import decoration.DividerDecoration;

import downloadui.SpUtils;

import java.util.ArrayList;


import app.widget.CustomLoadMoreView;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

public class NewsListFragment extends BaseFragment2<SimpleRefreshListBinding, SendBaseCallback> implements NewsPageView {

    public BaseQuickAdapter<NewsInfo, BaseViewHolder> adapter;

    public static NewsListFragment newInstance(Bundle bundle) {
        NewsListFragment fragment = new NewsListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public SendBaseCallback createPresenter() {
        return new NewsListPresenter(this);
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The first load is queued on the refresh layout's message queue instead of running
        // directly inside initData.
        binding.refreshLayout.post(() -> {
            refreshData();
        });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Refresh, load-more, the response handler and the error handler all read and change this
        // one instance, so it must exist before any request is made.
        this.page = new Page();
        binding.refreshLayout.setOnRefreshListener(() -> refreshData());
        (adapter = new BaseQuickAdapter<NewsInfo, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_home_news) {
            @Override
            public void convert(BaseViewHolder helper, NewsInfo item) {
                Glide.with(NewsListFragment.this.activity).load(item.getCoverImg()).apply(
                        RequestOptions.centerCropTransform().error(com.renvenia.zhongxinvideo.R.mipmap.news_temp)
                                .placeholder(com.renvenia.zhongxinvideo.R.mipmap.news_temp).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                        .into((ImageView) helper.getView(com.renvenia.zhongxinvideo.R.id.ivIcon));

                helper.setText(com.renvenia.zhongxinvideo.R.id.tvTitle, item.getTitle())
                        .setText(com.renvenia.zhongxinvideo.R.id.tvDate, item.getCreateTime())
                        .setText(com.renvenia.zhongxinvideo.R.id.tvReadCount, String.format("%d阅读", item.getClickNum()));
            }
        }).setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(activity, ActivityNewsInfo.class);
            intent.putExtra("key_data", adapter.getItem(position).getId());
            startActivity(intent);
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(activity).build());
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnLoadMoreListener(() -> loadNextPage(), binding.recyclerView);
        // Load-more stays off while the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.recyclerView.setAdapter(adapter);
    }

    private void refreshData() {
        page.setPageNo(1);
        requestNews();
    }

    private void loadNextPage() {
        page.setPageNo(page.getPageNo() + 1);
        requestNews();
    }

    public final void requestNews() {
        JSONObject params = new JSONObject();
        params.put("classId", this.getArguments().getString("category"));
        // Without a stored subject id the empty default is still sent as baseClassId.
        String subjectId = SpUtils.read(activity, "sp_key_subject_id", "").toString();
        params.put("baseClassId", subjectId);
        presenter.onSendBaseResult(new SendBase<>(params, page));
    }

    @Override
    public void showNewsPage(ArrayList<NewsInfo> items, Page page) {
        // Goes by this fragment's page number, not the response's: page 1 replaces the list and
        // stops the refresh spinner, later pages append and close the load-more footer.
        if (this.page.getPageNo() == 1) {
            adapter.setNewData(items);
            binding.refreshLayout.setRefreshing(false);
        } else {
            adapter.addData(items);
            adapter.loadMoreComplete();
        }
        // Once the requested page equals the server's page count, for example page 3 of 3, the
        // footer switches to its end state and no further page is requested.
        if (this.page.getPageNo() == page.getPageCount()) {
            adapter.loadMoreEnd();
        }
    }

    /**
     * Stops the refresh spinner in every case; only a failed load-more rolls the page back, so a
     * failure on page 4 leaves page 3 stored and the retry footer asks for page 4 again.
     */
    @Override
    public void onError(Throwable e) {
        super.onError(e);
        this.binding.refreshLayout.setRefreshing(false);
        if (page.getPageNo() > 1) {
            page.setPageNo(page.getPageNo() - 1);
            adapter.loadMoreFail();
        }
    }
}

/*
 * Shows a short news list for one category. loadData reads the "category" argument and sends it as
 * classId, with a page of ten, to NewsListPresenter. The presenter answers through showNewsPage,
 * which swaps the whole adapter list. The adapter shows no more than four of the items it holds.
 * Tapping a row opens ActivityNewsInfo with that item's id. newsAdapter is created in
 * onViewCreated, and showNewsPage writes to it, so the result must arrive after the view is built.
 */
package app.fragment;

import com.bumptech.glide.request.RequestOptions;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.activity.ActivityNewsInfo;
import com.zx.zxjy.bean.NewsInfo;
import com.zx.zxjy.bean.SendBase;

import decoration.DividerDecoration;

import app.presenter.NewsListPresenter;


import app.contract.NewsPageView;
import app.contract.SendBaseCallback;

import viewbinding.NewsListBinding;

import java.util.ArrayList;
import com.bumptech.glide.request.RequestOptions;

public class HomeNewsFragment extends BaseFragment2<NewsListBinding, SendBaseCallback> implements NewsPageView {
    public BaseQuickAdapter<NewsInfo, BaseViewHolder> newsAdapter;

    /**
     * The arguments must carry a "category" string, because loadData reads it without a fallback.
     */
    public static HomeNewsFragment newInstance(Bundle arguments) {
        HomeNewsFragment fragment = new HomeNewsFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public SendBaseCallback createPresenter() {
        return new NewsListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_news;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void loadData(Bundle arguments) {
        // A fresh Page is built on every load, so each request asks for the first page of ten
        // items.
        JSONObject jo = new JSONObject();
        jo.put("classId", getArguments().getString("category"));
        page = new Page();
        page.setPageSize(10);
        presenter.onSendBaseResult(new SendBase<JSONObject>(jo, page));
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.list.addItemDecoration(new DividerDecoration.Builder(getActivity()).build());
        newsAdapter = new BaseQuickAdapter<NewsInfo, BaseViewHolder>(R.layout.item_fragment_home_news) {
            @Override
            public void convert(BaseViewHolder helper, NewsInfo item) {
                // The cover is loaded only when its URL is non-empty. The placeholder and the
                // error image are the same default picture. setGone with true shows the icon and
                // false hides it, so rows with no cover take no image space.
                if (!TextUtils.isEmpty(item.getCoverImg())) {
                    Glide.with(activity).load(item.getCoverImg())
                            .apply(RequestOptions.centerCropTransform().placeholder(com.th.kjjl.R.mipmap.icon_default_rect).error(com.th.kjjl.R.mipmap.icon_default_rect))
                            .into((ImageView) helper.getView(R.id.ivIcon));
                    helper.setGone(R.id.ivIcon, true);
                } else {
                    helper.setGone(R.id.ivIcon, false);
                }
                // The date shows characters 5 to 9 of createTime; for a timestamp that starts
                // yyyy-MM-dd this is the MM-dd part. The read count is followed by "阅读" ("reads").
                helper.setText(R.id.tvTitle, item.getTitle())
                        .setText(R.id.tvDate, item.getCreateTime().substring(5, 10))
                        .setText(R.id.tvReadCount, String.format("%d阅读", item.getClickNum()));
            }

            @Override
            public int getItemCount() {
                // Caps the visible rows at four: with 10 items loaded 4 are shown, and with 3
                // items all 3 are shown.
                return getData().size() <= 4 ? getData().size() : 4;
            }
        };
        newsAdapter.setOnItemClickListener(this::onNewsClick);
        binding.list.setAdapter(newsAdapter);
    }

    private void onNewsClick(final BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, ActivityNewsInfo.class);
        // The detail screen gets the news id under "key_data".
        intent.putExtra("key_data", newsAdapter.getItem(position).getId());
        startActivity(intent);
    }

    @Override
    public void showNewsPage(ArrayList<NewsInfo> data, Page result) {
        // Replaces the whole list; there is no paging here, so only the first page is ever shown.
        newsAdapter.setNewData(data);
    }
}

/*
 * Shows a paged, pull-to-refresh list of questions and answers for the question class id passed
 * under key_obj. requestList sends the class id and the shared page through PagedDataPresenter.
 * Pull-to-refresh resets the page to 1 and load-more advances it. showItems then decides from that
 * page number whether to replace or append rows. Tapping a row routes to the question detail by
 * id.
 */
package app.fragment;

import decoration.DividerDecoration;
import com.bumptech.glide.request.RequestOptions;
import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.Html;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.bean.QAInfo;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendStoreView;
import app.contract.PageItemView;

import app.api.QaListApi;

import app.presenter.PagedDataPresenter;

import java.util.ArrayList;


import binding.SimpleRefreshListBinding;
import com.bumptech.glide.request.RequestOptions;

/**
 * @Desc 问答列表
 */
public class QaListFragment2 extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<QAInfo>> {
    //适配器
    public BaseQuickAdapter<QAInfo, BaseViewHolder> adapter;

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new QaListApi());
    }


    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }


    @Override
    public String getTitle() {
        return null;
    }

    /**
     * Uses the page object created in initView, so it can only run after initView; askWay is
     * always sent as 1.
     */
    public final void requestList() {
        JSONObject param = new JSONObject();
        param.put("quesClassId", getArguments().getString("key_obj"));
        param.put("askWay", 1);
        presenter.onSendStored(new SendBase(param, page));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Posted to the refresh layout so the spinner and first request start after the view has
        // been laid out.
        binding.refreshLayout.post(this::refreshData);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // One Page is shared by refresh, load-more and showItems; its current number tells
        // showItems how to apply each result.
        page = new Page();
        binding.refreshLayout.setOnRefreshListener(() -> {
            page.setPageNo(1);
            requestList();
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.addItemDecoration(new DividerDecoration.Builder(getActivity())
                .colorResId(com.renvenia.zhongxinvideo.R.color.base_driver)
                .sizeResId(com.renvenia.zhongxinvideo.R.dimen.divider_fine)
                .build());
        adapter = new BaseQuickAdapter<QAInfo, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragmenta_classes_qa) {
            @Override
            public void convert(BaseViewHolder holder, QAInfo item) {
                // The date shows only the part of createTime before its first space; the status
                // text and background depend on whether the question has a reply, and the content
                // is rendered from HTML.
                holder.setText(com.renvenia.zhongxinvideo.R.id.tvName, item.getQustionInfo().getUserName())
                        .setText(com.renvenia.zhongxinvideo.R.id.tvDate, item.getQustionInfo().getCreateTime().split(" ")[0])
                        .setText(com.renvenia.zhongxinvideo.R.id.tvStatus, item.getQustionInfo().isReply() ? "已答" : "未答")
                        .setBackgroundRes(com.renvenia.zhongxinvideo.R.id.tvStatus, item.getQustionInfo().isReply() ? com.renvenia.zhongxinvideo.R.drawable.bg_radius_green : R.drawable.bg_radius_drak_gray)
                        .setText(com.renvenia.zhongxinvideo.R.id.tvContent, Html.fromHtml(item.getQustionInfo().getContents()));
                // Loads the avatar cropped to a circle, using the same image as the placeholder
                // and on error.
                Glide.with(QaListFragment2.this.activity).load(item.getQustionInfo().getUserHeadImg()).apply(RequestOptions.circleCropTransform())
                        .placeholder(com.renvenia.zhongxinvideo.R.mipmap.img_xytx)
                        .error(com.renvenia.zhongxinvideo.R.mipmap.img_xytx)
                        .into((ImageView) holder.getView(com.renvenia.zhongxinvideo.R.id.ivIcon));
            }
        };
        adapter.setOnItemClickListener((adapter1, view1, position) -> {
            QAInfo.QustionInfo qustionInfo = adapter.getItem(position).getQustionInfo();
            // Question ids are parsed as int, so a non-numeric id throws NumberFormatException.
            ARouter.getInstance().build("/exam/fragmentQADetail").withInt("PARAM_CONTENT", Integer.parseInt(qustionInfo.getQuestionId())).navigation();
        });
        // The adapter calls loadNextPage when the list scrolls near its end.
        adapter.setOnLoadMoreListener(QaListFragment2.this::loadNextPage, binding.recyclerView);
        adapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * 刷新
     */
    private void refreshData() {
        // Shows the spinner directly, because the refresh listener runs only on a user pull; the
        // page number is not reset here.
        binding.refreshLayout.setRefreshing(true);
        requestList();
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Advances the page before requesting, so showItems sees the new number when the result
        // arrives.
        page.setPageNo(page.getPageNo() + 1);
        requestList();
    }

    @Override
    public void showItems(ArrayList<QAInfo> article, Page p) {
        // Page 1 replaces the rows and stops the refresh spinner; later pages append rows and
        // finish the load-more spinner.
        if (page.getPageNo() == 1) {
            adapter.setNewData(article);
            binding.refreshLayout.setRefreshing(false);
        } else {
            adapter.addData(article);
            adapter.loadMoreComplete();
        }
        // When the current page equals the server's page count, load-more stops; for example, at
        // page 3 of 3 no further request follows.
        if (page.getPageNo() == p.getPageCount()) {
            adapter.loadMoreEnd();
        }
    }
}

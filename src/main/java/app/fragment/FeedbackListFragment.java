/*
 * Shows the user's feedback entries as a paged list, with each row giving the description and the
 * reply, or a fixed placeholder when there is no reply. The refresh callback and load-more both
 * set the shared page and call requestFeedbacks. That method sends an empty body with the page to
 * a PagedDataPresenter bound to FeedbackService, and the results come back through showItems.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.R;
import com.zx.zxjy.bean.Freedback;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendStoreView;
import app.contract.PageItemView;

import app.api.FeedbackService;

import app.presenter.PagedDataPresenter;

import app.widget.CustomLoadMoreView;

import binding.SimpleRefreshListBinding;

import decoration.DividerDecoration;

import java.util.ArrayList;

public class FeedbackListFragment extends BaseFragment2<SimpleRefreshListBinding, SendStoreView> implements PageItemView<ArrayList<Freedback>> {

    public BaseQuickAdapter<Freedback, BaseViewHolder> feedbackAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.simple_refresh_list;
    }

    @Override
    public String getTitle() {
        return "反馈记录";
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Posting delays the first load until the view's message queue runs it, which is after
        // initView has built the adapter.
        binding.x.post(this::onRefresh);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        page = new Page();
        binding.x.setOnRefreshListener(() -> {
            page.setPageNo(1);
            requestFeedbacks();
        });
        feedbackAdapter = new BaseQuickAdapter<Freedback, BaseViewHolder>(com.renvenia.zhongxinvideo.R.layout.item_fragment_freedback_list) {
            @Override
            public void convert(BaseViewHolder helper, Freedback item) {
                // A null or empty reply shows the placeholder text in place of the advice.
                helper.setText(com.renvenia.zhongxinvideo.R.id.tvTitle, item.getDescription())
                        .setText(com.renvenia.zhongxinvideo.R.id.tvContent, TextUtils.isEmpty(item.getAdvice()) ? "未回复" : item.getAdvice());
            }
        };
        // Row clicks are registered but do nothing.
        feedbackAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        binding.w.setLayoutManager(new LinearLayoutManager(activity));
        binding.w.addItemDecoration(new DividerDecoration.Builder(activity).build());
        feedbackAdapter.setLoadMoreView(new CustomLoadMoreView());
        feedbackAdapter.setOnLoadMoreListener(this::loadNextFeedbackPage, binding.w);
        feedbackAdapter.disableLoadMoreIfNotFullPage();
        feedbackAdapter.setEmptyView(com.renvenia.zhongxinvideo.R.layout.empty_nodata);
        binding.w.setAdapter(feedbackAdapter);
    }

    @Override
    public void showItems(ArrayList<Freedback> freedbacks, Page page) {
        if (this.page.getPageNo() == 1) {
            feedbackAdapter.setNewData(freedbacks);
            binding.x.setRefreshing(false);
        } else {
            feedbackAdapter.addData(freedbacks);
            feedbackAdapter.loadMoreComplete();
        }
        if (this.page.getPageNo() == page.getPageCount()) {
            feedbackAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        // Stops the refresh indicator so a failed refresh does not keep spinning.
        binding.x.setRefreshing(false);
    }

    private void loadNextFeedbackPage() {
        page.setPageNo(page.getPageNo() + 1);
        requestFeedbacks();
    }

    private void onRefresh() {
        page.setPageNo(1);
        requestFeedbacks();
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new FeedbackService());
    }

    public final void requestFeedbacks() {
        // The body carries no filters, only the current page.
        JSONObject status = new JSONObject();
        SendBase invoke = new SendBase<>(status, page);
        presenter.onSendStored(invoke);
    }
}

/*
 * Shows a pageable list of exam categories and opens the paper list for the one tapped. initData
 * sends pageNo, pageSize and two ids to the presenter, which answers through
 * onSecretExamCategoryResult; that callback replaces the adapter data for page 1 and appends it
 * for later pages. Pull-to-refresh resets pageNo to 1, load-more raises it, and retry resends the
 * current page, each by calling initData again. pageNo, pageSize and isLastPage come from
 * BaseActivity.
 */
package com.quaberio.kjjl.ui.qb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.quaberio.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ExamActivitySimpleRefreshListBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qb.model.SecretExam;
import com.th.kjjl.ui.qb.model.SecretExamCategory;
import com.th.kjjl.ui.qb.model.SecretExamPager;
import com.quaberio.kjjl.ui.qb.mvpview.SecretExamPagersView;
import com.quaberio.kjjl.ui.qb.presenter.SecretExamPresenter;
import com.quaberio.kjjl.widget.RxView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import h.s.a.a.k.p;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import com.blankj.utilcode.util.ConvertUtils;

public class SecretExamCategoryAcivity extends BaseActivity<ExamActivitySimpleRefreshListBinding> implements SecretExamPagersView {

    @InjectPresenter
    public SecretExamPresenter mPresenter;
    public BaseQuickAdapter<SecretExamCategory, BaseViewHolder> mAdapter;


    @Override
    public void initView() {
        vb.mTitleBarView.setTitle(getIntent().getStringExtra("PARAM_TITLE"));
        vb.recyclerView.setPadding(0, ConvertUtils.dp2px(10), 0, 0);
    }

    @Override
    public void initData() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // The id is whatever p.a returns for the key sp_key_subject_id with default "", converted
        // to a string.
        params.put("BaseClassID", p.a(mContext, "sp_key_subject_id", "").toString());
        // PARAM_ID2 also reaches the paper list, because onItemClick forwards the whole incoming
        // extras bundle.
        params.put("PaperTypeId", getIntent().getStringExtra("PARAM_ID2"));
        mPresenter.getSecretExamCategory(params);
    }

    @Override
    public void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<SecretExamCategory, BaseViewHolder>(R.layout.item_activity_secret_exam_category) {
            @Override
            public void convert(BaseViewHolder h, SecretExamCategory item) {
                h.setText(R.id.tvTitle, item.getName());
                // The count cell is left blank when the category has no features model.
                h.setText(R.id.tvCount, item.getFeaturesModel() != null ? item.getFeaturesModel().getContainContent() : "");
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        h.s.a.a.k.v.b.a divider = new h.s.a.a.k.v.b.a(mContext);
        divider.l(ConvertUtils.dp2px(10));
        divider.k(R.color.transparent);
        vb.recyclerView.addItemDecoration(divider.p());
        // The layout-id form of setEmptyView inflates against the bound RecyclerView, so
        // bindToRecyclerView must run first.
        mAdapter.bindToRecyclerView(vb.recyclerView);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        vb.recyclerView.setAdapter(mAdapter);
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    /**
     * Retry leaves pageNo as it is, so it repeats the request for the page last asked for.
     */
    private void onRetryClick(View view) {
        initData();
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> onRetryClick(view));
    }

    @Override
    public void onSecretExamCategoryResult(ArrayList<SecretExamCategory> result) {
        if (result.size() > pageSize) {
            isLastPage = true;
        }
        // Page 1 follows a first load or a refresh and replaces the whole list. After two
        // load-mores pageNo is 3, so that reply is appended below the rows from pages 1 and 2.
        if (pageNo == 1) {
            isLastPage = false;
            vb.refreshLayout.finishRefresh();
            mAdapter.setNewData(result);
        } else {
            vb.refreshLayout.finishLoadMore();
            mAdapter.addData(result);
        }
    }

    @Override
    public void onSecretExam(ArrayList<SecretExam> result) {

    }

    @Override
    public void onSecretExamPagersResult(ArrayList<SecretExamPager> result) {

    }

    /**
     * Starts from the extras this screen was opened with, so ids such as PARAM_ID and PARAM_ID2
     * reach the paper list. It then sets PARAM_ID3 to the tapped category's course id as a string
     * and PARAM_TITLE to its name.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Bundle bundle = getIntent().getExtras();
        bundle.putString("PARAM_ID3", mAdapter.getItem(position).getCourseId()+"");
        bundle.putString("PARAM_TITLE", mAdapter.getItem(position).getName());
        startActivity(new Intent(mContext, SecretExamPagersAcivity.class).putExtras(bundle));
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        initData();
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        initData();
    }

}

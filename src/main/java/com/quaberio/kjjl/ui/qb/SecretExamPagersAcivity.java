/*
 * Lists the papers of one exam category and either opens a paper or offers to buy it. initData
 * requests a page using SubjectId, comboid and paperTypeId, taken from the PARAM_ID, PARAM_ID3 and
 * PARAM_ID2 extras, and onSecretExamPagersResult loads the reply into the adapter. Refresh,
 * load-more and retry each re-run initData after setting pageNo. A tap checks the paper's bought
 * flag: a bought paper opens QBExamModeActivity, and any other paper shows a BuyDialog that routes
 * to the combo course page for the same PARAM_ID3.
 */
package com.quaberio.kjjl.ui.qb;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.quaberio.kjjl.widget.BuyDialog;
import com.quaberio.kjjl.widget.RxView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import com.blankj.utilcode.util.ConvertUtils;

public class SecretExamPagersAcivity extends BaseActivity<ExamActivitySimpleRefreshListBinding> implements SecretExamPagersView {

    @InjectPresenter
    public SecretExamPresenter mPresenter;
    public BaseQuickAdapter<SecretExamPager, BaseViewHolder> mAdapter;


    @Override
    public void initView() {
        vb.recyclerView.setPadding(0, ConvertUtils.dp2px(10), 0, 0);
        vb.mTitleBarView.setTitle(getIntent().getStringExtra("PARAM_TITLE"));
    }

    @Override
    public void initData() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("SubjectId", getIntent().getStringExtra("PARAM_ID"));
        // PARAM_ID3 is the course id that the category screen added before opening this one.
        params.put("comboid", getIntent().getStringExtra("PARAM_ID3"));
        params.put("paperTypeId", getIntent().getStringExtra("PARAM_ID2"));
        mPresenter.getSecretExamPagers(params);
    }

    @Override
    public void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<SecretExamPager, BaseViewHolder>(R.layout.item_activity_sercet_exam_pager) {
            @Override
            public void convert(BaseViewHolder h, SecretExamPager item) {
                h.setText(R.id.tv_title, item.getName());
                h.setText(R.id.tv_answer_counts, item.getAnwserCount() + "");
                h.setText(R.id.tv_all_counts, item.getTotalCount() + "");
                // The state icon shows whether the paper is bought, which is the same flag that
                // gates the tap in onItemClick.
                h.setImageResource(R.id.ivState, item.isBuyed() ? R.mipmap.icon_qb_chapter_do : R.mipmap.icon_block);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.bindToRecyclerView(vb.recyclerView);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        vb.recyclerView.setAdapter(mAdapter);
        vb.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        vb.refreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
    }

    private void onRetryClick(View view) {
        initData();
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> onRetryClick(view));
    }

    @Override
    public void onSecretExamCategoryResult(ArrayList<SecretExamCategory> result) {

    }

    @Override
    public void onSecretExam(ArrayList<SecretExam> result) {

    }

    @Override
    public void onSecretExamPagersResult(ArrayList<SecretExamPager> result) {
        // A short page means there are no more rows. With pageSize 10, a reply of 7 marks the last
        // page, but a reply of 10 does not.
        if (result.size() < pageSize) {
            isLastPage = true;
        }
        if (pageNo == 1) {
            // Page 1 sets the flag outright, so a refresh clears a last-page state left over from
            // earlier load-mores.
            isLastPage = result.size() < pageSize;
            vb.refreshLayout.finishRefresh();
            mAdapter.setNewData(result);
        } else {
            vb.refreshLayout.finishLoadMore();
            mAdapter.addData(result);
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        SecretExamPager item = mAdapter.getItem(position);
        if (item.isBuyed()) {
            Intent intent = new Intent(mContext, QBExamModeActivity.class);
            intent.putExtra("PARAM_ID", getIntent().getStringExtra("PARAM_ID"));
            // PARAM_ID2 now carries the paper's own id, not the paper type id this screen received
            // under that key, while PARAM_ID passes through unchanged.
            intent.putExtra("PARAM_ID2", item.getId());
            intent.putExtra("PARAM_TITLE", item.getName());
            mContext.startActivity(intent);
        } else {
            BuyDialog buyDialog = new BuyDialog(mContext);
            buyDialog.setTipsText("您还未购买该套卷，购买后才可做题哦~");
            buyDialog.setOnClickActionListener(()->openComboCourseInfo());
            buyDialog.show();
        }
    }

    /**
     * Refresh restarts from page 1, so the result handler replaces the list instead of appending
     * to it.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        initData();
    }

    /**
     * Load-more asks for the next page, and onSecretExamPagersResult appends its rows.
     */
    private void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        initData();
    }

    /**
     * Opens the route /app/activitComboCourseInfo with key_data set to PARAM_ID3, the same value
     * sent as comboid when this list was requested.
     */
    private void openComboCourseInfo(){
        ARouter.getInstance()
                .build("/app/activitComboCourseInfo")
                .withString("key_data",getIntent().getStringExtra("PARAM_ID3"))
                .navigation();
    }
}

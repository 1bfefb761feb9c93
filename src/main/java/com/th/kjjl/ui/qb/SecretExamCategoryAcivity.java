/*
 * Lists the paper categories for one secret-exam paper type as a paged, pull-to-refresh list.
 * initData sends the page number, the page size, the stored subject id and the incoming PARAM_ID2
 * to SecretExamPresenter.getSecretExamCategory. The reply comes back through
 * onSecretExamCategoryResult, which either replaces or extends the adapter's rows. Refresh resets
 * the inherited pageNo to 1, and load-more increments it, before each calls initData. Tapping a
 * category opens SecretExamPagersAcivity with the incoming extras plus that category's course id
 * and name.
 */
package com.th.kjjl.ui.qb;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.th.kjjl.R;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ExamActivitySimpleRefreshListBinding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.qb.model.SecretExam;
import com.th.kjjl.ui.qb.model.SecretExamCategory;
import com.th.kjjl.ui.qb.model.SecretExamPager;
import com.quaberio.kjjl.ui.qb.mvpview.SecretExamPagersView;
import com.th.kjjl.ui.qb.presenter.SecretExamPresenter;
import com.quaberio.kjjl.widget.RxView;

import decoration.DividerDecoration;
import downloadui.SpUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Of the SecretExamPagersView callbacks, only the category result is handled; the exam and pager
 * callbacks have empty bodies.
 */
public class SecretExamCategoryAcivity extends BaseActivity<ExamActivitySimpleRefreshListBinding> implements SecretExamPagersView {


    @InjectPresenter
    SecretExamPresenter mPresenter;
    BaseQuickAdapter<SecretExamCategory, BaseViewHolder> mAdapter;

    @Override
    public void onSecretExam(ArrayList<SecretExam> result) {

    }

    @Override
    public void onSecretExamPagersResult(ArrayList<SecretExamPager> result) {

    }

    @Override
    public void onSecretExamCategoryResult(ArrayList<SecretExamCategory> result) {
        if(result.size()>pageSize){
            isLastPage=true;
        }
        // pageNo still holds the page that was requested, so page 1 ends the refresh spinner and
        // replaces the rows, while any later page ends the load-more spinner and appends, e.g.
        // pageNo 3 adds its rows after those of pages 1 and 2.
        if(pageNo==1){
            isLastPage=false;
            vb.refreshLayout.finishRefresh();
            mAdapter.setNewData(result);
        }else{
            vb.refreshLayout.finishLoadMore();
            mAdapter.addData(result);
        }
    }

    @Override
    public void initView() {
        vb.mTitleBarView.setTitle(getIntent().getStringExtra("PARAM_TITLE"));
        vb.recyclerView.setPadding(0,ConvertUtils.dp2px(10),0,0);

    }

    @Override
    public void initData() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // The subject id is read from shared preferences under sp_key_subject_id and sent as a
        // string.
        params.put("BaseClassID", SpUtils.get(mContext,"sp_key_subject_id","").toString());
        params.put("PaperTypeId",getIntent().getStringExtra("PARAM_ID2"));

        mPresenter.getSecretExamCategory(params);
    }

    @Override
    public void initClick() {
        // Retry reruns initData with the current pageNo; it does not reset it to 1.
        RxView.clicks(vb.mNoDataView.getRetry(), view -> initData());
    }

    @Override
    public void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<SecretExamCategory, BaseViewHolder>(R.layout.item_activity_secret_exam_category){


            @Override
            public void convert(BaseViewHolder helper, SecretExamCategory item) {

                // A category without a features model shows an empty count text rather than
                // dereferencing null.
                helper.setText(R.id.tvTitle,item.getName())
                        .setText(R.id.tvCount, item.getFeaturesModel()!=null ?item.getFeaturesModel().getContainContent():"");

            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The launching intent's extras are reused, so PARAM_ID and PARAM_ID2 reach the pager
            // screen unchanged.
            Bundle bundle= getIntent().getExtras();
            // The course id is sent as a string, which the pager screen reads as PARAM_ID3 and
            // sends as comboid.
            bundle.putString("PARAM_ID3",""+mAdapter.getItem(position).getCourseId());
            bundle.putString("PARAM_TITLE",mAdapter.getItem(position).getName());
            startActivity(new Intent(mContext,SecretExamPagersAcivity.class).putExtras(bundle));
        });
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        vb.recyclerView.addItemDecoration(new DividerDecoration.Builder(mContext)
                .setHeight(ConvertUtils.dp2px(10)).setColorResource(R.color.transparent)
                .build());
        // The adapter is bound before setEmptyView, because inflating the empty layout by resource
        // id needs the attached RecyclerView.
        mAdapter.bindToRecyclerView(vb.recyclerView);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        vb.recyclerView.setAdapter(mAdapter);
        vb.refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNo = 1;
            initData();
        });
        // Load-more advances pageNo before fetching, so the reply is handled as a later page and
        // appended.
        vb.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageNo += 1;
            initData();
        });
    }


}

/*
 * Lists the papers of one secret-exam combo as a paged, pull-to-refresh list. initData reads three
 * ids from the launching intent and sends them with the paging values to
 * SecretExamPresenter.getSecretExamPagers: PARAM_ID as SubjectId, PARAM_ID3 as comboid and
 * PARAM_ID2 as paperTypeId. onSecretExamPagersResult replaces the rows for page 1 and appends them
 * for later pages. Tapping a bought paper opens QBExamModeActivity. Tapping a paper that has not
 * been bought shows a BuyDialog whose action routes to the combo course page.
 */
package com.th.kjjl.ui.qb;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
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
import com.th.kjjl.widget.BuyDialog;
import com.quaberio.kjjl.widget.RxView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * Of the SecretExamPagersView callbacks, only the pager result fills this screen; the other two
 * have empty bodies.
 */
public class SecretExamPagersAcivity extends BaseActivity<ExamActivitySimpleRefreshListBinding> implements SecretExamPagersView {


    @InjectPresenter
    SecretExamPresenter mPresenter;

    BaseQuickAdapter<SecretExamPager, BaseViewHolder> mAdapter;
    @Override
    public void onSecretExam(ArrayList<SecretExam> result) {

    }

    @Override
    public void onSecretExamPagersResult(ArrayList<SecretExamPager> result) {
        if(result.size()>pageSize){
            isLastPage=true;
        }
        // pageNo is the page that was requested, so page 1 means a refresh and replaces the rows,
        // while any higher page means a load-more and appends, e.g. after two load-mores pageNo is
        // 3.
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
    public void onSecretExamCategoryResult(ArrayList<SecretExamCategory> result) {

    }

    @Override
    public void initView() {
        vb.recyclerView.setPadding(0,ConvertUtils.dp2px(10),0,0);
        vb.mTitleBarView.setTitle(getIntent().getStringExtra("PARAM_TITLE"));

    }

    @Override
    public void initData() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // PARAM_ID is sent here as a string and is also parsed as an int when a paper is opened,
        // so it must hold a decimal integer or that tap throws NumberFormatException.
        params.put("SubjectId",getIntent().getStringExtra("PARAM_ID"));
        params.put("comboid",getIntent().getStringExtra("PARAM_ID3"));
        params.put("paperTypeId",getIntent().getStringExtra("PARAM_ID2"));

        mPresenter.getSecretExamPagers(params);
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.mNoDataView.getRetry(), view -> initData());
    }

    @Override
    public void initRecyclerView() {
        mAdapter=new BaseQuickAdapter<SecretExamPager, BaseViewHolder>(R.layout.item_activity_sercet_exam_pager) {
            @Override
            public void convert(BaseViewHolder helper, SecretExamPager item) {
                // Each row shows the answered count and the total count. A bought paper gets the
                // do-question icon and a paper not yet bought gets the block icon.
                helper.setText(R.id.tv_title,item.getName())
                        .setText(R.id.tv_answer_counts,""+item.getAnwserCount())
                        .setText(R.id.tv_all_counts,""+item.getTotalCount())
                        .setImageResource(R.id.ivState,item.isBuyed()?R.mipmap.icon_qb_chapter_do:R.mipmap.icon_block);
            }
        };
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Whether the paper has been bought decides which path a tap takes: straight to the
            // exam screen, or to the purchase prompt.
            SecretExamPager item = mAdapter.getItem(position);
            if(item.isBuyed()){
                Intent intent = new Intent(mContext, QBExamModeActivity.class);
                // Unlike the string this screen received, the exam screen gets PARAM_ID as an int,
                // along with the paper's own id as PARAM_ID2 and its name as the title.
                intent.putExtra("PARAM_ID", Integer.parseInt(getIntent().getStringExtra("PARAM_ID")));
                intent.putExtra("PARAM_ID2", item.getId());
                intent.putExtra("PARAM_TITLE",item.getName());
                mContext.startActivity(intent);
            }else {
                BuyDialog buyDialog = new BuyDialog(mContext);
                buyDialog.setTipsText("您还未购买该套卷，购买后才可做题哦~");
                // The dialog's action opens the combo course page by router path and passes the
                // combo id this screen received as PARAM_ID3 under key_data.
                buyDialog.setOnClickActionListener(() -> {
                    // pay
                    ARouter.getInstance().build("/app/activitComboCourseInfo").withString("key_data", getIntent().getStringExtra("PARAM_ID3")).navigation();
                });
                buyDialog.show();
            }

        });
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter is bound before setEmptyView, because inflating the empty layout by resource
        // id needs the attached RecyclerView.
        mAdapter.bindToRecyclerView(vb.recyclerView);
        mAdapter.setEmptyView(R.layout.empty_nodata);
        vb.recyclerView.setAdapter(mAdapter);
        vb.refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageNo = 1;
            initData();
        });
        // Load-more advances pageNo before fetching, so the reply is appended to the existing rows
        // instead of replacing them.
        vb.refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageNo += 1;
            initData();
        });
    }


}

/*
 * Lists the user's exercise records for the subject id in the key_data extra, as a pull-to-refresh
 * list that loads more rows page by page. Refresh sets the shared page number to 1 and load-more
 * raises it by one. Both then call requestRecords, which sends the user id, the subject id and
 * that same page to the presenter. Results come back through showPagedResult. Tapping a row opens
 * ActivityExamPagerResult for that record's exam.
 */
package com.zx.zxjy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.ExerciseRecord;
import com.zx.zxjy.bean.SendBase;

import app.account.LoginUtil;
import app.binding.BottomBarBinding;
import app.contract.PagedResultView;
import app.contract.SendBaseNoticeView;
import decoration.DividerDecoration;
import decoration.GridDividerDecoration;
import app.api.ExerciseRecordRequest;
import app.presenter.PagedPresenter;

import java.util.ArrayList;

public class ActivityExerciseRecord extends ActivityBase<BottomBarBinding, SendBaseNoticeView> implements PagedResultView<ArrayList<ExerciseRecord>> {

    /**
     * Built in onCreate. Its convert step reads the previous row from this field to decide whether
     * the row shows a date header.
     */
    public BaseQuickAdapter<ExerciseRecord, BaseViewHolder> recordAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    public PagedPresenter createPresenter() {
        return new PagedPresenter<>(this, new ExerciseRecordRequest());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Refresh, load-more and the request all use this one Page object, so its page number
        // tells showPagedResult whether a result is a first page.
        this.page = new Page();
        mBinding.emptyView.tvTitle.setText("做题记录");
        mBinding.emptyView.toolbar.setNavigationOnClickListener(v1 -> onBackPressed());
        mBinding.bottomBar.refreshLayout.setOnRefreshListener(this::onRefresh);
        mBinding.bottomBar.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.bottomBar.recyclerView.addItemDecoration(new DividerDecoration.Builder(mContext).colorResId(R.color.base_driver).sizeResId(R.dimen.divider_fine).build());
        mBinding.bottomBar.recyclerView.addItemDecoration(new GridDividerDecoration.GridDividerBuilder(mContext).colorResId(R.color.base_driver).sizeResId(R.dimen.divider_fine).build());
        recordAdapter = new BaseQuickAdapter<ExerciseRecord, BaseViewHolder>(R.layout.item_activity_exercise_record) {
            @Override
            public void convert(BaseViewHolder helper, ExerciseRecord item) {
                // A date header shows on the first row and on any row whose creation time string
                // differs from the row above, so consecutive records with equal strings form one
                // group. Both branches set visibility because a recycled view keeps the last row's
                // setting.
                if (helper.getAdapterPosition() != 0) {
                    if (item.getCreationTime().equals(recordAdapter.getItem(helper.getAdapterPosition() - 1).getCreationTime())) {
                        helper.setVisible(R.id.tvDate, false);
                    }else{
                        helper.setVisible(R.id.tvDate, true);
                    }

                }else{
                    helper.setVisible(R.id.tvDate, true);
                }
                // The icon is chosen by the first of these characters found in the paper type
                // name, checked in this order. A name with none of them gets the layout's own image.
                if (item.getPaperTypeName().contains("章")){
                    helper.setImageResource(R.id.ivType,R.mipmap.icon_zhang);
                }else if(item.getPaperTypeName().contains("模")){
                    helper.setImageResource(R.id.ivType,R.mipmap.icon_misj);
                }else if(item.getPaperTypeName().contains("真")){
                    helper.setImageResource(R.id.ivType,R.mipmap.icon_zhen);
                }else if(item.getPaperTypeName().contains("每")){
                    helper.setImageResource(R.id.ivType,R.mipmap.icon_mei);
                }else{
                    helper.setImageResource(R.id.ivType,R.mipmap.ic_launcher);
                }
                // The date text is cut from fixed positions of the creation time: characters 5-6
                // give the month, 8-9 the day and 0-3 the year. A value shaped like YYYY-MM-DD
                // therefore shows month and day, with the year on a second line. A string shorter
                // than 10 characters throws.
                helper.setText(R.id.tvText, item.getExamName())
                        .setText(R.id.tvContent, String.format("完成%d题 对%d题", item.getAnwserCount(), item.getRightCount()))
                        .setText(R.id.tvDate, item.getCreationTime().substring(5, 7) + "月" + item.getCreationTime().substring(8, 10) + "日\n" + item.getCreationTime().substring(0, 4) + "年");
            }
        };
        recordAdapter.setOnItemClickListener((adapter, view, position) -> ActivityExerciseRecord.this.onItemClick(adapter, view, position));
        recordAdapter.setOnLoadMoreListener(this::onLoadMore, mBinding.bottomBar.recyclerView);
        recordAdapter.disableLoadMoreIfNotFullPage();
        recordAdapter.setEmptyView(R.layout.empty_nodata);
        mBinding.bottomBar.recyclerView.setAdapter(recordAdapter);
        // Posting to the refresh layout runs the first request after the views are laid out rather
        // than inside onCreate.
        mBinding.bottomBar.refreshLayout.post(this::reloadAfterLayout);
    }

    private void reloadAfterLayout() {
        requestRecords();
    }

    @Override
    public void showPagedResult(ArrayList<ExerciseRecord> data, Page page) {
        // Page 1 replaces the whole list, so a refresh drops rows loaded before. Later pages are
        // appended and the pending load-more is marked complete.
        if (this.page.getPageNo() == 1) {
            recordAdapter.setNewData(data);
        } else {
            recordAdapter.addData(data);
            recordAdapter.loadMoreComplete();
        }
        // Load-more is switched off when the requested page number equals the page count sent with
        // the result. For example, page 3 of 3 ends paging, while page 2 of 3 leaves it on.
        if (this.page.getPageNo() == page.getPageCount()) {
            recordAdapter.loadMoreEnd();
        }
        mBinding.bottomBar.refreshLayout.setRefreshing(false);
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExerciseRecord record = recordAdapter.getItem(position);
        Intent intent = new Intent(mContext, ActivityExamPagerResult.class);
        intent.putExtra("key_data", record.getExamId());
        intent.putExtra("key_type", 1);
        startActivity(intent);
    }

    private void onLoadMore() {
        // The number is raised before the request is sent, so the reply is treated as a later page
        // and appended rather than replacing the list.
        this.page.setPageNo(this.page.getPageNo() + 1);
        requestRecords();
    }

    private void onRefresh() {
        this.page.setPageNo(1);
        requestRecords();
    }

    public void requestRecords() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userId", LoginUtil.getUser().getId());
        jsonObject.put("subjectId", getIntent().getStringExtra("key_data"));
        mPresenter.onSendBaseNotice(new SendBase<>(jsonObject, this.page));
    }
}

/*
 * Shows a paged list of the current user's exercise records for the subject id passed in the
 * "key_data" extra. Pull-to-refresh resets the page number to 1 and load-more advances it. Both
 * then call loadRecords, which sends the user id, the subject id and the page object to the
 * presenter. The presenter answers through showRecords, which reads the same page number to decide
 * whether to replace or append rows. The page object must therefore not change between a request
 * and its reply.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.bean.ExerciseRecord;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.R;

import com.account.lib.core.user.UserManager;
import com.app.main.databinding.ActivityDownloadVideoListBinding;
import com.app.main.mvp.contract.BasePresenter;
import com.app.main.mvp.contract.ListView;
import com.app.main.mvp.model.ExerciseRecordModel;
import com.app.main.mvp.presenter.ListPresenter;
import com.base.lib.core.common.divider.grid.GridDividerBuilder;
import com.base.lib.core.common.divider.linear.LinearDividerBuilder;

import java.util.ArrayList;

public class ActivityExerciseRecord extends ActivityBase<ActivityDownloadVideoListBinding, BasePresenter> implements ListView<ArrayList<ExerciseRecord>> {

    public BaseQuickAdapter<ExerciseRecord, BaseViewHolder> adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A fresh Page is created before any listener can fire, so the first request always asks
        // for page 1.
        page = new Page();

        binding.titleBar.tvTitle.setText("做题记录");
        binding.titleBar.toolbar.setNavigationOnClickListener(v -> {
            onBackClick(v);
        });

        binding.listLayout.refreshLayout.setOnRefreshListener(() -> {
            onRefresh();
        });
        binding.listLayout.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Both a linear and a grid divider are added, so each row is decorated twice with the same
        // colour and size.
        binding.listLayout.recyclerView.addItemDecoration(new LinearDividerBuilder(context).setColor(R.color.line_cosine).setSize(R.dimen.line_1px).build());
        binding.listLayout.recyclerView.addItemDecoration(new GridDividerBuilder(context).setColor(R.color.line_cosine).setSize(R.dimen.line_1px).build());
        adapter = new BaseQuickAdapter<ExerciseRecord, BaseViewHolder>(R.layout.item_exercise_history) {
            @Override
            public void convert(BaseViewHolder holder, ExerciseRecord item) {
                // Rows that share an identical creation time with the row above hide the date
                // header, which groups records under one date label. Position 0 always shows it.
                // Strings are compared exactly, so values that differ anywhere in the string still
                // get separate headers.
                if (holder.getAdapterPosition() != 0 && item.getCreationTime().equals(adapter.getItem(holder.getAdapterPosition() - 1).getCreationTime())) {
                    holder.setVisible(R.id.record_time_date, false);
                } else {
                    holder.setVisible(R.id.record_time_date, true);
                }
                // The first matching character picks the icon, so order matters: a name containing
                // both "章" and "模" gets the chapter icon. When no character matches, this method
                // sets no icon.
                if (item.getPaperTypeName().contains("章")) {
                    holder.setImageResource(R.id.record_type, R.mipmap.ic_exercise_chapter);
                } else if (item.getPaperTypeName().contains("模")) {
                    holder.setImageResource(R.id.record_type, R.mipmap.ic_exercise_mock);
                } else if (item.getPaperTypeName().contains("真")) {
                    holder.setImageResource(R.id.record_type, R.mipmap.ic_exercise_real);
                } else if (item.getPaperTypeName().contains("每")) {
                    holder.setImageResource(R.id.record_type, R.mipmap.ic_exercise_day);
                }
                holder.setText(R.id.record_title, item.getExamName());
                holder.setText(R.id.record_ratio, String.format("完成%d题 对%d题", item.getAnwserCount(), item.getRightCount()));
                // Reorders the first ten characters of a year-month-day string into month, day and
                // a second line with the year: characters 5–6 become the month, 8–9 the day and
                // 0–3 the year. A creation time shorter than ten characters throws here.
                holder.setText(R.id.record_time_date, item.getCreationTime().substring(5, 7) + "月" + item.getCreationTime().substring(8, 10) + "日\n" + item.getCreationTime().substring(0, 4) + "年");
            }
        };
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });
        adapter.setOnLoadMoreListener(() -> {
            onLoadMore();
        }, binding.listLayout.recyclerView);
        // Stops load-more from firing when the first page does not fill the screen.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setEmptyView(R.layout.layout_empty);
        binding.listLayout.recyclerView.setAdapter(adapter);
        // Posting defers the first request until the refresh layout's queued work runs, after it
        // has been attached.
        binding.listLayout.refreshLayout.post(() -> {
            loadInitialData();
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRefresh() {
        page.setPageNo(1);
        loadRecords();
    }

    /**
     * Opens the result screen for the tapped record's exam, with a fixed type value of 1.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ExerciseRecord history = this.adapter.getItem(position);
        Intent intent = new Intent(context, ActivityExamPagerResult.class);
        intent.putExtra("key_data", history.getExamId());
        intent.putExtra("key_type", 1);
        startActivity(intent);
    }

    private void onLoadMore() {
        // The page number is advanced before the request, so showRecords sees the new number when
        // the reply arrives.
        page.setPageNo(page.getPageNo() + 1);
        loadRecords();
    }

    private void loadInitialData() {
        loadRecords();
    }

    @Override
    public void showRecords(ArrayList<ExerciseRecord> list, Page rspPage) {
        // Page 1 replaces all rows, which covers both the first load and pull-to-refresh. Later
        // pages append and close the load-more spinner.
        if (page.getPageNo() == 1) {
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
        // Load-more is ended when the requested page equals the server's page count. For example,
        // with 3 pages, the reply to page 3 shows the end footer.
        if (page.getPageNo() == rspPage.getPageCount()) {
            adapter.loadMoreEnd();
        }
        // The refresh spinner is stopped for every reply, whichever branch ran.
        binding.listLayout.refreshLayout.setRefreshing(false);
    }

    @Override
    public ListPresenter createPresenter() {
        return new ListPresenter(this, new ExerciseRecordModel());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_video_list;
    }

    /**
     * Every request carries the logged-in user's id and the subject id from the launching intent,
     * together with whatever page number the callers set.
     */
    public final void loadRecords() {
        JSONObject body = new JSONObject();
        body.put("userId", UserManager.getUser().getId());
        body.put("subjectId", getIntent().getStringExtra("key_data"));
        presenter.loadData(new SendBase<>(body, page));
    }
}

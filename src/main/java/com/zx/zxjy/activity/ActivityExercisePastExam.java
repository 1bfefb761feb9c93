/*
 * Shows a subject's past exam papers as a two-column grid of names and opens the chosen paper in
 * ActivityExamPager. onCreate sets up the grid and the click handling, then sends one request with
 * the subject id and the user id. showPagedResult hands the returned list to the adapter
 * unchanged. A tap opens the paper only when doVerify is 1, and otherwise shows a message.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;

import app.binding.BottomBarBinding;
import app.contract.PagedResultView;
import app.contract.SendBaseNoticeView;
import decoration.DividerDecoration;
import app.presenter.ChapterPracticePresenter2;
import app.account.LoginUtil;

import java.util.ArrayList;

/**
 * @Description: 历年真题
 */

public class ActivityExercisePastExam extends ActivityBase<BottomBarBinding, SendBaseNoticeView> implements PagedResultView<ArrayList<ChapterPractice>> {

    /**
     * Adapter whose rows are the returned ChapterPractice papers; it is created in onCreate.
     */
    public BaseQuickAdapter<ChapterPractice, BaseViewHolder> adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.emptyView.tvTitle.setText("历年真题");
        binding.emptyView.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.bottomBar.refreshLayout.setEnabled(false);
        // Two columns; the transparent divider serves only as spacing.
        binding.bottomBar.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.bottomBar.recyclerView.addItemDecoration(new DividerDecoration.Builder(context).sizeResId(R.dimen.divider_bold).colorResId(R.color.transparent).build());
        adapter = new BaseQuickAdapter<ChapterPractice, BaseViewHolder>(R.layout.item_activity_sim_study, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, ChapterPractice item) {
                helper.setText(R.id.tvText, item.getName());
            }
        };
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            ChapterPractice practice = adapter.getData().get(i);
            if (practice.getDoVerify() == 1) {
                Bundle bundle = new Bundle();
                // The paper is keyed by its own id, with key_bool set to true and key_type fixed
                // at 1.
                bundle.putString("key_data", practice.getId());
                bundle.putString("key_obj", practice.getName());
                bundle.putBoolean("key_bool", true);
                // key_state is true only when examStatus equals 3.
                bundle.putBoolean("key_state", practice.getExamStatus() == 3);
                bundle.putInt("key_type", 1);
                launchActivity(ActivityExamPager.class, bundle);
            } else {
                showMessage(3, "暂无做题权限.");
            }
        });
        adapter.bindToRecyclerView(binding.bottomBar.recyclerView);
        // The adapter must be bound to the RecyclerView before this layout-id empty view can be
        // inflated.
        adapter.setEmptyView(R.layout.empty_nodata);
        binding.bottomBar.recyclerView.setAdapter(adapter);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("subjectId", getIntent().getStringExtra("key_data"));
        // LoginUtil.getUser() must return a user before the request can be built.
        jsonObject.put("userId", LoginUtil.getUser().getId());
        presenter.onSendBaseNotice(new SendBase<>(jsonObject));
    }

    @Override
    public void showPagedResult(ArrayList<ChapterPractice> chapterPracticeList, Page mPaged) {
        // Replaces every row with the new list; an empty list shows the empty_nodata layout.
        adapter.setNewData(chapterPracticeList);
    }

    @Override
    public SendBaseNoticeView createPresenter() {
        // Uses ChapterPracticePresenter2, with this activity as its view.
        return new ChapterPracticePresenter2(this);
    }
}

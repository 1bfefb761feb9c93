/*
 * Shows a subject's mock exams as a two-column grid of names and opens the chosen exam in
 * ActivityExamPager. onCreate builds the grid, sets the click handling and sends one request with
 * the subject id and the user id. showPagedResult places the returned flat list straight into the
 * adapter. A tap opens the exam only when doVerify is 1, and otherwise shows a message.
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
import app.presenter.ChapterPracticePresenter;
import app.account.LoginUtil;

import java.util.ArrayList;

/**
 * @Description: 模拟训练
 */

public class ActivityExerciseMockTest extends ActivityBase<BottomBarBinding, SendBaseNoticeView> implements PagedResultView<ArrayList<ChapterPractice>> {

    /**
     * Single-type adapter whose rows are the ChapterPractice objects themselves; it is created in
     * onCreate.
     */
    public BaseQuickAdapter<ChapterPractice, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.emptyView.tvTitle.setText("模拟练习");
        binding.emptyView.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        binding.bottomBar.refreshLayout.setEnabled(false);
        // Two columns; the divider is transparent, so it only adds spacing between cards.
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
                // The exam is keyed by the item's own id rather than childExamId, and key_bool is
                // set to true, unlike the chapter screens.
                bundle.putString("key_data", practice.getId());
                bundle.putString("key_obj", practice.getName());
                bundle.putBoolean("key_bool", true);
                // key_state is true only when examStatus equals 3; key_type is fixed at 1.
                bundle.putBoolean("key_state", practice.getExamStatus() == 3);
                bundle.putInt("key_type", 1);
                launchActivity(ActivityExamPager.class, bundle);
            } else {
                showMessage(3, "暂无做题权限.");
            }
        });
        adapter.bindToRecyclerView(binding.bottomBar.recyclerView);
        // The empty view needs the adapter bound first, because it is inflated into that
        // RecyclerView.
        adapter.setEmptyView(R.layout.empty_nodata);
        binding.bottomBar.recyclerView.setAdapter(adapter);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("subjectId", getIntent().getStringExtra("key_data"));
        // LoginUtil.getUser() must return a user, or the request is never sent.
        jsonObject.put("userId", LoginUtil.getUser().getId());
        presenter.onSendBaseNotice(new SendBase<>(jsonObject));
    }

    @Override
    public void showPagedResult(ArrayList<ChapterPractice> chapterPracticeList, Page mPaged) {
        // The flat list needs no conversion and replaces every current row; an empty list shows
        // the empty_nodata layout.
        adapter.setNewData(chapterPracticeList);
    }

    @Override
    public SendBaseNoticeView createPresenter() {
        // This presenter is given this activity as its view.
        return new ChapterPracticePresenter(this);
    }

}

/*
 * Shows a subject's mock tests as a flat two-column grid and opens the exam screen for a permitted
 * one. onCreate sends MockTestPresenter the subject id from the intent and the current user's id.
 * onDataLoaded puts the returned list into the adapter unchanged. onExamItemClick checks the
 * tapped item's doVerify before launching ActivityExamPager.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.ChapterPractice;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;

import modules.account.common.core.user.UserManager;
import modules.core.base.common.support.decoration.divider.DividerDecorationBuilder;
import com.app.main.databinding.ActivityDownloadVideoListBinding;
import modules.education.video.mvp.contract.LoadDataPresenter;
import modules.education.video.mvp.contract.LoadDataView;
import modules.education.video.mvp.presenter.MockTestPresenter;

import java.util.ArrayList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class ActivityExerciseMockTest extends ActivityBase<ActivityDownloadVideoListBinding, LoadDataPresenter>
        implements LoadDataView<ArrayList<ChapterPractice>> {

    /**
     * Holds the flat list that onDataLoaded replaces and onExamItemClick reads by position.
     */
    public BaseQuickAdapter<ChapterPractice, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return 2131493027;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.includeToolbar.tvTitle.setText("模拟练习");
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onToolbarBack);
        binding.includeList.refreshLayout.setEnabled(false);
        binding.includeList.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.includeList.recyclerView.addItemDecoration(
                new DividerDecorationBuilder(context).setDrawableRes(2131165343)
                        .setColorRes(2131100222).build());
        // Each cell is bound from the item's name alone, passed to helper.j together with a view
        // id.
        adapter = new BaseQuickAdapter<ChapterPractice, BaseViewHolder>(2131493267, new ArrayList()) {
            @Override
            public void convert(BaseViewHolder helper, ChapterPractice item) {
                helper.j(2131298043, item.getName());
            }
        };
        adapter.setOnItemClickListener(this::onExamItemClick);
        adapter.bindToRecyclerView(binding.includeList.recyclerView);
        // Set after bindToRecyclerView, because the adapter needs the bound RecyclerView to
        // inflate the empty view.
        adapter.setEmptyView(2131493101);
        binding.includeList.recyclerView.setAdapter(adapter);
        JSONObject obj = new JSONObject();
        obj.put("subjectId", getIntent().getStringExtra("key_data"));
        obj.put("userId", UserManager.getUser().getId());
        // The result is expected back through onDataLoaded, the LoadDataView callback this class
        // implements.
        presenter.loadData(new SendBase<>(obj));
    }

    @Override
    public LoadDataPresenter createPresenter() {
        return new MockTestPresenter(this);
    }

    private void onToolbarBack(View view) {
        onBackPressed();
    }

    private void onExamItemClick(BaseQuickAdapter adapter, View v, int position) {
        // The lookup uses the field, not the parameter. The listener is registered on the field,
        // so both refer to the same data.
        ChapterPractice chapterPractice = this.adapter.getData().get(position);
        if (chapterPractice.getDoVerify() == 1) {
            Bundle bundle = new Bundle();
            // The item's own id is sent here, not a child exam id as on the chapter screens, and
            // key_bool is set to true.
            bundle.putString("key_data", chapterPractice.getId());
            bundle.putString("key_obj", chapterPractice.getName());
            bundle.putBoolean("key_bool", true);
            // key_state is true only when examStatus equals 3. A doVerify other than 1 never
            // reaches this line.
            bundle.putBoolean("key_state", chapterPractice.getExamStatus() == 3);
            bundle.putInt("key_type", 1);
            launchActivity(ActivityExamPager.class, bundle);
        } else {
            showToast(3, "暂无做题权限.");
        }
    }

    @Override
    public void onDataLoaded(ArrayList<ChapterPractice> data, Page page) {
        // Replaces the whole list in the order received, and page is not used.
        adapter.setNewData(data);
    }
}

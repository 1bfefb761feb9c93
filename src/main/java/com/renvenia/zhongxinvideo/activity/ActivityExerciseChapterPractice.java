/*
 * Shows a subject's chapter exercises as a collapsible three-level list and opens the exam screen
 * for a chosen exercise. onCreate sets up the list, then sends ChapterPracticePresenter one
 * request with the subject id from the launching intent and the current user's id. The chapters
 * come back through onDataLoaded, which wraps them as expandable nodes and leaf nodes for the
 * shared adapter. onExerciseItemClick reads the clicked row's view type. It then either expands or
 * collapses the row, or checks the row's permission flag and launches ActivityExamPager.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.ChapterPractice;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;

import modules.account.common.core.user.UserManager;
import modules.core.base.common.entity.ExpandableNode;
import modules.core.base.common.entity.LeafNode;
import modules.core.base.common.support.decoration.divider.DividerDecorationBuilder;
import modules.education.video.adapter.ChapterPracticeAdapter;
import modules.education.video.databinding.ActivityExerciseChapterPracticeBinding;
import modules.education.video.mvp.contract.LoadDataView;
import modules.education.video.mvp.presenter.ChapterPracticePresenter;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ActivityExerciseChapterPractice extends ActivityBase<ActivityExerciseChapterPracticeBinding, ChapterPracticePresenter>
        implements LoadDataView<ArrayList<ChapterPractice>> {

    /**
     * Set in onCreate and used by both the click handler and onDataLoaded. Click positions index
     * its current data, so they count every row shown, including children of expanded rows.
     */
    public BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return 2131492911;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.includeToolbar.tvTitle.setText("章节练习");
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onToolbarBack);
        // Pull-to-refresh is off, so the list is filled only by the single request sent at the end
        // of onCreate.
        binding.includeList.refreshLayout.setEnabled(false);
        binding.includeList.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.includeList.recyclerView.addItemDecoration(
                new DividerDecorationBuilder(context).setDrawableRes(2131165344)
                        .setColorRes(2131099688).build());
        adapter = new ChapterPracticeAdapter(new ArrayList());
        adapter.bindToRecyclerView(binding.includeList.recyclerView);
        // Keep this after bindToRecyclerView, because the adapter inflates the empty view against
        // the bound RecyclerView.
        adapter.setEmptyView(2131493101);
        adapter.setOnItemClickListener(this::onExerciseItemClick);
        binding.includeList.recyclerView.setAdapter(adapter);
        JSONObject obj = new JSONObject();
        // The subject id comes from the intent extra key_data. If the launcher left it out,
        // getStringExtra returns null and that null is what gets sent.
        obj.put("subjectId", getIntent().getStringExtra("key_data"));
        obj.put("userId", UserManager.getUser().getId());
        presenter.loadData(new SendBase<>(obj));
    }

    @Override
    public ChapterPracticePresenter createPresenter() {
        return new ChapterPracticePresenter(this);
    }

    private void onToolbarBack(View v) {
        onBackPressed();
    }

    // view types: 10 top level, 20 second level, 30 leaf exercise
    private void onExerciseItemClick(BaseQuickAdapter adapter_, View v, int position) {
        if (adapter_.getItemViewType(position) == 10) {
            // This listener is registered on the field adapter, so adapter_ and adapter are the
            // same object, and the position indexes the data the view type came from.
            ExpandableNode item = (ExpandableNode) adapter.getData().get(position);
            if (item.isExpanded()) {
                adapter.collapse(position);
            } else {
                adapter.expand(position);
            }
        } else if (adapter_.getItemViewType(position) == 20) {
            ExpandableNode item = (ExpandableNode) adapter.getData().get(position);
            // A second-level row with sub-items only expands or collapses. A row whose sub-items
            // are null or empty is treated as an exercise and opened like a leaf.
            if (item.getSubItems() != null && item.getSubItems().size() > 0) {
                if (item.isExpanded()) {
                    adapter.collapse(position);
                } else {
                    adapter.expand(position);
                }
            } else {
                // A doVerify of 1 is the only value that opens the exam. Any other value shows a
                // toast and launches nothing.
                if (((ChapterPractice) item.getData()).getDoVerify() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_data", ((ChapterPractice) item.getData()).getChildExamId());
                    bundle.putString("key_obj", ((ChapterPractice) item.getData()).getName());
                    // key_state is true only when examStatus is exactly 3. The exam screen also
                    // receives the child exam id, the name and key_type 1.
                    bundle.putBoolean("key_state", ((ChapterPractice) item.getData()).getExamStatus() == 3);
                    bundle.putInt("key_type", 1);
                    launchActivity(ActivityExamPager.class, bundle);
                } else {
                    showToast(3, "暂无做题权限.");
                }
            }
        } else if (adapter_.getItemViewType(position) == 30){
            // A leaf wraps the exercise directly, so it gets the same permission check and the
            // same extras as a childless second-level row.
            LeafNode item = (LeafNode) adapter.getData().get(position);
            if (((ChapterPractice) item.getData()).getDoVerify() == 1) {
                Bundle bundle = new Bundle();
                bundle.putString("key_data", ((ChapterPractice) item.getData()).getChildExamId());
                bundle.putString("key_obj", ((ChapterPractice) item.getData()).getName());
                bundle.putBoolean("key_state", ((ChapterPractice) item.getData()).getExamStatus() == 3);
                bundle.putInt("key_type", 1);
                launchActivity(ActivityExamPager.class, bundle);
            } else {
                showToast(3, "暂无做题权限.");
            }
        }
    }

    @Override
    public void onDataLoaded(ArrayList<ChapterPractice> data, Page page) {
        // The tree is rebuilt from scratch on every call, and page is ignored. Example: two
        // chapters, the first with three sections of four exercises each, give two top-level
        // nodes; the first holds three section nodes with four leaves under each.
        ArrayList<MultiItemEntity> entitys = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ExpandableNode<ChapterPractice> entity = new ExpandableNode<>();
            ChapterPractice chapterPractice = data.get(i);
            entity.setData(chapterPractice);
            entity.setTitle(chapterPractice.getName());
            List children = new ArrayList<>();
            for (int j = 0; j < chapterPractice.getChildren().size(); j++) {
                ChapterPractice chapterPractice1 = chapterPractice.getChildren().get(j);
                ExpandableNode<ChapterPractice> entity1 = new ExpandableNode<>();
                entity1.setTitle(chapterPractice1.getName());
                entity1.setData(chapterPractice1);
                entity1.setItemType(20);
                // Sections take 20 as both item type and level, the value the click handler tests
                // for them.
                entity1.setLevel(20);
                List childs = new ArrayList<>();
                for (int p = 0; p < chapterPractice1.getChildren().size(); p++) {
                    // Each leaf wraps the exercise itself and gets view type 30, which sends its
                    // clicks to the leaf branch.
                    LeafNode<ChapterPractice> entity2 = new LeafNode<>(chapterPractice1.getChildren().get(p));
                    entity2.setViewType(30);
                    childs.add(entity2);
                }
                entity1.setSubItems(childs);

                children.add(entity1);
            }
            entity.setSubItems(children);
            entitys.add(entity);
        }
        // Only top-level nodes are handed over, so sections and leaves appear only once their
        // parent is expanded.
        adapter.setNewData(entitys);
    }
}

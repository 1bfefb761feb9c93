/*
 * Shows a subject's error-prone exercises as a collapsible three-level list and opens the exam
 * screen for a chosen one. onCreate sets up the list, then sends a CommonPresenter backed by
 * FallibilityModel the subject id from the intent and the current user's id. onDataLoaded wraps
 * the result as expandable sections and leaf nodes. onExerciseItemClick uses each row's view type
 * to expand or collapse it, or to launch ActivityExamPager. No row on this screen is checked for
 * permission before launching.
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
import com.app.main.databinding.ActivityDownloadVideoListBinding;
import modules.education.video.mvp.contract.LoadDataPresenter;
import modules.education.video.mvp.contract.LoadDataView;
import modules.education.video.mvp.model.FallibilityModel;
import modules.education.video.mvp.presenter.CommonPresenter;

import java.util.ArrayList;
import java.util.List;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ActivityExerciseFallibility
        extends ActivityBase<ActivityDownloadVideoListBinding, LoadDataPresenter>
        implements LoadDataView<ArrayList<ChapterPractice>> {

    /**
     * Created in onCreate and used by both the click handler and onDataLoaded. Positions passed to
     * the handler index its current data, expanded children included.
     */
    public BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return 2131493027;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.includeToolbar.tvTitle.setText("易错题");
        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onToolbarBack);
        // Refresh is disabled, so the single request at the end of onCreate is the only load.
        binding.includeList.refreshLayout.setEnabled(false);
        binding.includeList.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.includeList.recyclerView.addItemDecoration(
                new DividerDecorationBuilder(context).setDrawableRes(2131165344)
                        .setColorRes(2131099688).build());
        adapter = new ChapterPracticeAdapter(new ArrayList());
        adapter.bindToRecyclerView(binding.includeList.recyclerView);
        // Called after bindToRecyclerView, because the adapter inflates the empty view against the
        // bound RecyclerView.
        adapter.setEmptyView(2131493101);
        adapter.setOnItemClickListener(this::onExerciseItemClick);
        binding.includeList.recyclerView.setAdapter(adapter);
        JSONObject obj = new JSONObject();
        // key_data in the launching intent supplies the subject id. A missing extra sends null.
        obj.put("subjectId", getIntent().getStringExtra("key_data"));
        obj.put("userId", UserManager.getUser().getId());
        presenter.loadData(new SendBase<>(obj));
    }

    @Override
    public LoadDataPresenter createPresenter() {
        // The data source is chosen here: the generic CommonPresenter gets this view and a new
        // FallibilityModel.
        return new CommonPresenter<>(this, new FallibilityModel());
    }

    private void onToolbarBack(View v) {
        onBackPressed();
    }

    // view types: 10 top level, 20 second level, 30 leaf exercise
    private void onExerciseItemClick(BaseQuickAdapter adapter_, View v, int position) {
        if (adapter_.getItemViewType(position) == 10) {
            ExpandableNode item = (ExpandableNode) adapter.getData().get(position);
            if (item.isExpanded()) {
                adapter.collapse(position);
            } else {
                adapter.expand(position);
            }
        } else if (adapter_.getItemViewType(position) == 20) {
            ExpandableNode item = (ExpandableNode) adapter.getData().get(position);
            // Whether a section expands is decided by its ChapterPractice's children, not its
            // sub-item list. onDataLoaded makes one leaf per child, so the two counts agree.
            if (((ChapterPractice) item.getData()).getChildren().size() > 0) {
                if (item.isExpanded()) {
                    adapter.collapse(position);
                } else {
                    adapter.expand(position);
                }
            } else {
                // A section with no children opens the exam directly, with no doVerify check.
                Bundle bundle = new Bundle();
                bundle.putString("key_data", ((ChapterPractice) item.getData()).getChildExamId());
                bundle.putString("key_obj", ((ChapterPractice) item.getData()).getName());
                // key_state is true only for an examStatus of 3. key_type is always 1 here.
                bundle.putBoolean("key_state", ((ChapterPractice) item.getData()).getExamStatus() == 3);
                bundle.putInt("key_type", 1);
                launchActivity(ActivityExamPager.class, bundle);
            }

        } else if (adapter_.getItemViewType(position) == 30){
            // A leaf always launches the exam with its own exercise's child exam id and name.
            LeafNode item = (LeafNode) adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("key_data", ((ChapterPractice) item.getData()).getChildExamId());
            bundle.putString("key_obj", ((ChapterPractice) item.getData()).getName());
            bundle.putBoolean("key_state", ((ChapterPractice) item.getData()).getExamStatus() == 3);
            bundle.putInt("key_type", 1);
            launchActivity(ActivityExamPager.class, bundle);
        }
    }

    @Override
    public void onDataLoaded(ArrayList<ChapterPractice> data, Page page) {
        // Rebuilds the whole tree on each call and ignores page. Example: one chapter with two
        // sections, holding three and zero exercises, gives one top-level node with two sections.
        // The second section has no leaves, so clicking it opens its exam.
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
                // 20 is both the item type and the level of a section, the value the click handler
                // checks.
                entity1.setLevel(20);
                List childs = new ArrayList<>();
                for (int p = 0; p < chapterPractice1.getChildren().size(); p++) {
                    LeafNode<ChapterPractice> entity2 = new LeafNode<>(chapterPractice1.getChildren().get(p));
                    // View type 30 sends a leaf's clicks to the leaf branch of the handler.
                    entity2.setViewType(30);
                    childs.add(entity2);
                }
                entity1.setSubItems(childs);

                children.add(entity1);
            }
            entity.setSubItems(children);
            entitys.add(entity);
        }
        // Only top-level nodes are passed, so deeper rows show up only after expansion.
        adapter.setNewData(entitys);
    }
}

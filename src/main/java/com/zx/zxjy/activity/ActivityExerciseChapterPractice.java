/*
 * Shows a subject's chapter practice as an expandable list with three levels, and opens an exam
 * when a leaf is tapped. onCreate sets up the title bar, the list and the click handling, then
 * sends one request with the subject id from the intent and the logged-in user's id.
 * showPagedResult turns the returned ChapterPractice tree into chapter, section and exercise rows.
 * Tapping a chapter, or a section that has children, expands or collapses it. Tapping a leaf
 * checks doVerify before launching ActivityExamPager.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;

import app.adapter.ChapterPracticeCatalogAdapter;
import app.binding.BaseTitleBinding;
import app.contract.PagedResultView;
import decoration.DividerDecoration;
import app.entity.ChapterItem;
import app.entity.VideoItem;
import app.presenter.ChapterPracticePresenter3;
import app.account.LoginUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 章节练习
 */

public class ActivityExerciseChapterPractice extends ActivityBase<BaseTitleBinding, ChapterPracticePresenter3> implements PagedResultView<ArrayList<ChapterPractice>> {

    /**
     * Rows of all three types; the adapter is created in onCreate and refilled as a whole by
     * showPagedResult.
     */
    public BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_chapter_study;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.titleBinding.tvTitle.setText("章节练习");
        binding.titleBinding.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Pull-to-refresh is off because the catalog is loaded only once, by the request at the
        // end of onCreate.
        binding.button.refreshLayout.setEnabled(false);
        binding.button.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.button.recyclerView.addItemDecoration(new DividerDecoration.Builder(context).sizeResId(R.dimen.divider_fine).colorResId(R.color.base_driver).build());
        adapter = new ChapterPracticeCatalogAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(binding.button.recyclerView);
        // setEmptyView with a layout id inflates into the bound RecyclerView, so
        // bindToRecyclerView must run before it.
        adapter.setEmptyView(R.layout.empty_nodata);
        // 10: chapter, 20: section, 30: exercise
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Expanding inserts the chapter's sections right after position i, and collapsing
            // removes them, so the positions of the rows below shift.
            if (baseQuickAdapter.getItemViewType(i) == 10) {
                ChapterItem item =
                        (ChapterItem) adapter.getData().get(i);
                if (item.isExpanded()) {
                    adapter.collapse(i);
                } else {
                    adapter.expand(i);
                }
            } else if (baseQuickAdapter.getItemViewType(i) == 20) {
                ChapterItem item =
                        (ChapterItem) adapter.getData().get(i);
                // A section with no sub-items acts as a leaf. For example, a section with 3
                // exercises expands into 3 rows, while one with 0 opens its exam directly.
                if (item.getSubItems() != null && item.getSubItems().size() > 0) {
                    if (item.isExpanded()) {
                        adapter.collapse(i);
                    } else {
                        adapter.expand(i);
                    }
                } else {
                    // Only doVerify == 1 opens the exam; any other value shows a message instead.
                    if (((ChapterPractice)item.getData()).getDoVerify() == 1) {
                        Bundle bundle = new Bundle();
                        bundle.putString("key_data", ((ChapterPractice)item.getData()).getChildExamId());
                        bundle.putString("key_obj", ((ChapterPractice)item.getData()).getName());
                        // key_state is true only when examStatus equals 3.
                        bundle.putBoolean("key_state", ((ChapterPractice)item.getData()).getExamStatus() == 3);
                        bundle.putInt("key_type", 1);
                        launchActivity(ActivityExamPager.class, bundle);
                    } else {
                        showMessage(3, "暂无做题权限.");
                    }
                }
            } else if(baseQuickAdapter.getItemViewType(i) == 30) {
                // Exercise rows wrap the leaf ChapterPractice and get the same permission check
                // and extras as a leaf section.
                VideoItem item = (VideoItem)adapter.getData().get(i);
                if (((ChapterPractice)item.getData()).getDoVerify() == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("key_data", ((ChapterPractice)item.getData()).getChildExamId());
                    bundle.putString("key_obj", ((ChapterPractice)item.getData()).getName());
                    bundle.putBoolean("key_state", ((ChapterPractice)item.getData()).getExamStatus() == 3);
                    bundle.putInt("key_type", 1);
                    launchActivity(ActivityExamPager.class, bundle);
                } else {
                    showMessage(3, "暂无做题权限.");
                }
            }
        });

        binding.button.recyclerView.setAdapter(adapter);
        JSONObject jsonObject = new JSONObject();
        // LoginUtil.getUser() must return a user here, or building the request fails before
        // anything is sent.
        jsonObject.put("subjectId", getIntent().getStringExtra("key_data"));
        jsonObject.put("userId", LoginUtil.getUser().getId());
        presenter.onSendBaseNotice(new SendBase<>(jsonObject));
    }

    @Override
    public void showPagedResult(ArrayList<ChapterPractice> chapterPracticeList, Page mPaged) {
        // Each call rebuilds the whole tree and replaces the adapter data, so earlier rows and
        // their expansion state are dropped. Each ChapterPractice at the first two levels must
        // have a non-null children list.
        ArrayList<MultiItemEntity> data = new ArrayList<>();
        for (int i = 0; i < chapterPracticeList.size(); i++) {
            // Top-level rows get no explicit item type or level, so ChapterItem's own defaults
            // decide how they are shown.
            ChapterItem
                    sChapter = new ChapterItem<>();
            ChapterPractice practice = chapterPracticeList.get(i);
            sChapter.setData(practice);
            sChapter.setTitle(practice.getName());
            List subList = new ArrayList<>();
            for (int j = 0; j < practice.getChildren().size(); j++) {
                ChapterPractice chapterPractice = practice.getChildren().get(j);
                ChapterItem
                        sSection = new ChapterItem<>();
                sSection.setTitle(chapterPractice.getName());
                sSection.setData(chapterPractice);
                // Type 20 selects the section branch of the click handler.
                sSection.setItemType(20);
                sSection.setLevel(20);
                List sVideoItems = new ArrayList<>();
                for (int k = 0; k < chapterPractice.getChildren().size(); k++) {
                    VideoItem<ChapterPractice>
                            sVideo = new VideoItem<>(chapterPractice.getChildren().get(k));
                    // Type 30 marks exercises, which have no children of their own.
                    sVideo.setType(30);
                    sVideoItems.add(sVideo);
                }
                sSection.setSubItems(sVideoItems);
                subList.add(sSection);
            }
            sChapter.setSubItems(subList);
            data.add(sChapter);
        }
        adapter.setNewData(data);
    }

    @Override
    public ChapterPracticePresenter3 createPresenter() {
        return new ChapterPracticePresenter3(this);
    }
}

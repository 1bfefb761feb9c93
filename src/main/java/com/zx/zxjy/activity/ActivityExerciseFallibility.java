/*
 * Lists a subject's error-prone questions as a tree of chapters, sections and exercises, and opens
 * the exam pager from a leaf. onCreate prepares the list and sends one request with the subject id
 * and the user id. showPagedResult turns the returned ChapterPractice tree into rows and replaces
 * the adapter data. Chapters, and sections with children, expand or collapse when tapped. Leaf
 * sections and exercise rows launch ActivityExamPager without any doVerify check.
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
import app.api.ChapterPracticeRequest3;
import app.binding.BottomBarBinding;
import app.contract.PagedResultView;
import app.contract.SendBaseNoticeView;
import decoration.DividerDecoration;
import app.entity.ChapterItem;
import app.entity.VideoItem;
import app.presenter.PagedPresenter;
import app.account.LoginUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 易错题
 */

public class ActivityExerciseFallibility extends ActivityBase<BottomBarBinding, SendBaseNoticeView> implements PagedResultView<ArrayList<ChapterPractice>> {

    /**
     * Rows of all three types; the adapter is created in onCreate and replaced as a whole by each
     * showPagedResult.
     */
    public BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> adapter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_simple_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.emptyView.tvTitle.setText("易错题");
        binding.emptyView.toolbar.setNavigationOnClickListener(view -> onBackPressed());
        // Refresh is disabled because the list is requested only once, at the end of onCreate.
        binding.bottomBar.refreshLayout.setEnabled(false);
        binding.bottomBar.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.bottomBar.recyclerView.addItemDecoration(new DividerDecoration.Builder(context).sizeResId(R.dimen.divider_fine).colorResId(R.color.base_driver).build());
        adapter = new ChapterPracticeCatalogAdapter(new ArrayList<>());
        adapter.bindToRecyclerView(binding.bottomBar.recyclerView);
        // The empty view is inflated into the bound RecyclerView, so it must be set after
        // bindToRecyclerView.
        adapter.setEmptyView(R.layout.empty_nodata);
        // 10: chapter, 20: section, 30: exercise
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            // Expanding inserts the chapter's sections after position i, which moves every later
            // row down.
            if (baseQuickAdapter.getItemViewType(i) == 10) {
                ChapterItem item = (ChapterItem) adapter.getData().get(i);
                if (item.isExpanded()) {
                    adapter.collapse(i);
                } else {
                    adapter.expand(i);
                }
            } else if (baseQuickAdapter.getItemViewType(i) == 20) {
                ChapterItem item = (ChapterItem) adapter.getData().get(i);
                // This tests the section's own children list rather than its sub-items;
                // showPagedResult builds one sub-item per child, so the two counts agree.
                if (((ChapterPractice)item.getData()).getChildren().size() > 0) {//有子项
                    if (item.isExpanded()) {
                        adapter.collapse(i);
                    } else {
                        adapter.expand(i);
                    }
                } else {//无子项
                    // A section with no children counts as a single exercise and opens by its
                    // childExamId, with key_type fixed at 1.
                    Bundle bundle = new Bundle();
                    bundle.putString("key_data", ((ChapterPractice)item.getData()).getChildExamId());
                    bundle.putString("key_obj", ((ChapterPractice)item.getData()).getName());
                    // key_state is true only when examStatus equals 3.
                    bundle.putBoolean("key_state", ((ChapterPractice)item.getData()).getExamStatus() == 3);
                    bundle.putInt("key_type", 1);
                    launchActivity(ActivityExamPager.class, bundle);
                }
            } else if(baseQuickAdapter.getItemViewType(i) == 30) {
                // Exercise rows wrap the leaf ChapterPractice and open it with the same extras as
                // a leaf section.
                VideoItem item = (VideoItem)adapter.getData().get(i);
                Bundle bundle = new Bundle();
                bundle.putString("key_data", ((ChapterPractice)item.getData()).getChildExamId());
                bundle.putString("key_obj", ((ChapterPractice)item.getData()).getName());
                bundle.putBoolean("key_state", ((ChapterPractice)item.getData()).getExamStatus() == 3);
                bundle.putInt("key_type", 1);
                launchActivity(ActivityExamPager.class, bundle);
            }
        });
        binding.bottomBar.recyclerView.setAdapter(adapter);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("subjectId", getIntent().getStringExtra("key_data"));
        // LoginUtil.getUser() must return a logged-in user before this request can be built.
        jsonObject.put("userId", LoginUtil.getUser().getId());
        presenter.onSendBaseNotice(new SendBase<>(jsonObject));
    }

    @Override
    public void showPagedResult(ArrayList<ChapterPractice> chapterPracticeList, Page mPaged) {
        // The whole tree is rebuilt on each call, so the expansion state of the earlier rows is
        // lost. The children lists at the first two levels must not be null.
        ArrayList<MultiItemEntity> data = new ArrayList<>();
        for (int i = 0; i < chapterPracticeList.size(); i++) {
            // Top-level rows set no item type or level, so ChapterItem's defaults decide their
            // type.
            ChapterItem sChapter = new ChapterItem<>();
            ChapterPractice practice = chapterPracticeList.get(i);
            sChapter.setData(practice);
            sChapter.setTitle(practice.getName());
            List subList = new ArrayList<>();
            for (int j = 0; j < practice.getChildren().size(); j++) {
                ChapterPractice chapterPractice = practice.getChildren().get(j);
                ChapterItem sSection = new ChapterItem<>();
                sSection.setTitle(chapterPractice.getName());
                sSection.setData(chapterPractice);
                // Type 20 routes taps on this row to the section branch of the click handler.
                sSection.setItemType(20);
                sSection.setLevel(20);
                List sVideoItems = new ArrayList<>();
                for (int k = 0; k < chapterPractice.getChildren().size(); k++) {
                    VideoItem<ChapterPractice> sVideo = new VideoItem<>(chapterPractice.getChildren().get(k));
                    // Type 30 routes taps to the exercise branch; these rows have no children.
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
    public SendBaseNoticeView createPresenter() {
        // Data comes through a generic paged presenter backed by ChapterPracticeRequest3 and arrives in
        // onDataLoaded.
        return new PagedPresenter<>(this, new ChapterPracticeRequest3());
    }

}

/*
 * Shows a two-column grid of practice sets. onCreate sets up the toolbar, the grid and its
 * adapter, then asks the presenter for data using the stored subject id and the current user id.
 * showData replaces the grid contents with the list it receives, and tapping an item opens
 * ActivityAnswer with that item's id and name. Pull-to-refresh is turned off, so the request in
 * onCreate is the only load this class starts.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.ChapterPractice;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;

import e.account.data.local.store.UserStore;
import app.binding.ChapterPracticeBinding;
import e.app.core.mvp.contract.ChapterPracticePresenter;
import e.app.core.mvp.contract.ChapterPracticeView;
import downloadui.SpUtils;
import e.base.library.common.utils.decoration.grid.GridSpaceItemDecoration;

import java.util.ArrayList;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 容易错的
 */
public class ActivityFallibility extends ActivityBase<ChapterPracticeBinding, ChapterPracticePresenter> implements ChapterPracticeView<ArrayList<ChapterPractice>> {
    public BaseQuickAdapter<ChapterPractice, BaseViewHolder> adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_practice_chapter;
    }

    @Override
    public ChapterPracticePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbarLayout.title.setText("历年真题");
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClick);
        // Refresh is disabled because this screen loads its list only once, in onCreate.
        binding.listLayout.refreshLayout.setEnabled(false);
        binding.listLayout.recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        binding.listLayout.recyclerView.addItemDecoration(
                new GridSpaceItemDecoration(context)
                        .sizeResId(R.dimen.grid_space).colorResId(R.color.status_bar_color).build()
        );
        adapter = new BaseQuickAdapter<ChapterPractice, BaseViewHolder>(R.layout.layout_chapter_grid_item, new ArrayList<>()) {
            @Override
            public void convert(BaseViewHolder helper, ChapterPractice item) {
                // Each grid cell shows only the item's name.
                helper.i(R.id.layout_chapter_grid_item_name, item.getName());
            }
        };
        adapter.setOnItemClickListener(this::onItemClick);
        adapter.bindToRecyclerView(binding.listLayout.recyclerView);
        // The empty view is shown while the adapter holds no items, which includes the time before
        // data arrives.
        adapter.setEmptyView(R.layout.layout_empty_view);
        binding.listLayout.recyclerView.setAdapter(adapter);
        JSONObject jsonObject=new JSONObject();
        // Uses an empty string when no subject id has been saved under sp_key_subject_id.
        jsonObject.put("subjectId",SpUtils.get(context,"sp_key_subject_id","").toString());
        jsonObject.put("userId",UserStore.getUser(context).getId());
        presenter.loadData(new SendBase<JSONObject>(jsonObject));
    }


    @Override
    public void showData(ArrayList<ChapterPractice> data, Page page) {
        // Replaces the whole list instead of appending; the page argument is ignored.
        adapter.setNewData(data);
    }

    private void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
        Bundle b = new Bundle();
        // position indexes the adapter's current data, so it matches the list last passed to
        // showData.
        b.putString("key_data", adapter.getData().get(position).getId());
        b.putString("key_obj", adapter.getData().get(position).getName());
        openActivity(ActivityAnswer.class, b);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }
}

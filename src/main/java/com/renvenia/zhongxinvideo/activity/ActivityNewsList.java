/*
 * Lists news for the stored subject as one tab per category. The toolbar shows the stored subject
 * name, and the category request sends the stored subject ID. The presenter answers through
 * showCategories, which adds an "all news" tab in front and builds a NewsListFragment for each
 * category, keyed by its class ID.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.NewsCategory;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.activity.ActivityBase;

import app.education.video.databinding.ActivityNewsListBinding;
import app.education.video.fragment.NewsListFragment;
import app.education.video.mvp.contract.NewsListContract;
import app.education.video.mvp.contract.NewsListView;
import app.education.video.mvp.presenter.NewsListPresenter;
import app.library.core.common.adapter.PagerFragmentAdapter;
import downloadui.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯列表
 */
public class ActivityNewsList extends ActivityBase<ActivityNewsListBinding, NewsListContract> implements NewsListView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    public NewsListContract createPresenter() {
        return new NewsListPresenter(this);
    }

    /**
     * 返回
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding.includeToolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.includeToolbar.tvTitle.setText(SpUtils.get(context, "sp_key_subject_name", "").toString());

        JSONObject obj = new JSONObject();
        // The body is {"baseClassID": id}, using the stored subject ID, or an empty string when
        // none is stored.
        obj.put("baseClassID", SpUtils.get(BaseApplication.getApplication().getApplicationContext(), "sp_key_subject_id", "").toString());
        presenter.getNewsCategory(new SendBase<>(obj));
    }

    @Override
    public void showCategories(ArrayList<NewsCategory> data) {
        NewsCategory category = new NewsCategory();
        category.setName("全部资讯");
        category.setClassId("0");
        // Inserting at index 0 makes "全部资讯", with class ID "0", the first tab; this changes the
        // list that was passed in. For example, 3 returned categories give 4 tabs.
        data.add(0, category);

        String[] titles = new String[data.size()];

        List<Fragment> fragments = new ArrayList<>();

        for (int i = 0; i < data.size(); i++) {
            titles[i] = data.get(i).getName();
            Bundle args = new Bundle();
            // Each fragment receives its category's class ID under "category"; the first one gets
            // "0".
            args.putString("category", data.get(i).getClassId());
            fragments.add(NewsListFragment.newInstance(args));
        }

        binding.viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        // Setting the limit to the tab count keeps every category page in memory once created.
        binding.viewPager.setOffscreenPageLimit(data.size());
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}

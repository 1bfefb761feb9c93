/*
 * Builds a tabbed news browser for the subject stored in shared preferences: the subject name
 * becomes the title and its id is sent as baseClassID to fetch categories. When they arrive,
 * showNewsCategories puts an extra all-news entry in front and creates one NewsListFragment per
 * category, each given the category id under "category". It then links the pager to the tab
 * layout.
 */
package com.zx.zxjy.activity;

import app.fragment.NewsListFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.BaseApplication;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.zx.zxjy.bean.NewsCategory;
import com.zx.zxjy.bean.SendBase;

import app.binding.TabPagerBinding;
import app.contract.NewsCategoryView;
import app.contract.SendBaseFinishCallback;
import ui.pager.FragmentTabAdapter;
import app.presenter.NewsCategoryPresenter;
import downloadui.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class ActivityNewsList extends ActivityBase<TabPagerBinding, SendBaseFinishCallback> implements NewsCategoryView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_news_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.emptyView.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        // Missing preference values fall back to an empty string, giving an empty title or an
        // empty id.
        mBinding.emptyView.tvTitle.setText(SpUtils.get(mActivity, "sp_key_subject_name", "").toString());
        JSONObject param = new JSONObject();
        param.put("baseClassID", SpUtils.get(BaseApplication.getApplication()
                .getApplicationContext(), "sp_key_subject_id", "").toString());
        mPresenter.getNewsCategories(new SendBase<>(param));
    }

    @Override
    public void showNewsCategories(ArrayList<NewsCategory> classeses) {
        NewsCategory firstCategory = new NewsCategory();
        firstCategory.setName("全部资讯");
        firstCategory.setClassId("0");
        // The extra entry uses class id "0" and is inserted into the presenter's own list; with 3
        // server categories the pager gets 4 tabs, index 0 being this one.
        classeses.add(0, firstCategory);

        String[] tabs = new String[classeses.size()];
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < classeses.size(); i++) {
            tabs[i] = classeses.get(i).getName();
            Bundle args = new Bundle();
            args.putString("category", classeses.get(i).getClassId());
            fragments.add(NewsListFragment.newInstance(args));
        }
        mBinding.viewPager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(),
                fragments, tabs));
        // The limit equals the tab count, so every category fragment stays alive once created
        // instead of being rebuilt when the user swipes back.
        mBinding.viewPager.setOffscreenPageLimit(classeses.size());
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    @Override
    public SendBaseFinishCallback createPresenter() {
        return new NewsCategoryPresenter(this);
    }
}

/*
 * Runs a global course search. A toolbar search view sends the keyword, and the results go into
 * two tabs: recorded courses and live courses. Each submit sends the keyword with a fresh Page to
 * the presenter. The presenter returns results through showCourseResults and showLiveResults,
 * which pass them straight to the fragments held in fields. Failures show a message instead.
 */
package com.zx.zxjy.activity;

import app.fragment.CourseListFragment;
import app.fragment.LiveListFragment2;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.SendBase;

import app.binding.ActivityCourseSearchBinding;
import app.contract.CourseSearchPresenter;
import app.contract.CourseSearchView;

import app.presenter.LiveListPresenter;

import java.util.ArrayList;
import java.util.List;

import ui.pager.FragmentTabAdapter;

/**
 * The route path lets this screen be opened by path through ARouter.
 */
@Route(path = "/app/activitsearch", name = "全局搜索")
public class ActivityCourseSearch extends ActivityBase<ActivityCourseSearchBinding, CourseSearchPresenter> implements CourseSearchView {
    /**
     * Kept as a field so that search results can be passed straight to this tab.
     */
    public CourseListFragment recordedFragment;
    public LiveListFragment2 liveFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_search;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        showMessage(1, "数据获取失败.");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.toolbarLayout.titleText.setText("课程搜索");
        setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        recordedFragment = new CourseListFragment();
        liveFragment = new LiveListFragment2();
        String[] cls_names = {"录播课", "直播课"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(recordedFragment);
        fragments.add(liveFragment);
        binding.pager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, cls_names));
        // A limit of 2 keeps both tabs in memory, so results sent to the tab that is not showing
        // reach a fragment that still exists.
        binding.pager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.pager);

    }

    @Override
    public void showCourseResults(ArrayList<Course> courses) {
        recordedFragment.setCourses(courses);
    }

    @Override
    public void showLiveResults(ArrayList<LiveInfo> liveList) {
        liveFragment.setLiveList(liveList);
    }

    @Override
    public void hideLoading() {
        loadingDialog.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_course_search, menu);
        MenuItem menuItem = menu.findItem(R.id.menu_search_course);
        SearchView queryView = (SearchView) menuItem.getActionView();
        // Opens the search field right away instead of showing only the icon.
        queryView.setIconified(false);
        queryView.setSubmitButtonEnabled(false);
        queryView.setQueryHint("输入关键字搜索.");
        queryView.setIconified(false);
        queryView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Returning false means typing does nothing; a search starts only on submit.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                // An empty query is ignored and returns false, so the view handles it in its
                // default way.
                if (!TextUtils.isEmpty(query)) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("keyword", query);
                    // A new Page is sent with every query, so each search starts from the first
                    // page.
                    presenter.searchCourses(new SendBase<>(jsonObject, new Page()));
                    // Takes focus off the field after the search is sent, so the keyboard closes.
                    queryView.clearFocus();
                    return true;
                }
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public CourseSearchPresenter createPresenter() {
        // LiveListPresenter is the presenter behind both the course and the live search results.
        return new LiveListPresenter(this);
    }
}

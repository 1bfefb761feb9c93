/*
 * Searches courses by keyword from a SearchView in the toolbar menu and shows the results in two
 * tabs, recorded courses and live courses, each backed by a fragment held in a field. Submitting
 * non-empty text sends the keyword with a new Page to the presenter's searchCourse. The view
 * callbacks onCourseSearchResult and onLiveSearchResult pass each list to its tab. ARouter can
 * open the activity through the route in its annotation.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.LiveInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.http.Page;

import modules.core.library.common.adapter.PagerFragmentAdapter;
import app.binding.ActivityCourseSearchBinding;
import modules.education.video.fragment.FragmentSearchCourse;
import modules.education.video.fragment.FragmentSearchLive;
import modules.education.video.mvp.contract.ICourseSearchPresenter;
import modules.education.video.mvp.contract.ICourseSearchView;
import modules.education.video.mvp.presenter.CourseSearchPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(name = "全局搜索", path = "/app/activitsearch")
public class ActivityCourseSearch extends ActivityBase<ActivityCourseSearchBinding, ICourseSearchPresenter> implements ICourseSearchView {

    /**
     * Both fragments are created in onCreate before the pager, so the result callbacks can hand
     * data straight to them.
     */
    public FragmentSearchCourse courseFragment;
    public FragmentSearchLive liveFragment;
    @Override
    public ICourseSearchPresenter createPresenter() {
        return new CourseSearchPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return 2131492928;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((ActivityCourseSearchBinding)this.binding).toolbarLayout.tvTitle.setText("课程搜索");
        setSupportActionBar(((ActivityCourseSearchBinding)this.binding).toolbarLayout.toolbar);
        ((ActivityCourseSearchBinding)this.binding).toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClick);

        courseFragment = new FragmentSearchCourse();
        liveFragment = new FragmentSearchLive();

        // 录播课 (recorded) and 直播课 (live) pair by index with the fragments. The offscreen limit of 2
        // set below keeps both tabs alive, so results sent to an unseen tab are not lost by
        // recreating it.
        String[] titles = new String[]{"录播课","直播课"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(courseFragment);
        fragments.add(liveFragment);

        ((ActivityCourseSearchBinding)this.binding).viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragments, titles));
        ((ActivityCourseSearchBinding)this.binding).viewPager.setOffscreenPageLimit(2);
        ((ActivityCourseSearchBinding)this.binding).tabLayout.setupWithViewPager(((ActivityCourseSearchBinding)this.binding).viewPager);

    }

    private void onBackClick(View v){
        onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The action view of the menu item looked up here must be a SearchView for the cast to
        // succeed.
        getMenuInflater().inflate(2131558405, menu);
        MenuItem item = menu.findItem(2131297366);
        SearchView searchView = (SearchView) item.getActionView();
        // The field opens expanded and ready for typing. The submit button is hidden, so a search
        // runs from the keyboard's search action.
        searchView.setIconified(false);
        searchView.setSubmitButtonEnabled(false);
        searchView.setQueryHint("输入关键字搜索.");

        searchView.setIconified(false);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // Returning false leaves typing to the default behavior, and no search runs until
                // submit.
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Empty text returns false and sends nothing; any other text, including spaces, is
                // sent.
                if(!TextUtils.isEmpty(s)){
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("keyword", s);

                    // A new Page is built for each submit, so every search starts from the default
                    // paging.
                    SendBase<JSONObject> sendBase = new SendBase<>(jsonObject, new Page());
                    presenter.searchCourse(sendBase);

                    // Clearing focus takes input focus off the search field after a search is
                    // sent.
                    searchView.clearFocus();
                    return true;
                }
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void hideLoading() {
        // Dismisses the shared loadingDialog directly.
        loadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable t) {
        // After the base error handling, every failure shows the same message, 数据获取失败. ("failed to
        // get data").
        super.onError(t);
        showMessage(1, "数据获取失败.");
    }

    @Override
    public void onCourseSearchResult(ArrayList<Course> response) {
        courseFragment.setData(response);
    }

    @Override
    public void onLiveSearchResult(ArrayList<LiveInfo> liveInfos) {
        liveFragment.setData(liveInfos);
    }
}

/*
 * Shows a download center with two tabs, downloaded and downloading, in a tabbed pager; the screen
 * has no presenter. When the launching Intent carries the boolean extra key_bool set to true, the
 * screen opens on the downloading tab instead of the first.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenterex.app.librarycore.activity.ActivityBase;

import modules.core.library.common.adapter.PagerFragmentAdapter;
import modules.core.library.common.util.PagePresenter;
import modules.education.video.databinding.ActivityDownLoadCenterBinding;
import modules.education.video.fragment.FragmentDownloaded;
import modules.education.video.fragment.FragmentDownloading;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ActivityDownLoadCenter extends ActivityBase<ActivityDownLoadCenterBinding, PagePresenter> {

    @Override
    public PagePresenter createPresenter() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return 2131492932;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Calendar.getInstance();
        setSupportActionBar(((ActivityDownLoadCenterBinding)this.binding).toolbarLayout.toolbar);
        ((ActivityDownLoadCenterBinding)this.binding).toolbarLayout.tvTitle.setText("下载中心");
        ((ActivityDownLoadCenterBinding)this.binding).toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClick);

        // The titles pair by index with the fragments: 已下载 (downloaded) first, then 下载中
        // (downloading).
        String[] titles = new String[]{"已下载","下载中"};
        List<Fragment> fragment = new ArrayList<>();

        fragment.add(new FragmentDownloaded());
        fragment.add(new FragmentDownloading());

        ((ActivityDownLoadCenterBinding)this.binding).viewPager.setAdapter(new PagerFragmentAdapter(getSupportFragmentManager(), fragment, titles));
        ((ActivityDownLoadCenterBinding)this.binding).tabLayout.setupWithViewPager(((ActivityDownLoadCenterBinding)this.binding).viewPager);

        // getBooleanExtra defaults to false, so a missing extra keeps tab 0; index 1 is the
        // downloading tab.
        if(getIntent().getExtras() != null && getIntent().getBooleanExtra("key_bool", false)){
            ((ActivityDownLoadCenterBinding)this.binding).viewPager.setCurrentItem(1);
        }
    }

    private void onBackClick(View v){
        onBackPressed();
    }
}

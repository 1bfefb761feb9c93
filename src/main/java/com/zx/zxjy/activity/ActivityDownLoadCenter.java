/*
 * Shows a download center with two tabs, "已下载" (downloaded) and "下载中" (downloading). Each tab is
 * its own fragment. When the launching intent sets key_bool to true, the screen opens on the
 * second tab.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;

import app.binding.TabPagerBaseBinding;
import app.fragment.DownloadCourseFragment;
import app.fragment.DownloadingFragment;

import downloadui.BasePresenter2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ui.pager.FragmentTabAdapter;

//课程下载选择 已下载、下载中
public class ActivityDownLoadCenter extends ActivityBase<TabPagerBaseBinding, BasePresenter2> {

    @Override
    public BasePresenter2 createPresenter() {
        // No presenter is created; the screen only holds the two tab fragments.
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_download_video;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        setSupportActionBar(binding.listBinding.toolbar);
        binding.listBinding.titleText.setText("下载中心");
        binding.listBinding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        String[] tabTitles = {"已下载", "下载中"};
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new DownloadCourseFragment());
        fragments.add(new DownloadingFragment());
        binding.pager.setAdapter(new FragmentTabAdapter(getSupportFragmentManager(), fragments, tabTitles));
        binding.tabLayout.setupWithViewPager(binding.pager);
        // Extras are checked for null before key_bool is read. A true value selects index 1, the
        // "下载中" tab.
        if (getIntent().getExtras() != null) {
            if (getIntent().getBooleanExtra("key_bool", false)) {
                binding.pager.setCurrentItem(1);
            }
        }
    }
}

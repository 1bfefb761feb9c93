/*
 * Builds a download screen with two swipeable pages under a tab strip. onCreate sets the toolbar
 * title and back action, gives the ViewPager an adapter over two fragments and their titles, and
 * links the tab layout to that pager. The layout comes from getContentViewId, and the screen runs
 * without a presenter.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.databinding.ActivityDownloadVideoBinding;
import com.renvenia.zhongxinvideo.fragment.FragmentDownLoadVideo;
import com.renvenia.zhongxinvideo.fragment.FragmentDownLoadingVideo;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.adapter.BaseFragmentPagerAdapter;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;
import java.util.List;

public class ActivityDownLoadVideo extends ActivityBase<ActivityDownloadVideoBinding, BaseContract.Presenter> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.titleLayout.tvTitle.setText("下载中心");
        mBinding.titleLayout.toolBar.setNavigationOnClickListener(v -> onBackPressed());
        // Kept in the same order as the fragments added to fragmentList below.
        String[] title = new String[]{
                "已下载",
                "下载中"
        };
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new FragmentDownLoadVideo());
        fragmentList.add(new FragmentDownLoadingVideo());
        mBinding.vpPager.setAdapter(new BaseFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, title));
        // Runs after the adapter is set, so the tabs can be built from its pages.
        mBinding.tabLayout.setupWithViewPager(mBinding.vpPager);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_download_video;
    }

    @Override
    public BaseContract.Presenter getPresenter() {
        return null;
    }

}

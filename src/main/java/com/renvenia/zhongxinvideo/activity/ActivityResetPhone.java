/*
 * Hosts the change-phone flow as two fragments in a ViewPager, with a title bar whose navigation
 * icon acts as back. No presenter is created, so the work happens in the pager's fragments.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.view.View;

import com.renvenia.zhongxinvideo.fragment.FragmentEditPhoneA;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.quaberio.kjjl.R;

import app.base.library.core.util.PagePresenter;
import app.video.main.adapter.ResetPhonePagerAdapter;
import app.video.main.databinding.ActivityResetPhoneBinding;
import app.video.main.fragment.FragmentEditPhoneB;

/**
 * 更换手机号
 */
public class ActivityResetPhone extends ActivityBase<ActivityResetPhoneBinding, PagePresenter> {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        initPager();
    }

    /**
     * The adapter receives both fragment instances up front, with FragmentEditPhoneA first and
     * FragmentEditPhoneB second.
     */
    public final void initPager() {
        ResetPhonePagerAdapter adapter = new ResetPhonePagerAdapter(getSupportFragmentManager(),
                FragmentEditPhoneA.newInstance(), FragmentEditPhoneB.newInstance());
        mBinding.viewPager.setAdapter(adapter);
    }

    public final void initTitleBar() {
        mBinding.layoutTitle.tvTitle.setText(getString(R.string.reset_phone));
        mBinding.layoutTitle.toolbar.setNavigationOnClickListener(v -> onBackClick(v));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_phone;
    }

    @Override
    public PagePresenter createPresenter() {
        // Returns null, so this activity has no presenter to call.
        return null;
    }

    /**
     * Jumps the pager to index 1, the second page of the adapter.
     */
    public void showPhoneTab() {
        mBinding.viewPager.setCurrentItem(1);
    }

}

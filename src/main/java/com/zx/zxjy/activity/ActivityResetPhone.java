/*
 * Phone-number change screen with no presenter: a ViewPager holds two fragments, the edit step
 * first and the code step second, and showSecondPage moves the pager on to the code step.
 */
package com.zx.zxjy.activity;

import app.fragment.PhoneCodeFragment;

import android.os.Bundle;
import android.view.View;

import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.zx.zxjy.fragment.FragmentEditPhoneA;

import app.adapter.TabPagerAdapter;

import app.binding.ResetPhoneBinding;

import downloadui.BasePresenter2;

public class ActivityResetPhone extends ActivityBase<ResetPhoneBinding, BasePresenter2> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_mod_phonenumber;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopBar();
        initViewPager();
    }

    public void showSecondPage() {
        // Index 1 is PhoneCodeFragment, the second page passed to the adapter in initViewPager, so
        // the pager must already be set up.
        binding.viewPager.setCurrentItem(1);
    }

    public final void initViewPager() {
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager(),
                FragmentEditPhoneA.newInstance(),
                PhoneCodeFragment.newInstance());
        binding.viewPager.setAdapter(adapter);
    }

    public final void initTopBar() {
        binding.topbar.tvTitle.setText(getString(R.string.person_text6));
        // The toolbar's navigation arrow routes through onBackPressed, the same path as the system
        // back key.
        binding.topbar.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View v) {
        onBackPressed();
    }
}

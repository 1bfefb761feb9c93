/*
 * Hosts a coupon fragment: createFragment builds the fragment class named in the key_data extra by
 * reflection, passing all intent extras as its arguments, and falls back to CouponFragment when
 * the extra is absent or the class cannot be loaded, instantiated or cast to BaseFragment2.
 */
package com.zx.zxjy.activity;

import android.content.Intent;

import app.fragment.CouponFragment;

import base.BaseFragment2;

import com.fenterex.app.librarycore.activity.ActivityApp;

import downloadui.BasePresenter2;

public class ActivityCoupon extends ActivityApp<BasePresenter2> {
    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public BaseFragment2 createFragment() {
        try {
            if (getIntent() != null && getIntent().hasExtra("key_data")) {
                BaseFragment2 childFragment = (BaseFragment2) Class.forName(getIntent().getStringExtra("key_data")).newInstance();
                childFragment.setArguments(getIntent() != null ? getIntent().getExtras() : null);
                return childFragment;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return CouponFragment.newInstance(null);
    }
}

/*
 * Hosts a single fragment chosen at launch. If the intent's "key_data" extra names a class that
 * extends BaseFragment, that class is built with its no-argument constructor and receives all the
 * intent extras as arguments. A missing extra, a class that is not a fragment, or any exception
 * while loading or constructing falls back to the coupon fragment with null arguments. No
 * presenter is created.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;
import android.os.Bundle;

import com.fenterex.app.librarycore.activity.ActivityApp;

import app.library.common.core.ui.BaseFragment;
import app.library.common.core.util.PagePresenter;
import app.module.main.fragment.FragmentCoupon;

public class ActivityCoupon extends ActivityApp<PagePresenter> {
    @Override
    public void handleIntent(Intent i) {
        
    }

    @Override
    public BaseFragment createFragment() {
        try {
            if (getIntent() != null && getIntent().hasExtra("key_data")) {
                String className = getIntent().getStringExtra("key_data");
                // Loaded without running static initializers; the class is initialized only if it
                // passes the check below and is instantiated.
                Class<?> clazz = Class.forName(className, false, getClassLoader());
                // only fragment classes may be created from the intent
                if (BaseFragment.class.isAssignableFrom(clazz)) {
                    BaseFragment fragment = (BaseFragment) clazz.newInstance();
                    Bundle bundle = getIntent() != null ? getIntent().getExtras() : null;
                    fragment.setArguments(bundle);
                    return fragment;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FragmentCoupon.newInstance(null);
    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }
}

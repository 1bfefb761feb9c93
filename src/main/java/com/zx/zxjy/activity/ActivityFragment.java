/*
 * Hosts a fragment chosen at run time. The key_data extra holds a fully qualified class name. That
 * class is loaded by reflection, built through its no-argument constructor, cast to BaseFragment2
 * and given the intent's extras.
 */
package com.zx.zxjy.activity;

import android.content.Intent;

import com.fenterex.app.librarycore.activity.ActivityApp;

import base.BaseFragment2;
import downloadui.BasePresenter2;

public class ActivityFragment extends ActivityApp<BasePresenter2> {

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public BaseFragment2 createFragment() {
        BaseFragment2 fragment = null;
        String clazz = getIntent().getStringExtra("key_data");
        try {
            fragment = (BaseFragment2) Class.forName(clazz).newInstance();
            fragment.setArguments(getIntent().getExtras());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }

        return fragment;
    }

    @Override
    public void handleIntent(Intent intent) {

    }
}

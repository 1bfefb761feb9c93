/*
 * Generic host that builds its fragment by reflection from a fully qualified class name in the
 * "key_data" extra. The new fragment gets all intent extras as arguments.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;

import com.fenterex.app.librarycore.activity.ActivityApp;

import com.base.lib.core.common.PagePresenter;
import com.base.lib.core.fragment.BaseFragment;

public class ActivityFragment extends ActivityApp<PagePresenter> {

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseFragment createFragment() {
        // The class must be a BaseFragment subclass with an accessible no-argument constructor.
        String name = getIntent().getStringExtra("key_data");
        BaseFragment fragment = null;
        try {
            fragment = (BaseFragment) Class.forName(name).newInstance();
            fragment.setArguments(getIntent().getExtras());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        // When the class cannot be found or instantiated, the exception is only printed and null
        // is returned.
        return fragment;
    }
}

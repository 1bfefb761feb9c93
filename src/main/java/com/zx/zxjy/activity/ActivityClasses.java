/*
 * Hosts the class list fragment in a single-fragment activity and keeps the chosen Classes object
 * so its fragments can share it through the getter and setter; no presenter is created and intents
 * are ignored.
 */
package com.zx.zxjy.activity;

import android.content.Intent;

import app.fragment.ClassesListFragment;

import base.BaseFragment2;

import com.fenterex.app.librarycore.activity.ActivityApp;
import com.zx.zxjy.bean.Classes;

import downloadui.BasePresenter2;

public class ActivityClasses extends ActivityApp<BasePresenter2> {

    public Classes classes;

    public Classes getClasses() {
        return classes;
    }

    public void setClasses(Classes classes) {
        this.classes = classes;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public BaseFragment2 createFragment() {
        return new ClassesListFragment();
    }
}

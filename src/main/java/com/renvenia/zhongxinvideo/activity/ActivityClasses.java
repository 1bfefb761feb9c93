/*
 * Hosts the class page as a single ClassesFragment with no presenter, holding a Classes value that
 * is read and written through public accessors.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;

import com.renvenia.zhongxinvideo.bean.Classes;
import com.fenterex.app.librarycore.activity.ActivityApp;

import app.main.module.fragment.ClassesFragment;
import app.shared.library.core.fragment.FragmentBase;
import app.shared.library.core.util.PagePresenter;

/**
 * 班级Activity
 */
public class ActivityClasses extends ActivityApp<PagePresenter> {

    /**
     * Null until assigned; nothing in this class sets it.
     */
    public Classes classes;

    @Override
    public FragmentBase createFragment() {
        return new ClassesFragment();
    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }

    @Override
    public void handleIntent(Intent intentNew) {

    }

    public Classes getClasses() {
        return classes;
    }

    public void setClasses(Classes classes) {
        this.classes = classes;
    }

}

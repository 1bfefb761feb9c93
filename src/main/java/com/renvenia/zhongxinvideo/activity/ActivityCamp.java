/*
 * Hosts the training-camp pages behind the /app/activityCamp route. It picks one fragment from the
 * launching intent and holds the current camp, task and task content for the pages to share
 * through public accessors. createFragment makes the choice; the page runs without a presenter.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.renvenia.zhongxinvideo.bean.Camp;
import com.renvenia.zhongxinvideo.bean.CampTask;
import com.renvenia.zhongxinvideo.bean.CampTaskContent;
import com.fenterex.app.librarycore.activity.ActivityApp;

import app.main.module.fragment.CampMainFragment;
import app.main.module.fragment.CampTaskContentFragment;
import app.main.module.fragment.CampTaskDetailFragment;
import app.main.module.fragment.CampTaskFragment;
import app.shared.library.core.fragment.FragmentBase;
import app.shared.library.core.util.PagePresenter;

@Route(name = "训练营", path = "/app/activityCamp")
public class ActivityCamp extends ActivityApp<PagePresenter> {
    public Camp camp;

    public CampTask getCampTask() {
        return campTask;
    }

    public void setCampTask(CampTask campTask) {
        this.campTask = campTask;
    }

    /**
     * Like camp and campTaskContent, this stays null until something assigns it, either through
     * its setter or directly, since the field is public.
     */
    public CampTask campTask;

    public Camp getCamp() {
        return camp;
    }

    public void setCamp(Camp camp) {
        this.camp = camp;
    }

    public CampTaskContent getCampTaskContent() {
        return campTaskContent;
    }

    public void setCampTaskContent(CampTaskContent campTaskContent) {
        this.campTaskContent = campTaskContent;
    }

    public CampTaskContent campTaskContent;
    @Override
    public FragmentBase createFragment() {
        // key_type must hold a fragment's canonical class name, compared ignoring case, and the
        // whole extras bundle becomes that fragment's arguments. For example, key_type set to
        // CampTaskFragment's canonical name yields a CampTaskFragment. No intent, no key_type or
        // any unmatched name falls back to the camp main page.
        if (getIntent() != null && getIntent().hasExtra("key_type")) {
            if (getIntent().getStringExtra("key_type").equalsIgnoreCase(CampTaskFragment.class.getCanonicalName())) {
                CampTaskFragment fragment = new CampTaskFragment();
                fragment.setArguments(getIntent().getExtras());
                return fragment;
            } else if (getIntent().getStringExtra("key_type").equalsIgnoreCase(CampTaskContentFragment.class.getCanonicalName())) {
                CampTaskContentFragment fragment = new CampTaskContentFragment();
                fragment.setArguments(getIntent().getExtras());
                return fragment;
            } else if (getIntent().getStringExtra("key_type").equalsIgnoreCase(CampTaskDetailFragment.class.getCanonicalName())) {
                CampTaskDetailFragment fragment = new CampTaskDetailFragment();
                fragment.setArguments(getIntent().getExtras());
                return fragment;
            }
        }
        return new CampMainFragment();
    }
    @Override
    public PagePresenter createPresenter() {
        return null;
    }

    @Override
    public void handleIntent(Intent intentNew) {

    }
}

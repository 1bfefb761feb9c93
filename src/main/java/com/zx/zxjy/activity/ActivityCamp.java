/*
 * Hosts the training-camp screens as fragments inside one activity, registered with ARouter under
 * its route path. createFragment picks the first fragment from the key_type extra, and later
 * fragments share the selected camp, task and task content through the getters and setters here.
 * refreshCamp returns to the camp detail fragment when it is in the stack. No presenter is created
 * and handleIntent does nothing.
 */
package com.zx.zxjy.activity;

import app.fragment.CampCategoryFragment;
import app.fragment.CampInfoFragment;
import app.fragment.CampListFragment;
import app.fragment.CampListFragment2;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import base.BaseFragment2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.CampTask;
import com.zx.zxjy.bean.CampTaskContent;

import downloadui.BasePresenter2;

@Route(path = "/app/activityCamp",name = "训练营")
public class ActivityCamp extends ActivityApp<BasePresenter2> {
    /**
     * Selection state shared between the hosted fragments: one fragment sets a value and the next
     * reads it back through the getters.
     */
    public Camp camp;
    public CampTaskContent campTaskContent;
    public CampTask campTask;

    public Camp getCamp() {
        return camp;
    }

    public CampTask getCampTask() {
        return campTask;
    }

    public CampTaskContent getCampTaskContent() {
        return campTaskContent;
    }

    public void setCamp(Camp camp) {
        this.camp = camp;
    }

    public void setCampTask(CampTask campTask) {
        this.campTask = campTask;
    }

    public void setCampTaskContent(CampTaskContent campTaskContent) {
        this.campTaskContent = campTaskContent;
    }

    /**
     * Back to the camp's page, which reloads the camp when it shows again (its purchase and
     * finish states may have changed); without that page in the stack, the top one closes.
     */
    public void refreshCamp() {
        // Looks the detail fragment up by its canonical class name, the same name createFragment
        // compares against.
        if (findFragment(CampInfoFragment.class.getCanonicalName()) != null) {
            popToFragment(CampInfoFragment.class.getCanonicalName());
        } else {
            goBack();
        }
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
        // key_type must equal, ignoring case, the canonical class name of one of three camp
        // fragments; the chosen fragment gets all intent extras as its arguments.
        if (getIntent() != null && getIntent().hasExtra("key_type")) {
            if (getIntent().getStringExtra("key_type").equalsIgnoreCase(CampInfoFragment.class.getCanonicalName())) {
                Fragment childFragment = new CampInfoFragment();
                childFragment.setArguments(getIntent().getExtras());
                return (BaseFragment2) childFragment;
            } else if (getIntent().getStringExtra("key_type").equalsIgnoreCase(CampListFragment2.class.getCanonicalName())) {
                Fragment childFragment = new CampListFragment2();
                childFragment.setArguments(getIntent().getExtras());
                return (BaseFragment2) childFragment;
            } else if (getIntent().getStringExtra("key_type").equalsIgnoreCase(CampListFragment.class.getCanonicalName())) {
                Fragment childFragment = new CampListFragment();
                childFragment.setArguments(getIntent().getExtras());
                return (BaseFragment2) childFragment;
            }
        }
        // Default first screen when key_type is absent or names none of the three fragments.
        return new CampCategoryFragment();
    }
}

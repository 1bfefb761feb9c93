/*
 * Binds the views of an ActivityPhoto layout to the activity's fields and routes clicks on three
 * of them to the activity's onClick method. The constructor looks up each required view in the
 * source hierarchy, casts it to the field's type, and stores the clickable ones here so unbind can
 * later detach their listeners. Calling unbind clears every bound field on the activity and
 * removes the click listeners, after which this binding holds nothing.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.zhongxinvideo.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Fields other than target keep the clickable views so unbind can reach them after the activity's
 * own fields have been nulled.
 */
public class ActivityPhoto_ViewBinding implements Unbinder {
    public ActivityPhoto target;
    public View floatingButton;
    public View chooseButton;
    public View backButton;

    public ActivityPhoto_ViewBinding(ActivityPhoto target, View source) {
        this.target = target;
        View view;

        // findRequiredViewAsType throws if the id is absent or the view has the wrong type, and
        // the quoted text names the field in that error.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'mRecyclerView'", RecyclerView.class);
        // The floating button is found and cast in two steps so the same view object can be both
        // assigned to the field and kept for listener removal.
        view = Utils.findRequiredView(source, R.id.floating, "field 'mFloatingView' and method 'onClick'");
        target.mFloatingView = Utils.castView(view, R.id.floating, "field 'mFloatingView'", FloatingActionButton.class);
        floatingButton = view;
        // The debouncing listener suppresses repeated clicks in quick succession before forwarding
        // to onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.choose, "field 'tv_choose' and method 'onClick'");
        target.tv_choose = Utils.castView(view, R.id.choose, "field 'tv_choose'", TextView.class);
        chooseButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.back, "field 'btback' and method 'onClick'");
        target.btback = Utils.castView(view, R.id.back, "field 'btback'", ImageView.class);
        backButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        ActivityPhoto target = this.target;
        // A second unbind call fails here, because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mFloatingView = null;
        target.tv_title = null;
        target.tv_choose = null;
        target.btback = null;
        target.layout = null;

        // Removing the listeners drops the anonymous inner classes, which capture target.
        floatingButton.setOnClickListener(null);
        floatingButton = null;
        chooseButton.setOnClickListener(null);
        chooseButton = null;
        backButton.setOnClickListener(null);
        backButton = null;
    }
}

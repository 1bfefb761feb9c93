/*
 * Binds the views of an ActivityQA layout to its fields and sends clicks on the back and tall
 * views to its OnClick method. The constructor looks up each required view by id, casts it, and
 * keeps the two clickable views so their listeners can be removed. unbind nulls each injected
 * field on the activity, then detaches those listeners, and may run only once per binding.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.widget.NoScrollViewPager;
import com.renvenia.zhongxinvideo.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

/**
 * backButton and tallButton are the same objects as target.back and target.tall, kept here because
 * unbind nulls the target fields first.
 */
public class ActivityQA_ViewBinding implements Unbinder {
    public ActivityQA target;
    public View backButton;
    public View tallButton;

    public ActivityQA_ViewBinding(ActivityQA target, View source) {
        this.target = target;
        View view;

        // A missing view or wrong type makes findRequiredViewAsType throw, with the quoted field
        // name in the message.
        target.viewpagertab = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
        target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'OnClick'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
        backButton = view;
        // Both listeners call the same OnClick method, which tells the source apart by comparing
        // view references.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tall, "field 'tall' and method 'OnClick'");
        target.tall = Utils.castView(view, R.id.tall, "field 'tall'", ImageView.class);
        tallButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.OnClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        ActivityQA target = this.target;
        // Calling unbind twice throws, since target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewpagertab = null;
        target.viewpager = null;
        target.layout = null;
        target.back = null;
        target.tall = null;

        // Removing the listeners drops their captured reference to the activity.
        backButton.setOnClickListener(null);
        backButton = null;
        tallButton.setOnClickListener(null);
        tallButton = null;
    }
}

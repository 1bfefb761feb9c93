/*
 * Binds ActivityMyNote's top bar and list fields to the views found in the given root, failing if
 * either view is missing, and clears them again on unbind.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quaberio.kjjl.R;

public class ActivityMyNote_ViewBinding implements Unbinder {
    public ActivityMyNote target;

    public ActivityMyNote_ViewBinding(ActivityMyNote target, View source) {
        this.target = target;

        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBarLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ActivityMyNote target = this.target;
        // Calling unbind a second time throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.recyclerView = null;
    }
}

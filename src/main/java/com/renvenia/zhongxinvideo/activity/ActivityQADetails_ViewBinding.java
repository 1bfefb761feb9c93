/*
 * Wires the two ButterKnife-annotated views of ActivityQADetails and clears them again. The
 * constructor looks up each view by the same id as its @BindView annotation and fails if one is
 * missing or of the wrong type. unbind nulls both fields and may be called only once.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ActivityQADetails_ViewBinding implements Unbinder {
    public ActivityQADetails target;


    public ActivityQADetails_ViewBinding(ActivityQADetails target, View source) {
        this.target = target;
        target.mTopBar = Utils.findRequiredViewAsType(source, 2131297855, "field 'mTopBar'", QMUITopBarLayout.class);
        target.all_list = Utils.findRequiredViewAsType(source, 2131297048, "field 'all_list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ActivityQADetails target = this.target;
        // A second call fails, because target was set to null on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTopBar = null;
        target.all_list = null;
    }
}

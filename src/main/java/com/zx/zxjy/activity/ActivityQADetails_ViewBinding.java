/*
 * Looks up the top bar and the list in the given source view and assigns them to the target
 * activity's fields, failing if either view is missing or has the wrong type; unbind clears both
 * fields and the stored target.
 */
package com.zx.zxjy.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvenia.zhongxinvideo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ActivityQADetails_ViewBinding implements Unbinder {
  public ActivityQADetails target;

  public ActivityQADetails_ViewBinding(ActivityQADetails target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.all_list = Utils.findRequiredViewAsType(source, R.id.list, "field 'all_list'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityQADetails target = this.target;
    // A second unbind throws, because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.all_list = null;
  }
}

/*
 * ButterKnife binding that assigns the activity's top bar from source and fails if it is missing;
 * unbind clears the field and throws if called a second time.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvenia.zhongxinvideo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ActivityFavorite_ViewBinding implements Unbinder {
  public ActivityFavorite target;

  public ActivityFavorite_ViewBinding(ActivityFavorite target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    ActivityFavorite target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
  }
}

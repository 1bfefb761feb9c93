/*
 * ButterKnife binding: the constructor finds the pager and the top bar in source and assigns them
 * to the activity's fields, failing if either view is missing; unbind clears both fields and the
 * target.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvenia.zhongxinvideo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ActivityErrorBook_ViewBinding implements Unbinder {
  public ActivityErrorBook target;

  public ActivityErrorBook_ViewBinding(ActivityErrorBook target, View source) {
    this.target = target;

    target.Pager_view = Utils.findRequiredViewAsType(source, R.id.Pager_view, "field 'Pager_view'", ViewPager.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    ActivityErrorBook target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Pager_view = null;
    target.mTopBar = null;
  }
}

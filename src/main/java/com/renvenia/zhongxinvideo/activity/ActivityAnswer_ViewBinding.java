/*
 * Looks up the ViewPager and top bar in ActivityAnswer's layout and assigns them to its fields,
 * throwing if either is missing or mistyped. unbind nulls both references and throws if called a
 * second time.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvenia.zhongxinvideo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ActivityAnswer_ViewBinding implements Unbinder {
  public ActivityAnswer target;

  public ActivityAnswer_ViewBinding(ActivityAnswer target, View source) {
    this.target = target;

    target.Pager_view = Utils.findRequiredViewAsType(source, R.id.Pager_view, "field 'Pager_view'", ViewPager.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBarLayout.class);
  }

  @Override
  public void unbind() {
    ActivityAnswer target = this.target;
    // The target is cleared first, so this check is what rejects a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Pager_view = null;
    target.mTopBar = null;
  }
}

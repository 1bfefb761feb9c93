/*
 * ButterKnife-style view binding for ActivityImage: the constructor finds the pager and its page
 * indicator in the given view and assigns them to the activity's fields, and unbind clears them
 * again.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvenia.zhongxinvideo.R;
import com.rd.PageIndicatorView;

public class ActivityImage_ViewBinding implements Unbinder {
  public ActivityImage target;

  @UiThread
  public ActivityImage_ViewBinding(ActivityImage target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_list, "field 'mViewPager'", ViewPager.class);
    target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.pagerIndicatorView, "field 'mIndicatorView'", PageIndicatorView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Calling unbind twice throws, because target is set to null on the first call; the activity's
    // view fields are cleared only after that.
    ActivityImage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicatorView = null;
  }
}

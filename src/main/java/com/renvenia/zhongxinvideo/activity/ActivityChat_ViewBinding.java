/*
 * Assigns ActivityChat's top bar and QMUIWebView from the inflated layout to its fields, failing
 * fast when either view is missing or of another type. unbind later drops both references and
 * throws if repeated.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvenia.zhongxinvideo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;

public class ActivityChat_ViewBinding implements Unbinder {
  public ActivityChat target;

  public ActivityChat_ViewBinding(ActivityChat target, View source) {
    this.target = target;

    // Required lookups throw rather than return null, so after binding these fields are set.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.web = Utils.findRequiredViewAsType(source, R.id.web, "field 'web'", QMUIWebView.class);
  }

  @Override
  public void unbind() {
    ActivityChat target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.web = null;
  }
}

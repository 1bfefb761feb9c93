/*
 * Binds ActivityAnswerSheet's top bar, grid and submit text from the inflated layout, and routes
 * submit clicks to its OnClick method. The constructor fills the activity's fields and fails if a
 * required view is missing or of the wrong type. unbind clears these fields and can run only once.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.zhongxinvideo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ActivityAnswerSheet_ViewBinding implements Unbinder {
  public ActivityAnswerSheet target;

  public View subresultView;

  public ActivityAnswerSheet_ViewBinding(final ActivityAnswerSheet target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.subresult, "field 'subresult' and method 'OnClick'");
    target.subresult = Utils.castView(view, R.id.subresult, "field 'subresult'", TextView.class);
    subresultView = view;
    // A debouncing listener ignores taps that arrive in quick succession before forwarding to
    // target.OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ActivityAnswerSheet target = this.target;
    // A second unbind throws instead of silently succeeding. The click listener is also removed,
    // so the retained view no longer calls the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.list = null;
    target.subresult = null;

    subresultView.setOnClickListener(null);
    subresultView = null;
  }
}

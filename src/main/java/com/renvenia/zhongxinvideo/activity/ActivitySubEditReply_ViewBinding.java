/*
 * Binds ActivitySubEditReply's top bar, content box and commit button from a source view and
 * routes commit clicks through a debouncing listener to target.OnClick; unbind clears the fields
 * and the listener, and may run only once.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quaberio.kjjl.R;

public class ActivitySubEditReply_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as released.
   */
  public ActivitySubEditReply target;

  /**
   * Kept so that unbind can remove the click listener set in the constructor.
   */
  public View viewCommit;

  public ActivitySubEditReply_ViewBinding(final ActivitySubEditReply target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.mTopBar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'commit' and method 'OnClick'");
    target.commit = Utils.castView(view, R.id.btn_commit, "field 'commit'", AppCompatButton.class);
    viewCommit = view;
    // DebouncingOnClickListener filters rapid repeat clicks before OnClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySubEditReply target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.content = null;
    target.commit = null;

    viewCommit.setOnClickListener(null);
    viewCommit = null;
  }
}

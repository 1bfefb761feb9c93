/*
 * Binds ActivitySubEditReply's views: the constructor looks up the top bar, the text field and the
 * commit button in the source view and stores them on the target, and routes commit clicks through
 * a debouncing listener to the target's OnClick. unbind clears those fields and the listener; a
 * second unbind throws.
 */
package com.zx.zxjy.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.zhongxinvideo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class ActivitySubEditReply_ViewBinding implements Unbinder {
  public ActivitySubEditReply target;

  public View commitView;

  public ActivitySubEditReply_ViewBinding(final ActivitySubEditReply target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'content'", EditText.class);
    View view;
    // The description string is only used in the error raised when the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, com.th.kjjl.R.id.btn_commit, "field 'commit' and method 'OnClick'");
    target.commit = Utils.castView(view, com.th.kjjl.R.id.btn_commit, "field 'commit'", AppCompatButton.class);
    // Kept so unbind can remove the click listener after the target's field is cleared.
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    final ActivitySubEditReply target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.content = null;
    target.commit = null;

    // Removing the listener drops its reference to the target activity.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}

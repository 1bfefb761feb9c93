/*
 * Binds ActivitySubEditNote's top bar, text field and commit button by id, and routes commit
 * clicks to the activity's OnClick. The button is also kept in commitView so that unbind can
 * detach its listener. unbind clears the target's fields and throws IllegalStateException if it is
 * called a second time.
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

public class ActivitySubEditNote_ViewBinding implements Unbinder {
  public ActivitySubEditNote target;

  public View commitView;

  public ActivitySubEditNote_ViewBinding(final ActivitySubEditNote target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", QMUITopBarLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.ed_content, "field 'content'", EditText.class);
    // findRequiredView followed by castView keeps the untyped view for listener removal, while
    // still failing if the view is absent or is not an AppCompatButton.
    View commitbtn = Utils.findRequiredView(source, R.id.btn_commit, "field 'commit' and method 'OnClick'");
    target.commit = Utils.castView(commitbtn, R.id.btn_commit, "field 'commit'", AppCompatButton.class);
    commitView = commitbtn;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession, so a fast
    // double tap does not reach submitNote twice through this listener.
    commitbtn.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ActivitySubEditNote target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.content = null;
    target.commit = null;

    commitView.setOnClickListener(null);
    commitView = null;
  }
}

/*
 * Connects ActivityRealeaseQA's fields to views under the given root. Each view is looked up by
 * id, and the lookup fails if the view is missing or of the wrong type. The two category buttons
 * and the commit button get a debouncing listener that forwards to target.OnClick. Those three
 * views are kept so unbind can detach their listeners; unbind nulls the target and its fields and
 * can run only once.
 */
package com.zx.zxjy.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.zhongxinvideo.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public class ActivityRealeaseQA_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which clears it first so that a second unbind throws.
   */
  public ActivityRealeaseQA target;

  public View typeButton;
  public View typeButton2;
  public View commitButton;

  public ActivityRealeaseQA_ViewBinding(final ActivityRealeaseQA target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'mTopBar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.choose_type, "field 'type' and method 'OnClick'");
    target.type = Utils.castView(view, R.id.choose_type, "field 'type'", QMUIRoundButton.class);
    typeButton = view;
    // The debouncing listener drops extra clicks that arrive before the previous one has been
    // handled, so a double tap cannot fire OnClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'content'", EditText.class);

    view = Utils.findRequiredView(source, R.id.choose_type2, "field 'type2' and method 'OnClick'");
    target.type2 = Utils.castView(view, R.id.choose_type2, "field 'type2'", QMUIRoundButton.class);
    typeButton2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });

    view = Utils.findRequiredView(source, com.th.kjjl.R.id.btn_commit, "field 'commit' and method 'OnClick'");
    target.commit = Utils.castView(view, com.th.kjjl.R.id.btn_commit, "field 'commit'", AppCompatButton.class);
    commitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });

    target.imglist = Utils.findRequiredViewAsType(source, R.id.list, "field 'imglist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityRealeaseQA target = this.target;
    // A second call lands here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.type = null;
    target.content = null;
    target.type2 = null;
    target.commit = null;
    target.imglist = null;

    // Removing the listeners stops these views from keeping the former target reachable through
    // the click callbacks.
    typeButton.setOnClickListener(null);
    typeButton = null;
    typeButton2.setOnClickListener(null);
    typeButton2 = null;
    commitButton.setOnClickListener(null);
    commitButton = null;
  }
}

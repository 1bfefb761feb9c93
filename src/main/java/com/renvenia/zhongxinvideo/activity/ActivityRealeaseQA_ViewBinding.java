/*
 * Binds the views of ActivityRealeaseQA. The constructor looks up each view by id in source, casts
 * it and assigns it to the target's field. It also gives type, type2 and btn_commit debouncing
 * click listeners that all call target.OnClick. unbind reverses this by clearing the target's
 * fields, detaching those listeners and dropping its own references.
 */
package com.renvenia.zhongxinvideo.activity;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.quaberio.kjjl.R;

public class ActivityRealeaseQA_ViewBinding implements Unbinder {
  public ActivityRealeaseQA target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners.
   */
  public View typeView;

  public View type2View;

  public View commitView;

  public ActivityRealeaseQA_ViewBinding(final ActivityRealeaseQA target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is missing or the view has the wrong type; the quoted
    // text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.top_bar, "field 'mTopBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.type, "field 'type' and method 'OnClick'");
    target.type = Utils.castView(view, R.id.type, "field 'type'", QMUIRoundButton.class);
    typeView = view;
    // The debouncing listener filters out repeated clicks in quick succession before calling
    // OnClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    view = Utils.findRequiredView(source, R.id.type2, "field 'type2' and method 'OnClick'");
    target.type2 = Utils.castView(view, R.id.type2, "field 'type2'", QMUIRoundButton.class);
    type2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'commit' and method 'OnClick'");
    target.commit = Utils.castView(view, R.id.btn_commit, "field 'commit'", AppCompatButton.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.imglist = Utils.findRequiredViewAsType(source, R.id.imglist, "field 'imglist'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ActivityRealeaseQA target = this.target;
    // A second unbind throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.type = null;
    target.content = null;
    target.type2 = null;
    target.commit = null;
    target.imglist = null;

    // Detaching the listeners stops later clicks from reaching the target after unbinding.
    typeView.setOnClickListener(null);
    typeView = null;
    type2View.setOnClickListener(null);
    type2View = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}

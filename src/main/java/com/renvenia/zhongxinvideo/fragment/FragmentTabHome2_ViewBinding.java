/*
 * Wires eight tab views in a FragmentTabHome2 layout to the fragment's single onClick handler
 * through debounced listeners. It keeps each view so unbind can detach its listener. The
 * constructor binds in a fixed order and throws on the first id missing from the source view.
 * Unbind clears the target first, so a second call throws IllegalStateException. No fragment
 * fields are assigned; only click handling is set up.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.zhongxinvideo.R;

public class FragmentTabHome2_ViewBinding implements Unbinder {
  public FragmentTabHome2 target;

  /**
   * Each view field is kept only so unbind can remove that view's listener; all of them are null
   * after unbind.
   */
  public View viewTabNotice;

  public View viewTabMyCourse;

  public View viewTabPresent;

  public View viewTabUpgradedMember;

  public View viewTabQrcode;

  public View viewTabHuodong;

  public View viewTabOrder;

  public View viewTabOrderAssess;

  @UiThread
  public FragmentTabHome2_ViewBinding(final FragmentTabHome2 target, View source) {
    this.target = target;

    View view;
    // All eight tabs share target.onClick, so that method has to tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.tab_notice, "method 'onClick'");
    viewTabNotice = view;
    // Each anonymous listener captures the final target parameter, so it keeps a reference to the
    // fragment until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_my_course, "method 'onClick'");
    viewTabMyCourse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_present, "method 'onClick'");
    viewTabPresent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_upgraded_member, "method 'onClick'");
    viewTabUpgradedMember = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_qrcode, "method 'onClick'");
    viewTabQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_huodong, "method 'onClick'");
    viewTabHuodong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_order, "method 'onClick'");
    viewTabOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_order_assess, "method 'onClick'");
    viewTabOrderAssess = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Checking target first makes a repeated unbind fail before any view field, already null, is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Setting the listeners to null drops the fragment reference the anonymous listeners hold,
    // which clearing target alone does not.
    viewTabNotice.setOnClickListener(null);
    viewTabNotice = null;
    viewTabMyCourse.setOnClickListener(null);
    viewTabMyCourse = null;
    viewTabPresent.setOnClickListener(null);
    viewTabPresent = null;
    viewTabUpgradedMember.setOnClickListener(null);
    viewTabUpgradedMember = null;
    viewTabQrcode.setOnClickListener(null);
    viewTabQrcode = null;
    viewTabHuodong.setOnClickListener(null);
    viewTabHuodong = null;
    viewTabOrder.setOnClickListener(null);
    viewTabOrder = null;
    viewTabOrderAssess.setOnClickListener(null);
    viewTabOrderAssess = null;
  }
}

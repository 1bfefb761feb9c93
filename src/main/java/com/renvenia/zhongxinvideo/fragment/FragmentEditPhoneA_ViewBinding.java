/*
 * Connects FragmentEditPhoneA's button and et_phone fields to views found under a root view,
 * forwards debounced button clicks to the fragment's OnClick, and undoes this in unbind.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvenia.widget.RegexEditText;
import com.renvenia.zhongxinvideo.R;

public class FragmentEditPhoneA_ViewBinding implements Unbinder {
  public FragmentEditPhoneA target;

  public View viewButton;

  @UiThread
  public FragmentEditPhoneA_ViewBinding(final FragmentEditPhoneA target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'OnClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", AppCompatButton.class);
    viewButton = view;
    // The debouncing listener suppresses rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.OnClick(v);
      }
    });
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", RegexEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentEditPhoneA target = this.target;
    // Because target is cleared on the first call, a second unbind throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button = null;
    target.et_phone = null;

    viewButton.setOnClickListener(null);
    viewButton = null;
  }
}

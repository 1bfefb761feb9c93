/*
 * Holds typed references to the three views of the dialog_pay_way layout: a cancel ImageView and
 * two LinearLayouts, under a LinearLayout root. Both inflate methods end in bind, which can also
 * be called directly with an inflated root. bind resolves the three views in order and returns a
 * binding only when all are present. Otherwise it throws with the name of the first one missing.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class DialogPayWayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llPayAlipay;

  @NonNull
  public final LinearLayout llPayWx;

  private DialogPayWayBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull LinearLayout llPayAlipay, @NonNull LinearLayout llPayWx) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llPayAlipay = llPayAlipay;
    this.llPayWx = llPayWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root, which bind casts. A non-null
    // parent only provides layout params.
    View root = inflater.inflate(R.layout.dialog_pay_way, parent, false);
    // addView on a null parent throws, so attachToParent may be true only when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayWayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is set before every lookup, so if ll_pay_wx is absent after the other two were found, the
    // exception below names ll_pay_wx.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_pay_alipay;
      LinearLayout llPayAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llPayAlipay == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = ViewBindings.findChildViewById(rootView, id);
      if (llPayWx == null) {
        break missingId;
      }

      return new DialogPayWayBinding((LinearLayout) rootView, ivCancel, llPayAlipay, llPayWx);
    }
    // getResourceName maps the failed numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds the dialog_coupon layout and exposes six of its views as typed fields, among them a
 * RecyclerView and two LinearLayout sections. inflate creates the tree, may attach it to a parent,
 * and hands the root to bind. bind finds the views one at a time in a fixed order and returns a
 * holder only when all six exist. Otherwise it throws naming the first id that returned null.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class DialogCouponBinding implements ViewBinding {
  /**
   * Returned from getRoot; bind takes it from its argument by casting to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final LinearLayout tvOpenVip;

  @NonNull
  public final TextView tvUnUse;

  private DialogCouponBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llActive, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvActive, @NonNull LinearLayout tvOpenVip, @NonNull TextView tvUnUse) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llActive = llActive;
    this.recyclerView = recyclerView;
    this.tvActive = tvActive;
    this.tvOpenVip = tvOpenVip;
    this.tvUnUse = tvUnUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater gives the root no parent-derived layout params and attaches
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only influences the root's layout params; the addView below decides whether it is
    // attached.
    View root = inflater.inflate(R.layout.dialog_coupon, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_active;
      LinearLayout llActive = rootView.findViewById(id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = rootView.findViewById(id);
      if (tvActive == null) {
        break missingId;
      }

      // Despite its tv prefix, the view under tv_open_vip is held as a LinearLayout. The generic
      // cast happens at this assignment, so a view of another type throws ClassCastException
      // before the null check.
      id = R.id.tv_open_vip;
      LinearLayout tvOpenVip = rootView.findViewById(id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_un_use;
      TextView tvUnUse = rootView.findViewById(id);
      if (tvUnUse == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded.
      return new DialogCouponBinding((LinearLayout) rootView, ivClose, llActive, recyclerView,
          tvActive, tvOpenVip, tvUnUse);
    }
    // id still names the lookup that failed. For example, if ll_active is missing, its full
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

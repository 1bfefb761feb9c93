/*
 * Holds typed references to the views of the dialog_coupons layout: a close image, two
 * LinearLayouts, a RecyclerView and two TextViews, all under a LinearLayout root. inflate loads
 * the layout, optionally adds it to a parent, and hands the root to bind. bind can also be called
 * on its own with a root that is already inflated. bind resolves the six children in a fixed order
 * and throws, naming the first absent id, rather than return a partial binding.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class DialogCouponsBinding implements ViewBinding {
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

  /**
   * Despite the tv prefix this is a LinearLayout, and bind assigns the view found under
   * tv_open_vip to that type.
   */
  @NonNull
  public final LinearLayout tvOpenVip;

  @NonNull
  public final TextView tvUnUse;

  private DialogCouponsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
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
  public static DialogCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving placement of the root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root.
    // The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.dialog_coupons, parent, false);
    // Requires a non-null parent when true, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCouponsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The id is assigned before each lookup, so that after a break it identifies exactly the
      // view that was not found.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_active;
      LinearLayout llActive = ViewBindings.findChildViewById(rootView, id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_active;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      LinearLayout tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_un_use;
      TextView tvUnUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUnUse == null) {
        break missingId;
      }

      // Reached only if all six lookups found a view. The root is cast to LinearLayout here, so a
      // differently typed root fails at this point.
      return new DialogCouponsBinding((LinearLayout) rootView, ivClose, llActive, recyclerView,
          tvActive, tvOpenVip, tvUnUse);
    }
    // getResourceName turns the numeric id back into its resource name for the message. An id the
    // Resources cannot resolve would throw here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

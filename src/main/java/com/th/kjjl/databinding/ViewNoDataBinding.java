/*
 * Binds the view_no_data layout to typed references: a RelativeLayout root with an image, a
 * LinearLayout, a RecyclerView and four TextViews. inflate builds the view tree and passes it to
 * bind, which resolves the children one by one. bind exposes the root twice: through getRoot, and
 * as the public rootView field. Both hold the same object. A missing child stops binding with a
 * NullPointerException naming that child's id.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ViewNoDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDot;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTextRetry;

  @NonNull
  public final TextView tvTips;

  private ViewNoDataBinding(@NonNull RelativeLayout rootView_, @NonNull ImageView ivNodata,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rootView, @NonNull TextView tvDot, @NonNull TextView tvRetry,
      @NonNull TextView tvTextRetry, @NonNull TextView tvTips) {
    this.rootView_ = rootView_;
    this.ivNodata = ivNodata;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvDot = tvDot;
    this.tvRetry = tvRetry;
    this.tvTextRetry = tvTextRetry;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the return value the layout root itself, which bind
    // requires.
    View root = inflater.inflate(R.layout.view_no_data, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this line throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoDataBinding bind(@NonNull View rootView) {
    // On a missing child view, id is the one reported.
    int id;
    // The seven lookups run in this fixed order, and the first one that comes back null ends the
    // block.
    missingId: {
      id = R.id.iv_nodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast partway through the sequence. A non-RelativeLayout root passes the first
      // three lookups and then throws ClassCastException here, before tv_dot, tv_retry,
      // tv_text_retry and tv_tips are checked. Only a missing iv_nodata, ll_content or
      // recyclerView is reported ahead of the cast.
      RelativeLayout rootView4 = (RelativeLayout) rootView;

      id = R.id.tv_dot;
      TextView tvDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDot == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_text_retry;
      TextView tvTextRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvTextRetry == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root view, which fills both rootView_ and
      // rootView.
      return new ViewNoDataBinding((RelativeLayout) rootView, ivNodata, llContent, recyclerView,
          rootView4, tvDot, tvRetry, tvTextRetry, tvTips);
    }
    // id holds the id of the child that failed, and that child's name is used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

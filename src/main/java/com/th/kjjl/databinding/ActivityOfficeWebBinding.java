/*
 * Holds typed references to the nine views of activity_office_web, whose root is a RelativeLayout.
 * Each inflate overload ends in bind, which finds the views by ID in declaration order. It
 * constructs the binding only when all nine exist, and otherwise throws a NullPointerException
 * naming the first missing ID. After construction the fields never change, so the binding stays
 * tied to the tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ActivityOfficeWebBinding implements ViewBinding {
  /**
   * Typed RelativeLayout to match the cast in bind. getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Same type as the root, but a distinct view resolved through R.id.rl_web, not the root itself.
   */
  @NonNull
  public final RelativeLayout rlWeb;

  @NonNull
  public final TextView tvOpenFail;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that bind has already checked for null, and only assigns them.
   */
  private ActivityOfficeWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivClose, @NonNull ImageView ivShare, @NonNull LinearLayout llBack,
      @NonNull LinearLayout llProgress, @NonNull RelativeLayout rlWeb, @NonNull TextView tvOpenFail,
      @NonNull TextView tvProgress, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.llBack = llBack;
    this.llProgress = llProgress;
    this.rlWeb = rlWeb;
    this.tvOpenFail = tvOpenFail;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfficeWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfficeWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching is done separately when attachToParent
    // is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_office_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfficeWebBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // id is updated before each lookup, so the error path below knows which view was missing
    // without tracking any extra state.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.rl_web;
      RelativeLayout rlWeb = ViewBindings.findChildViewById(rootView, id);
      if (rlWeb == null) {
        break missingId;
      }

      // Example: with tv_open_fail missing, six lookups succeed and id is R.id.tv_open_fail at the
      // break. tv_progress and tv_title are never searched.
      id = R.id.tv_open_fail;
      TextView tvOpenFail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenFail == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout. Any other root type throws ClassCastException
      // after all nine lookups succeed.
      return new ActivityOfficeWebBinding((RelativeLayout) rootView, ivBack, ivClose, ivShare,
          llBack, llProgress, rlWeb, tvOpenFail, tvProgress, tvTitle);
    }
    // Maps the stored ID to its package:type/entry name so the message shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

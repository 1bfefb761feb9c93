/*
 * View binding holding twelve views under a LinearLayout root: a NestedScrollView, two
 * LinearLayouts, two ImageViews, six TextViews and a RecyclerView. inflate creates the tree and
 * calls bind, which looks up every view by id and returns a binding only when all of them exist.
 * Otherwise it throws NullPointerException naming the first one missing. getRoot returns the root.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;


/**
 * Binding for R.layout.activity_free_invite. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ActivityFreeInviteBinding implements ViewBinding {
  /**
   * The root is typed LinearLayout because bind casts it; only getRoot exposes it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  /**
   * llTitle and llRecommend are fetched as LinearLayout, so the layout must declare views of that
   * type under these ids. Otherwise the assignment from the generic lookup throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvCourseStatus;

  @NonNull
  public final ImageView ivCourseCover;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final LinearLayout llRecommend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvToActive;

  /**
   * Only bind calls this, passing twelve views that were all found non-null, so the fields need no
   * null checks.
   */
  private ActivityFreeInviteBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView mNestedScrollView,
      @NonNull LinearLayout llTitle,
      @NonNull ImageView ivBack,
      @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseType,
      @NonNull TextView tvCourseStatus,
      @NonNull ImageView ivCourseCover,
      @NonNull TextView tvActive,
      @NonNull LinearLayout llRecommend,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvMore,
      @NonNull TextView tvToActive) {
    this.rootView = rootView;
    this.mNestedScrollView = mNestedScrollView;
    this.llTitle = llTitle;
    this.ivBack = ivBack;
    this.tvCourseName = tvCourseName;
    this.tvCourseType = tvCourseType;
    this.tvCourseStatus = tvCourseStatus;
    this.ivCourseCover = ivCourseCover;
    this.tvActive = tvActive;
    this.llRecommend = llRecommend;
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvToActive = tvToActive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. When attachToParent is true, parent must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_free_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeInviteBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // Twelve lookups run in field order, from mNestedScrollView to tvToActive. Example: if
    // tvCourseStatus is absent, the five views found before it are discarded, id stays
    // R.id.tvCourseStatus, and the six later lookups never run.
    missingId: {
      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tvCourseType;
      TextView tvCourseType = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tvCourseStatus;
      TextView tvCourseStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseStatus == null) {
        break missingId;
      }

      id = R.id.ivCourseCover;
      ImageView ivCourseCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseCover == null) {
        break missingId;
      }

      id = R.id.tvActive;
      TextView tvActive = ViewBindings.findChildViewById(rootView, id);
      if (tvActive == null) {
        break missingId;
      }

      id = R.id.llRecommend;
      LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llRecommend == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvToActive;
      TextView tvToActive = ViewBindings.findChildViewById(rootView, id);
      if (tvToActive == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. rootView must be a LinearLayout, or the cast
      // throws.
      return new ActivityFreeInviteBinding((LinearLayout) rootView,
          mNestedScrollView,
          llTitle,
          ivBack,
          tvCourseName,
          tvCourseType,
          tvCourseStatus,
          ivCourseCover,
          tvActive,
          llRecommend,
          recyclerView,
          tvMore,
          tvToActive);
    }
    // getResourceName gives the id as "package:id/name", which is appended to the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

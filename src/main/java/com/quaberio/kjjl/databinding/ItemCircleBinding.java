/*
 * Gives typed access to the views of one circle list item. An inflate overload loads the
 * item_circle layout and passes its root to bind. bind finds seven child views by ID and builds
 * the binding through the private constructor. A missing view stops bind with a
 * NullPointerException that names its ID, so every field of a returned binding is non-null.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.ButtonView;
import com.th.kjjl.widget.RoundImageView;

public final class ItemCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ButtonView bvAdd;

  @NonNull
  public final RoundImageView ivMyCircleCover;

  @NonNull
  public final LinearLayout llCircle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMemberCounts;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is its only caller and passes it only views it has already found.
   */
  private ItemCircleBinding(@NonNull LinearLayout rootView, @NonNull ButtonView bvAdd,
      @NonNull RoundImageView ivMyCircleCover, @NonNull LinearLayout llCircle,
      @NonNull LinearLayout llTop, @NonNull TextView tvContent, @NonNull TextView tvMemberCounts,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bvAdd = bvAdd;
    this.ivMyCircleCover = ivMyCircleCover;
    this.llCircle = llCircle;
    this.llTop = llTop;
    this.tvContent = tvContent;
    this.tvMemberCounts = tvMemberCounts;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself; a given parent only shapes the layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, if the block is left early, the exception below can name
    // the failing view.
    int id;
    // A null from any lookup breaks out of this block, bypassing the return.
    missingId: {
      id = R.id.bv_add;
      ButtonView bvAdd = rootView.findViewById(id);
      if (bvAdd == null) {
        break missingId;
      }

      id = R.id.iv_my_circle_cover;
      RoundImageView ivMyCircleCover = rootView.findViewById(id);
      if (ivMyCircleCover == null) {
        break missingId;
      }

      id = R.id.ll_circle;
      LinearLayout llCircle = rootView.findViewById(id);
      if (llCircle == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_member_counts;
      TextView tvMemberCounts = rootView.findViewById(id);
      if (tvMemberCounts == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose top-level view is another type makes this
      // throw ClassCastException.
      return new ItemCircleBinding((LinearLayout) rootView, bvAdd, ivMyCircleCover, llCircle, llTop,
          tvContent, tvMemberCounts, tvTitle);
    }
    // Example: if tv_member_counts is absent, id stops at R.id.tv_member_counts and the message
    // carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

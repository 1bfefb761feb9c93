/*
 * Wraps the item_comment_course layout in an object whose avatar, text, rating bar and layout
 * children are final, non-null fields. Callers get an instance from one of the inflate overloads
 * or from bind on an existing root, and every route ends in bind, which checks ten child ids in a
 * fixed order. The first id that is not found stops the lookup and is reported as a
 * NullPointerException naming that id, so no instance is built with a view missing.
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

import com.th.kjjl.R;
import com.th.kjjl.widget.RoundImageView;
import com.th.kjjl.widget.ratingbar.ScaleRatingBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentCourseBinding implements ViewBinding {
  /**
   * Root of the view tree, returned by getRoot. Unlike the other fields it is not looked up; it is
   * cast from the view handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final ScaleRatingBar mScaleRatingBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDateBottom;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvZanCounts;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private ItemCommentCourseBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivAvatar, @NonNull ImageView ivZan, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llZan,
      @NonNull ScaleRatingBar mScaleRatingBar, @NonNull TextView tvContent,
      @NonNull TextView tvDateBottom, @NonNull TextView tvUsername, @NonNull TextView tvZanCounts) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivZan = ivZan;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llZan = llZan;
    this.mScaleRatingBar = mScaleRatingBar;
    this.tvContent = tvContent;
    this.tvDateBottom = tvDateBottom;
    this.tvUsername = tvUsername;
    this.tvZanCounts = tvZanCounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The tree is attached by the explicit addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_comment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentCourseBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then breaks out of this labeled block on null. The code
    // after the block runs only on that path and reuses id to report which view is missing.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById returns null when no view with this id exists under rootView; the
      // assignment to a RoundImageView local fails with ClassCastException if the view there is of
      // another type.
      RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.mScaleRatingBar;
      ScaleRatingBar mScaleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mScaleRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date_bottom;
      TextView tvDateBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateBottom == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_zan_counts;
      TextView tvZanCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvZanCounts == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemCommentCourseBinding((LinearLayout) rootView, ivAvatar, ivZan, llBottom,
          llContent, llZan, mScaleRatingBar, tvContent, tvDateBottom, tvUsername, tvZanCounts);
    }
    // Example: if iv_avatar through tv_username all resolve but tv_zan_counts does not, id is
    // R.id.tv_zan_counts and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_comment_course layout: ten required children under a
 * LinearLayout root, among them a ScaleRatingBar alongside the avatar, text and zan views. Calls
 * flow from either inflate overload into bind. bind looks each child up in a fixed order and
 * either passes them all to the private constructor or throws on the first absent one. The fields
 * are final and set once, so a binding stays tied to the single view tree it was built from.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView;
import com.th.kjjl.widget.ratingbar.ScaleRatingBar;

public final class ItemCommentCourseBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundImageView ivAvatar;

  public final ImageView ivZan;

  public final LinearLayout llBottom;

  public final LinearLayout llContent;

  public final LinearLayout llZan;

  public final ScaleRatingBar mScaleRatingBar;

  public final TextView tvContent;

  public final TextView tvDateBottom;

  public final TextView tvUsername;

  public final TextView tvZanCounts;

  /**
   * Private: bind is the only caller, so every reference stored here has already been checked for
   * null.
   */
  private ItemCommentCourseBinding(LinearLayout rootView,
      RoundImageView ivAvatar, ImageView ivZan, LinearLayout llBottom,
      LinearLayout llContent, LinearLayout llZan,
      ScaleRatingBar mScaleRatingBar, TextView tvContent,
      TextView tvDateBottom, TextView tvUsername, TextView tvZanCounts) {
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
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with a null parent and no attachment.
   */
  public static ItemCommentCourseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemCommentCourseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added below with addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemCommentCourseBinding bind(View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    // Order matters for reporting. If both iv_zan and tv_content are missing, the checks stop at
    // iv_zan, so only that name appears in the exception.
    missingId: {
      id = R.id.iv_avatar;
      RoundImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = rootView.findViewById(id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = rootView.findViewById(id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.mScaleRatingBar;
      ScaleRatingBar mScaleRatingBar = rootView.findViewById(id);
      if (mScaleRatingBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date_bottom;
      TextView tvDateBottom = rootView.findViewById(id);
      if (tvDateBottom == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = rootView.findViewById(id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tv_zan_counts;
      TextView tvZanCounts = rootView.findViewById(id);
      if (tvZanCounts == null) {
        break missingId;
      }

      // Casting here means a root of any type other than LinearLayout throws ClassCastException
      // after all ten children have been found.
      return new ItemCommentCourseBinding((LinearLayout) rootView, ivAvatar, ivZan, llBottom,
          llContent, llZan, mScaleRatingBar, tvContent, tvDateBottom, tvUsername, tvZanCounts);
    }
    // Resolves the failing numeric ID to its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

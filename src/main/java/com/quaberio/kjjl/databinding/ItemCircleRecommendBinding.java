/*
 * Wraps one recommended-circle item layout and keeps direct references to its root and five child
 * views. Callers either inflate item_circle_recommend through an inflate overload or bind an
 * existing root. bind locates each child by ID in a fixed order and throws a NullPointerException
 * naming the first missing one, so a returned binding has every field set.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;
import com.th.kjjl.widget.RoundImageView;

public final class ItemCircleRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final TextView tvMemberCounts;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleBottom;

  /**
   * Private; bind is the only caller and hands over views it has already found.
   */
  private ItemCircleRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContent, @NonNull RoundImageView ivCover,
      @NonNull TextView tvMemberCounts, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleBottom) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivCover = ivCover;
    this.tvMemberCounts = tvMemberCounts;
    this.tvTitle = tvTitle;
    this.tvTitleBottom = tvTitleBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here; the parent, if any, only shapes layout params, and the
    // addView below does the attaching, which fails if parent is null while attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_circle_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleRecommendBinding bind(@NonNull View rootView) {
    // Kept current with each lookup so the exception after the block can report which view was not
    // found.
    int id;
    // Breaking out of this labelled block on any null lookup skips the return and reaches the
    // throw.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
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

      id = R.id.tv_title_bottom;
      TextView tvTitleBottom = rootView.findViewById(id);
      if (tvTitleBottom == null) {
        break missingId;
      }

      // The top-level view of the layout must be a LinearLayout for this cast to succeed.
      return new ItemCircleRecommendBinding((LinearLayout) rootView, flContent, ivCover,
          tvMemberCounts, tvTitle, tvTitleBottom);
    }
    // Example: with tv_title_bottom absent, id still equals R.id.tv_title_bottom here, and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

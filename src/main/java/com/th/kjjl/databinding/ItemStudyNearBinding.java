/*
 * Gives typed access to a course item with nine children under a LinearLayout root: a MyTextView,
 * a RoundImageView cover, a llMore container and current, date, more, subtitle, tag and title
 * texts. The two inflate overloads inflate the layout and hand the root to bind. bind resolves
 * each child by id in declaration order and builds the holder only after all nine are found; the
 * first missing one stops the search and is named in the thrown exception.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.MyTextView;
import com.th.kjjl.widget.RoundImageView;

public final class ItemStudyNearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyTextView btnToStudy;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemStudyNearBinding(@NonNull LinearLayout rootView, @NonNull MyTextView btnToStudy,
      @NonNull RoundImageView ivCover, @NonNull LinearLayout llMore, @NonNull TextView tvCurrent,
      @NonNull TextView tvDate, @NonNull TextView tvMore, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToStudy = btnToStudy;
    this.ivCover = ivCover;
    this.llMore = llMore;
    this.tvCurrent = tvCurrent;
    this.tvDate = tvDate;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyNearBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from its layout_width and
    // layout_height, and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyNearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root rather than the parent, which bind needs; a true
    // attachToParent then adds it by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_study_near, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyNearBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so after a break it holds the id that failed; with
    // tv_current and tv_title both absent, the search stops at tv_current and tv_title is never
    // checked.
    missingId: {
      id = R.id.btn_to_study;
      MyTextView btnToStudy = ViewBindings.findChildViewById(rootView, id);
      if (btnToStudy == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemStudyNearBinding((LinearLayout) rootView, btnToStudy, ivCover, llMore,
          tvCurrent, tvDate, tvMore, tvSubTitle, tvTag, tvTitle);
    }
    // getResourceName gives the failed id in package:type/name form, so a missing tv_date produces
    // a message ending in id/tv_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

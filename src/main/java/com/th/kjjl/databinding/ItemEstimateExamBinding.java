/*
 * Gives typed access to the item_estimate_exam layout: count and title text views plus five
 * ShapeTextView views for estimate, re-estimate, report, sub and subed. The inflate overloads
 * create the tree and pass its root to bind, which finds the seven children in a fixed order and
 * stops at the first one missing. The private constructor stores them in final fields, so a
 * binding stays tied to the one tree it was bound from.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemEstimateExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCounts;

  @NonNull
  public final ShapeTextView tvEstimate;

  @NonNull
  public final ShapeTextView tvReEstimate;

  @NonNull
  public final ShapeTextView tvReport;

  @NonNull
  public final ShapeTextView tvSub;

  @NonNull
  public final ShapeTextView tvSubed;

  @NonNull
  public final TextView tvTitle;

  private ItemEstimateExamBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCounts,
      @NonNull ShapeTextView tvEstimate, @NonNull ShapeTextView tvReEstimate,
      @NonNull ShapeTextView tvReport, @NonNull ShapeTextView tvSub,
      @NonNull ShapeTextView tvSubed, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCounts = tvCounts;
    this.tvEstimate = tvEstimate;
    this.tvReEstimate = tvReEstimate;
    this.tvReport = tvReport;
    this.tvSub = tvSub;
    this.tvSubed = tvSubed;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstimateExamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstimateExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching in one place; when attachToParent is true the parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_estimate_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstimateExamBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tv_counts;
      TextView tvCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvCounts == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      // The five ShapeTextView lookups are typed by assignment, so a view with one of these ids
      // but a different class fails with ClassCastException instead of being reported as missing.
      ShapeTextView tvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tv_re_estimate;
      ShapeTextView tvReEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvReEstimate == null) {
        break missingId;
      }

      id = R.id.tv_report;
      ShapeTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      ShapeTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      // tv_sub and tv_subed are separate ids, and both must be present for bind to succeed.
      id = R.id.tv_subed;
      ShapeTextView tvSubed = ViewBindings.findChildViewById(rootView, id);
      if (tvSubed == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every child was found by this point, but a root that is not a LinearLayout still fails on
      // the cast.
      return new ItemEstimateExamBinding((LinearLayout) rootView, tvCounts, tvEstimate, tvReEstimate,
          tvReport, tvSub, tvSubed, tvTitle);
    }
    // Since each step sets id before its lookup, id is the first missing one; with tv_report and
    // tv_title both absent, tv_report is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

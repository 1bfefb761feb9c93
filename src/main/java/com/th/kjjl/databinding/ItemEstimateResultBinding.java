/*
 * Holds typed references to the views of one inflated estimate-result row: a LinearLayout root
 * with five TextViews and one ShapeTextView inside it. Both inflate overloads end in bind, and
 * bind resolves every child by ID before the private constructor runs, so a finished binding never
 * holds a null field. Callers then reach the children through the public final fields.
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

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;

public final class ItemEstimateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAllSort;

  @NonNull
  public final TextView tvPassScore;

  @NonNull
  public final ShapeTextView tvReport;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvTitle;

  private ItemEstimateResultBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAllSort,
      @NonNull TextView tvPassScore, @NonNull ShapeTextView tvReport, @NonNull TextView tvScore,
      @NonNull TextView tvSort, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAllSort = tvAllSort;
    this.tvPassScore = tvPassScore;
    this.tvReport = tvReport;
    this.tvScore = tvScore;
    this.tvSort = tvSort;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstimateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEstimateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params, and the returned
    // view is the row itself rather than the parent. With attachToParent true the parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_estimate_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEstimateResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the last ID tried, so after a break it names the missing child. For example,
    // if tv_pass_score is absent the block stops there, and tv_report and the views after it are
    // never searched.
    missingId: {
      id = R.id.tv_all_sort;
      TextView tvAllSort = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSort == null) {
        break missingId;
      }

      id = R.id.tv_pass_score;
      TextView tvPassScore = ViewBindings.findChildViewById(rootView, id);
      if (tvPassScore == null) {
        break missingId;
      }

      id = R.id.tv_report;
      ShapeTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed, so a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      return new ItemEstimateResultBinding((LinearLayout) rootView, tvAllSort, tvPassScore,
          tvReport, tvScore, tvSort, tvTitle);
    }
    // getResourceName turns the integer ID into a package:type/entry string, so the message ends
    // in a name such as id/tv_pass_score rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

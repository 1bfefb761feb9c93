/*
 * Turns the activity_qb_estimate_report layout, rooted in a RelativeLayout, into a typed holder of
 * eleven required views: the title bar, seven TextViews and three ShapeTextViews named back,
 * re-estimate and share. inflate creates the tree and passes its root to bind, which must find
 * every one of them by id before it builds the binding; the first one absent ends binding with a
 * NullPointerException naming its id.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.th.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityQbEstimateReportBinding implements ViewBinding {
  /**
   * Unlike the other fields this one is private and exposed through getRoot, typed RelativeLayout
   * because bind casts the view it is given to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final TextView tvAllCounts;

  @NonNull
  public final TextView tvAllSort;

  @NonNull
  public final ShapeTextView tvBack;

  @NonNull
  public final TextView tvEsCounts;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final ShapeTextView tvReEstimate;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final ShapeTextView tvShare;

  @NonNull
  public final TextView tvSort;

  private ActivityQbEstimateReportBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarView mTitleBarView, @NonNull TextView tvAllCounts,
      @NonNull TextView tvAllSort, @NonNull ShapeTextView tvBack, @NonNull TextView tvEsCounts,
      @NonNull TextView tvName, @NonNull TextView tvPercent, @NonNull ShapeTextView tvReEstimate,
      @NonNull TextView tvScore, @NonNull ShapeTextView tvShare, @NonNull TextView tvSort) {
    this.rootView = rootView;
    this.mTitleBarView = mTitleBarView;
    this.tvAllCounts = tvAllCounts;
    this.tvAllSort = tvAllSort;
    this.tvBack = tvBack;
    this.tvEsCounts = tvEsCounts;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvReEstimate = tvReEstimate;
    this.tvScore = tvScore;
    this.tvShare = tvShare;
    this.tvSort = tvSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQbEstimateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attach is kept false in the inflater call so it returns the new root rather than parent, which
   * bind needs; parent still supplies layout params. If attachToParent is true, parent must be
   * non-null, as addView is called on it.
   */
  @NonNull
  public static ActivityQbEstimateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qb_estimate_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQbEstimateReportBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so breaking out of this block leaves the id of the first
    // view that was not found; for a layout missing tv_percent, the six earlier lookups succeed
    // and the message names tv_percent.
    missingId: {
      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.tv_all_counts;
      TextView tvAllCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCounts == null) {
        break missingId;
      }

      id = R.id.tv_all_sort;
      TextView tvAllSort = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSort == null) {
        break missingId;
      }

      id = R.id.tv_back;
      // The lookup result is cast to the declared type on assignment, so a plain TextView under
      // tv_back would throw ClassCastException rather than be reported as missing.
      ShapeTextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_es_counts;
      TextView tvEsCounts = ViewBindings.findChildViewById(rootView, id);
      if (tvEsCounts == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_re_estimate;
      ShapeTextView tvReEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvReEstimate == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_share;
      ShapeTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      return new ActivityQbEstimateReportBinding((RelativeLayout) rootView, mTitleBarView,
          tvAllCounts, tvAllSort, tvBack, tvEsCounts, tvName, tvPercent, tvReEstimate, tvScore,
          tvShare, tvSort);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName turns it
    // into package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

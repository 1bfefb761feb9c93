/*
 * Binds view_exam_count_down, a LinearLayout root holding the tvMin and tvSec TextViews. bind
 * finds tv_min, then tv_sec, and throws a NullPointerException naming the first one missing.
 * inflate creates the tree and hands it to bind. This class only exposes the views and never
 * writes text to them.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ViewExamCountDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed for callers to fill; nothing in this class sets its text.
   */
  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvSec;

  private ViewExamCountDownBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMin,
      @NonNull TextView tvSec) {
    this.rootView = rootView;
    this.tvMin = tvMin;
    this.tvSec = tvSec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExamCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExamCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true flag calls addView below on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.view_exam_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExamCountDownBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tv_min;
      TextView tvMin = rootView.findViewById(id);
      if (tvMin == null) {
        break missingId;
      }

      // If tv_min is found but tv_sec is not, id is R.id.tv_sec when the break runs, so the
      // message names tv_sec.
      id = R.id.tv_sec;
      TextView tvSec = rootView.findViewById(id);
      if (tvSec == null) {
        break missingId;
      }

      // Both views were found; a root that is not a LinearLayout throws ClassCastException here.
      return new ViewExamCountDownBinding((LinearLayout) rootView, tvMin, tvSec);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

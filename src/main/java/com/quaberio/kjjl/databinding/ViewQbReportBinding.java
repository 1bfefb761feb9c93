/*
 * Binds the view_qb_report layout, exposing five LinearLayout children of a LinearLayout root as
 * final fields. inflate inflates without attaching, adds the root to the parent only when
 * attachToParent is true, and calls bind. bind looks up ll_ctb, ll_sc, ll_tkbj, ll_tkdy and
 * ll_ztjl in that order and returns a binding only if all five exist.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.quaberio.kjjl.R;

public final class ViewQbReportBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llCtb;

  public final LinearLayout llSc;

  public final LinearLayout llTkbj;

  public final LinearLayout llTkdy;

  public final LinearLayout llZtjl;

  private ViewQbReportBinding(LinearLayout rootView, LinearLayout llCtb,
      LinearLayout llSc, LinearLayout llTkbj, LinearLayout llTkdy,
      LinearLayout llZtjl) {
    this.rootView = rootView;
    this.llCtb = llCtb;
    this.llSc = llSc;
    this.llTkbj = llTkbj;
    this.llTkdy = llTkdy;
    this.llZtjl = llZtjl;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewQbReportBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewQbReportBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's own view, not the parent, because attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.view_qb_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewQbReportBinding bind(View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // Example: with ll_tkbj missing, ll_ctb and ll_sc are found, id becomes R.id.ll_tkbj, and the
    // thrown message names it without checking ll_tkdy or ll_ztjl.
    missingId: {
      id = R.id.ll_ctb;
      LinearLayout llCtb = (LinearLayout) rootView.findViewById(id);
      if (llCtb == null) {
        break missingId;
      }

      id = R.id.ll_sc;
      LinearLayout llSc = (LinearLayout) rootView.findViewById(id);
      if (llSc == null) {
        break missingId;
      }

      id = R.id.ll_tkbj;
      LinearLayout llTkbj = (LinearLayout) rootView.findViewById(id);
      if (llTkbj == null) {
        break missingId;
      }

      id = R.id.ll_tkdy;
      LinearLayout llTkdy = (LinearLayout) rootView.findViewById(id);
      if (llTkdy == null) {
        break missingId;
      }

      id = R.id.ll_ztjl;
      LinearLayout llZtjl = (LinearLayout) rootView.findViewById(id);
      if (llZtjl == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout is reported as
      // ClassCastException only after all five children are found.
      return new ViewQbReportBinding((LinearLayout) rootView, llCtb, llSc, llTkbj, llTkdy, llZtjl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

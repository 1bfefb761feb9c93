/*
 * Binds the view_qb_report layout to typed references: a LinearLayout root and five LinearLayout
 * children. inflate builds the view tree and passes it to bind. bind checks the children by id in
 * a fixed order and returns an instance holding all five, or throws a NullPointerException naming
 * the first one it could not find. Every field is final and non-null once construction succeeds.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;

public final class ViewQbReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCtb;

  @NonNull
  public final LinearLayout llSc;

  @NonNull
  public final LinearLayout llTkbj;

  @NonNull
  public final LinearLayout llTkdy;

  @NonNull
  public final LinearLayout llZtjl;

  private ViewQbReportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCtb,
      @NonNull LinearLayout llSc, @NonNull LinearLayout llTkbj, @NonNull LinearLayout llTkdy,
      @NonNull LinearLayout llZtjl) {
    this.rootView = rootView;
    this.llCtb = llCtb;
    this.llSc = llSc;
    this.llTkbj = llTkbj;
    this.llTkdy = llTkdy;
    this.llZtjl = llZtjl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewQbReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is left unattached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewQbReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root, not the parent, is passed to bind.
    View root = inflater.inflate(R.layout.view_qb_report, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewQbReportBinding bind(@NonNull View rootView) {
    // On a missing child view, id is the one reported.
    int id;
    // The order is ll_ctb, ll_sc, ll_tkbj, ll_tkdy, ll_ztjl. For example, a missing ll_tkbj is
    // reported after ll_ctb and ll_sc are found, and ll_tkdy and ll_ztjl are never searched.
    missingId: {
      id = R.id.ll_ctb;
      LinearLayout llCtb = ViewBindings.findChildViewById(rootView, id);
      if (llCtb == null) {
        break missingId;
      }

      id = R.id.ll_sc;
      LinearLayout llSc = ViewBindings.findChildViewById(rootView, id);
      if (llSc == null) {
        break missingId;
      }

      id = R.id.ll_tkbj;
      LinearLayout llTkbj = ViewBindings.findChildViewById(rootView, id);
      if (llTkbj == null) {
        break missingId;
      }

      id = R.id.ll_tkdy;
      LinearLayout llTkdy = ViewBindings.findChildViewById(rootView, id);
      if (llTkdy == null) {
        break missingId;
      }

      id = R.id.ll_ztjl;
      LinearLayout llZtjl = ViewBindings.findChildViewById(rootView, id);
      if (llZtjl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all five children resolve. Any other root type
      // throws ClassCastException at this point.
      return new ViewQbReportBinding((LinearLayout) rootView, llCtb, llSc, llTkbj, llTkdy, llZtjl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds pop_select_pull_down: a LinearLayout root holding a RecyclerView and two plain Views,
 * v_gap and v_shadow. bind looks them up in that order and throws a NullPointerException naming
 * the first id it cannot find. inflate creates the tree and delegates to bind.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class PopSelectPullDownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Typed as View, so any widget class carrying the v_gap id satisfies the lookup.
   */
  @NonNull
  public final View vGap;

  @NonNull
  public final View vShadow;

  private PopSelectPullDownBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull View vGap, @NonNull View vShadow) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.vGap = vGap;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPullDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPullDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; a true flag later calls addView on parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.pop_select_pull_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPullDownBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The RecyclerView is checked first, so if all three are absent only mRecyclerView is
      // reported.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = rootView.findViewById(id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.v_gap;
      // Only the absence of v_gap triggers the error, because the lookup accepts any View type.
      View vGap = rootView.findViewById(id);
      if (vGap == null) {
        break missingId;
      }

      id = R.id.v_shadow;
      View vShadow = rootView.findViewById(id);
      if (vShadow == null) {
        break missingId;
      }

      // All three views were found; a root that is not a LinearLayout throws ClassCastException
      // here.
      return new PopSelectPullDownBinding((LinearLayout) rootView, mRecyclerView, vGap, vShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

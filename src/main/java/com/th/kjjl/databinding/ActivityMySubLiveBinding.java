/*
 * Binds the NoDataView, RecyclerView and SmartRefreshLayout of activity_my_sub_live to final
 * fields. Both inflate overloads feed bind, which checks the three IDs in order. It either
 * constructs the binding or throws a NullPointerException naming the first ID not found under the
 * root.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.kjjl.R;
import com.th.kjjl.widget.NoDataView;

public final class ActivityMySubLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Only assigns fields. Every value has already been null-checked in bind.
   */
  private ActivityMySubLiveBinding(@NonNull LinearLayout rootView,
      @NonNull NoDataView mNoDataView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mNoDataView = mNoDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySubLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySubLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. When attachToParent is true it is added to a parent that
    // must be non-null, and bind runs after that.
    View root = inflater.inflate(R.layout.activity_my_sub_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySubLiveBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Example: if refreshLayout is absent, the two earlier lookups succeed and id is
    // R.id.refreshLayout when the break leaves the block.
    missingId: {
      id = R.id.mNoDataView;
      NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout. A different root type throws ClassCastException here.
      return new ActivityMySubLiveBinding((LinearLayout) rootView, mNoDataView, recyclerView,
          refreshLayout);
    }
    // Converts the failing ID into a readable resource name. An unknown ID would raise
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

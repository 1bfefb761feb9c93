/*
 * Exposes the SmartRefreshLayout, RecyclerView and no-data view of the fragment_refresh_list
 * layout as non-null fields. inflate builds the layout and passes its root to bind. bind finds the
 * three children in that order and either returns a complete binding or throws a
 * NullPointerException naming the first missing id.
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


/**
 * Binding for R.layout.fragment_refresh_list. Every child view is required, so a layout lacking one fails in bind.
 */
public final class FragmentRefreshListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoDataView mNoDataView;

  private FragmentRefreshListBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView recyclerView,
      @NonNull NoDataView mNoDataView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.mNoDataView = mNoDataView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached and with no layout params, so callers must add it to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_refresh_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefreshListBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // With refreshLayout and mNoDataView both missing, the break at the first check leaves id as
    // R.id.refreshLayout, and mNoDataView is never looked up.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      // Reached only when all three lookups returned a view. The cast to LinearLayout throws
      // ClassCastException if the root is some other class.
      return new FragmentRefreshListBinding((LinearLayout) rootView,
          refreshLayout,
          recyclerView,
          mNoDataView);
    }
    // The NullPointerException is thrown here explicitly rather than from a later field access, so
    // the failure names the layout id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

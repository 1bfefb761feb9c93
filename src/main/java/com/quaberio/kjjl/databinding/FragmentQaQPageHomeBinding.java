/*
 * Binds the fragment_qa_q_page_home layout, a LinearLayout root holding a RecyclerView and a
 * SmartRefreshLayout. The inflate overloads inflate the layout and hand the root to bind, which
 * creates the binding only once both children are found.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentQaQPageHomeBinding implements ViewBinding {
  /**
   * The root element. Will not be {@code null}.
   */
  private final LinearLayout rootView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private FragmentQaQPageHomeBinding(LinearLayout rootView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The root element. Will not be {@code null}.
   */
  @Override

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentQaQPageHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentQaQPageHomeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but inflation never attaches; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qa_q_page_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQaQPageHomeBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Lookups run recyclerView first; if it is present and refreshLayout is not, id is
    // R.id.refreshLayout when the break lands at the throw.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new FragmentQaQPageHomeBinding((LinearLayout) rootView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

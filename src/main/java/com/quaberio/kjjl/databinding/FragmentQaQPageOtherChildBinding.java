/*
 * Binds the fragment_qa_q_page_other_child layout, a RelativeLayout root holding a NoDataView, a
 * RecyclerView and a SmartRefreshLayout. The inflate overloads produce a root view and pass it to
 * bind, which resolves the three children in that order and throws rather than return a binding
 * with a null field.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;

import androidx.viewbinding.ViewBinding;

public final class FragmentQaQPageOtherChildBinding implements ViewBinding {
  /**
   * The root element. Will not be {@code null}.
   */
  private final RelativeLayout rootView;

  public final NoDataView mNoDataView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private FragmentQaQPageOtherChildBinding(RelativeLayout rootView, NoDataView mNoDataView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mNoDataView = mNoDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * The root element. Will not be {@code null}.
   */
  @Override

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentQaQPageOtherChildBinding inflate(LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  public static FragmentQaQPageOtherChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; the root is attached by addView below when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qa_q_page_other_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQaQPageOtherChildBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Should recyclerView be missing, id is R.id.recyclerView at the break, and refreshLayout is
    // never searched for.
    missingId: {
      id = R.id.mNoDataView;
      NoDataView mNoDataView = rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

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

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new FragmentQaQPageOtherChildBinding((RelativeLayout) rootView, mNoDataView,
          recyclerView, refreshLayout);
    }
    // Reached only by a break; the resource name of the failing id becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

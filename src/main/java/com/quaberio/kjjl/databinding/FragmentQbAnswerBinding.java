/*
 * Binds the fragment_qb_answer layout: a RelativeLayout root with a NoDataView, a RecyclerView and
 * a SmartRefreshLayout. Every instance comes from bind, reached directly or through either inflate
 * overload, and bind calls the private constructor only after all three lookups succeed.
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

public final class FragmentQbAnswerBinding implements ViewBinding {
  /**
   * The root element. Will not be {@code null}.
   */
  private final RelativeLayout rootView;

  public final NoDataView mNoDataView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private FragmentQbAnswerBinding(RelativeLayout rootView, NoDataView mNoDataView,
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

  public static FragmentQbAnswerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentQbAnswerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, with parent only shaping its layout params; when
    // attachToParent is true it is added here, and a null parent then fails.
    View root = inflater.inflate(R.layout.fragment_qb_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQbAnswerBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Worked case: if the first lookup, mNoDataView, returns null, the break skips the other two
    // and the message names mNoDataView.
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

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new FragmentQbAnswerBinding((RelativeLayout) rootView, mNoDataView, recyclerView,
          refreshLayout);
    }
    // The exception text is the fixed prefix followed by the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_qa_c_page_child layout, a RelativeLayout holding a NoDataView, a RecyclerView
 * and a SmartRefreshLayout. Both inflate overloads funnel into bind, which resolves the three
 * children by id before calling the private constructor, so each field of a returned binding is
 * non-null.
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

public final class FragmentQaCPageChildBinding implements ViewBinding {
  /**
   * The root element. Will not be {@code null}.
   */
  private final RelativeLayout rootView;

  public final NoDataView mNoDataView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private FragmentQaCPageChildBinding(RelativeLayout rootView, NoDataView mNoDataView,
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

  public static FragmentQaCPageChildBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentQaCPageChildBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachment is left
    // to the addView below; attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_qa_c_page_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQaCPageChildBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // Example: if mNoDataView and recyclerView resolve but refreshLayout does not, the break
    // leaves id at R.id.refreshLayout for the message.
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

      // The cast requires the layout root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new FragmentQaCPageChildBinding((RelativeLayout) rootView, mNoDataView, recyclerView,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

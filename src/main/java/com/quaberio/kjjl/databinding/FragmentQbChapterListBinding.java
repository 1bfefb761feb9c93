/*
 * Binds the fragment_qb_chapter_list layout, a LinearLayout root with a NoDataView, a RecyclerView
 * and a SmartRefreshLayout. Both inflate overloads end in bind, which resolves the children in
 * that order and constructs the binding only if none is missing, so its fields are never null.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;

import androidx.viewbinding.ViewBinding;

public final class FragmentQbChapterListBinding implements ViewBinding {
  /**
   * The root element. Will not be {@code null}.
   */
  private final LinearLayout rootView;

  public final NoDataView mNoDataView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private FragmentQbChapterListBinding(LinearLayout rootView, NoDataView mNoDataView,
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

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentQbChapterListBinding inflate(LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  public static FragmentQbChapterListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qb_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentQbChapterListBinding bind(View rootView) {
    // Looks up each required child; the id of the first missing one is reported.
    int id;
    // With mNoDataView found and recyclerView absent, id is R.id.recyclerView when the break
    // reaches the throw.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentQbChapterListBinding((LinearLayout) rootView, mNoDataView, recyclerView,
          refreshLayout);
    }
    // getResourceName converts the numeric id into its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

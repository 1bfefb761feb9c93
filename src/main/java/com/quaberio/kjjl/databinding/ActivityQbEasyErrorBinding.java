/*
 * Binds the easy-error screen layout: a top row, a no-data view, the title bar, a recycler view, a
 * refresh layout and a count text. bind looks up these six IDs in that order under the root. Only
 * when every one is found does it build the holder with final fields; the first absent ID aborts
 * with an exception naming it. The inflate overloads produce the view tree and pass it to bind.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityQbEasyErrorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llTop;

  public final NoDataView mNoDataView;

  public final TitleBarView mTitleBarView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  /**
   * Looked up last, so a layout missing tv_counts fails only after the other five lookups have all
   * succeeded.
   */
  public final TextView tvCounts;

  private ActivityQbEasyErrorBinding(LinearLayout rootView, LinearLayout llTop,
      NoDataView mNoDataView, TitleBarView mTitleBarView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
      TextView tvCounts) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.mNoDataView = mNoDataView;
    this.mTitleBarView = mTitleBarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCounts = tvCounts;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityQbEasyErrorBinding inflate(LayoutInflater inflater) {
    // One-argument form: no parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  public static ActivityQbEasyErrorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the addView after it does the attaching.
    View root = inflater.inflate(R.layout.activity_qb_easy_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQbEasyErrorBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If recyclerView is absent, id is R.id.recyclerView when the block exits, refreshLayout and
    // tv_counts are never checked, and the message names recyclerView.
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView mNoDataView = rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = rootView.findViewById(id);
      if (mTitleBarView == null) {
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

      id = R.id.tv_counts;
      TextView tvCounts = rootView.findViewById(id);
      if (tvCounts == null) {
        break missingId;
      }

      return new ActivityQbEasyErrorBinding((LinearLayout) rootView, llTop, mNoDataView,
          mTitleBarView, recyclerView, refreshLayout, tvCounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

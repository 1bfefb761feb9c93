/*
 * Binds the second question-record layout: a no-data view, the title bar, a recycler view and a
 * SmartRefreshLayout. bind looks up these four IDs in that order under the given root. It builds
 * the holder only when all are present, and otherwise throws with the first absent ID.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class ActivityQbDoQuestionRecord2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final NoDataView mNoDataView;

  public final TitleBarView mTitleBarView;

  public final RecyclerView recyclerView;

  /**
   * Held as its own field alongside recyclerView; both are found with findViewById, which searches
   * the whole subtree, so how they are nested in the layout does not affect binding.
   */
  public final SmartRefreshLayout refreshLayout;

  private ActivityQbDoQuestionRecord2Binding(LinearLayout rootView,
      NoDataView mNoDataView, TitleBarView mTitleBarView,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mNoDataView = mNoDataView;
    this.mTitleBarView = mTitleBarView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityQbDoQuestionRecord2Binding inflate(LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  public static ActivityQbDoQuestionRecord2Binding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qb_do_question_record2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQbDoQuestionRecord2Binding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If only refreshLayout is absent, the first three checks pass, id ends at R.id.refreshLayout,
    // and that name is the one reported.
    missingId: {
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

      return new ActivityQbDoQuestionRecord2Binding((LinearLayout) rootView, mNoDataView,
          mTitleBarView, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

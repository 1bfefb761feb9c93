/*
 * Binds the activity_qb_chapter_list layout, whose root LinearLayout holds a NoDataView, a
 * TitleBarView, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and bind looks
 * each view up by id in that order. The binding is constructed only when all four are present;
 * otherwise bind throws with the name of the first one missing.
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

public final class ActivityQbChapterListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final NoDataView mNoDataView;

  public final TitleBarView mTitleBarView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  private ActivityQbChapterListBinding(LinearLayout rootView,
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

  /**
   * No parent is given, so root layout_ attributes are ignored and the caller must add the view to
   * a container.
   */
  public static ActivityQbChapterListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityQbChapterListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater, so the value passed on
    // to bind is always the layout's own root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qb_chapter_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityQbChapterListBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = R.id.mNoDataView;
      // A view found under this id but of another class makes this cast throw ClassCastException;
      // only a null result takes the missing-view path.
      NoDataView mNoDataView = (NoDataView) rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = (TitleBarView) rootView.findViewById(id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast comes after the four checks, so a wrong root type surfaces as
      // ClassCastException only when all the child views exist.
      return new ActivityQbChapterListBinding((LinearLayout) rootView, mNoDataView, mTitleBarView,
          recyclerView, refreshLayout);
    }
    // The message carries the full resource name, for example "com.quaberio.kjjl:id/recyclerView",
    // rather than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

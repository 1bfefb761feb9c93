/*
 * Binds the fragment_video_recommend layout, whose root is a RelativeLayout, to its no-data view,
 * RecyclerView and SmartRefreshLayout. inflate builds the tree and delegates to bind, which
 * resolves the three children once and stores them in final fields. Any child that is absent stops
 * construction with an exception naming its resource ID.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;

import androidx.viewbinding.ViewBinding;

public final class FragmentVideoRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private FragmentVideoRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull NoDataView mNoDataView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mNoDataView = mNoDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false gives the root layout params suited to the parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.fragment_video_recommend, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoRecommendBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw,
    // with id left at the view that was not found.
    missingId: {
      id = R.id.mNoDataView;
      NoDataView mNoDataView = (NoDataView) rootView.findViewById(id);
      if (mNoDataView == null) {
        break missingId;
      }

      // This runs only after mNoDataView was found. The checks are sequential, so only the first
      // missing view is ever reported.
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

      // The root must be a RelativeLayout for this cast to succeed. Other root types throw
      // ClassCastException instead of the missing-view error.
      return new FragmentVideoRecommendBinding((RelativeLayout) rootView, mNoDataView, recyclerView,
          refreshLayout);
    }
    // getResourceName converts the stored int ID into a package:id/name string, so the message
    // shows, for example, ...:id/recyclerView rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

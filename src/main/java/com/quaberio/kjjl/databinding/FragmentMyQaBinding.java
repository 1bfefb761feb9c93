/*
 * Exposes the RelativeLayout root of R.layout.fragment_my_qa and five child views: a LinearLayout,
 * a NoDataView, a RecyclerView, a SmartRefreshLayout and a TextView. inflate produces the tree and
 * passes it to bind. bind searches for each child by id, in the order the fields are declared, and
 * constructs the object only after all five are found. Any missing child stops the search, and a
 * NullPointerException names that child's id.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.quaberio.kjjl.R;
import com.th.kjjl.widget.NoDataView;

public final class FragmentMyQaBinding implements ViewBinding {
  /**
   * Returned by getRoot; the five public views were all found by searching this view and its
   * descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCanUse;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCanUseCount;

  /**
   * Private so that instances exist only through bind, which has already null-checked every view.
   */
  private FragmentMyQaBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llCanUse,
      @NonNull NoDataView mNoDataView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvCanUseCount) {
    this.rootView = rootView;
    this.llCanUse = llCanUse;
    this.mNoDataView = mNoDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCanUseCount = tvCanUseCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params; the caller attaches getRoot() later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. Attaching stays false so bind gets the inflated
    // root itself.
    View root = inflater.inflate(R.layout.fragment_my_qa, parent, false);
    // Calling with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQaBinding bind(@NonNull View rootView) {
    int id;
    // ll_can_use is searched first and tv_can_use_count last. If both are absent, the exception
    // names ll_can_use, because the first break skips the rest.
    missingId: {
      id = R.id.ll_can_use;
      LinearLayout llCanUse = (LinearLayout) rootView.findViewById(id);
      if (llCanUse == null) {
        break missingId;
      }

      id = R.id.mNoDataView;
      NoDataView mNoDataView = (NoDataView) rootView.findViewById(id);
      if (mNoDataView == null) {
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

      id = R.id.tv_can_use_count;
      TextView tvCanUseCount = (TextView) rootView.findViewById(id);
      if (tvCanUseCount == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new FragmentMyQaBinding((RelativeLayout) rootView, llCanUse, mNoDataView, recyclerView,
          refreshLayout, tvCanUseCount);
    }
    // The id left by the failed lookup becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Turns the fragment_estimate layout into typed view references: either inflate overload builds
 * the tree and passes its root to bind, which finds the no-data view, the recycler and the title
 * bar by id and keeps them in final fields. A binding exists only once all three are found, and
 * the first absent id makes bind throw an exception that names it. The root is kept twice,
 * privately for getRoot and in the public rootView field, and both point at the same LinearLayout.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.th.kjjl.widget.NoDataView;
import com.quaberio.kjjl.widget.TitleBarView;

public final class FragmentEstimateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBarView mTitleBarView;

  /**
   * Holds the same object that getRoot returns, since bind passes the one cast root for both
   * constructor slots.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragmentEstimateBinding(@NonNull LinearLayout rootView_,
      @NonNull NoDataView mNoDataView, @NonNull RecyclerView mRecyclerView,
      @NonNull TitleBarView mTitleBarView, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.mNoDataView = mNoDataView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBarView = mTitleBarView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply layout params for the root; attaching is left to
    // the check below.
    View root = inflater.inflate(R.layout.fragment_estimate, parent, false);
    if (attachToParent) {
      // A parent must be given whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstimateBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mNoDataView;
      NoDataView mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      TitleBarView mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass, so a missing child is reported before a
      // root of the wrong type fails with ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new FragmentEstimateBinding((LinearLayout) rootView, mNoDataView, mRecyclerView,
          mTitleBarView, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_estimate_live layout, whose root is a LinearLayout, to a LinearLayout stored
 * as mNoDataView, a RecyclerView, the title bar and the TextView field tv. The inflate overloads
 * build the tree and hand the root to bind, which resolves each id in turn and throws on the first
 * one it cannot find. The root is stored twice, in the private field read by getRoot and in the
 * public rootView field, and both hold the same object.
 */
package com.th.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.th.kjjl.R;
import com.quaberio.kjjl.widget.TitleBarView;

public final class FragmentEstimateLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Typed as a plain LinearLayout here, so callers reach only LinearLayout methods through this
   * field.
   */
  @NonNull
  public final LinearLayout mNoDataView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBarView mTitleBarView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tv;

  private FragmentEstimateLiveBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout mNoDataView, @NonNull RecyclerView mRecyclerView,
      @NonNull TitleBarView mTitleBarView, @NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView_ = rootView_;
    this.mNoDataView = mNoDataView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBarView = mTitleBarView;
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentEstimateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEstimateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_estimate_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEstimateLiveBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mNoDataView;
      LinearLayout mNoDataView = ViewBindings.findChildViewById(rootView, id);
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

      // This cast runs before the tv_ lookup, so a root of the wrong type fails with
      // ClassCastException even when tv_ is also missing, while misses among the earlier three are
      // still reported by id.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The first and fifth arguments are the same root, one for getRoot and one for the public
      // rootView field.
      return new FragmentEstimateLiveBinding((LinearLayout) rootView, mNoDataView, mRecyclerView,
          mTitleBarView, rootView_, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

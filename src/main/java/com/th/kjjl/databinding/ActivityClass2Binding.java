/*
 * Binds a LinearLayout root holding an empty-state view, a RecyclerView and a title bar. bind
 * looks them up in that order and builds the binding only if all three exist; otherwise it throws
 * NullPointerException naming the missing id. inflate creates the views and delegates to bind.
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

import com.quaberio.kjjl.widget.TitleBarView;
import com.th.kjjl.R;
import com.th.kjjl.widget.NoDataView;


/**
 * Binding for R.layout.activity_class2. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ActivityClass2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NoDataView mNoDataView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleBarView mTitleBarView;

  /**
   * Private; bind is the only caller, so none of the fields is ever null.
   */
  private ActivityClass2Binding(@NonNull LinearLayout rootView,
      @NonNull NoDataView mNoDataView,
      @NonNull RecyclerView mRecyclerView,
      @NonNull TitleBarView mTitleBarView) {
    this.rootView = rootView;
    this.mNoDataView = mNoDataView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBarView = mTitleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClass2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClass2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_class2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClass2Binding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // Example: if mRecyclerView is absent, id is left as R.id.mRecyclerView, the empty-state view
    // already found is discarded, and mTitleBarView is never looked up.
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

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityClass2Binding((LinearLayout) rootView,
          mNoDataView,
          mRecyclerView,
          mTitleBarView);
    }
    // Reached only through a break, so id holds the one lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

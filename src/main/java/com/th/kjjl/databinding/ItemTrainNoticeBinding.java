/*
 * Gives typed access to the views of item_train_notice: a title bar, a refreshable list, an
 * empty-state view, and title and content text. The inflate overloads inflate the layout,
 * optionally add it to a parent, and pass it to bind. bind looks up the six children in
 * declaration order and either returns a binding with all of them set or throws a
 * NullPointerException naming the first id that is absent. Callers then reach the views through
 * the final fields, and the root through getRoot.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.th.kjjl.R;


/**
 * Binding for R.layout.item_train_notice. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ItemTrainNoticeBinding implements ViewBinding {
  /**
   * Root of the layout. bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mNoDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout mTitleBarView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Private, so a binding always comes from bind with each view already checked.
   */
  private ItemTrainNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mNoDataView,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout mTitleBarView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.mNoDataView = mNoDataView;
    this.recyclerView = recyclerView;
    this.mTitleBarView = mTitleBarView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens by hand after inflation so that bind receives the inflated root. Passing
    // true with a null parent would throw in addView.
    View root = inflater.inflate(R.layout.item_train_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainNoticeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // Lookups run in the order mNoDataView, recyclerView, mTitleBarView, refreshLayout, tvTitle,
    // tvContent. Whichever fails first decides the reported id.
    missingId: {
      id = R.id.mNoDataView;
      LinearLayout mNoDataView = ViewBindings.findChildViewById(rootView, id);
      if (mNoDataView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleBarView;
      LinearLayout mTitleBarView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBarView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // All six views were found at this point. Only the root cast can still fail.
      return new ItemTrainNoticeBinding((LinearLayout) rootView,
          mNoDataView,
          recyclerView,
          mTitleBarView,
          refreshLayout,
          tvTitle,
          tvContent);
    }
    // The id left by the failed step becomes a resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

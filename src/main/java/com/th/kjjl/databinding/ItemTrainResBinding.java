/*
 * Gives typed access to the views of item_train_res: an empty-state view, a refreshable list and
 * three text views. inflate inflates the layout, adds it to the parent only when asked, and calls
 * bind. bind fetches each of the six children by id in a fixed order and constructs the binding
 * only when all are present. Otherwise it throws a NullPointerException that carries the name of
 * the first missing id.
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
 * Binding for R.layout.item_train_res. Every child view is required, so a layout lacking one fails in bind.
 */
public final class ItemTrainResBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the root to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mNoDataView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvDown;

  /**
   * Only bind calls this, once every view has been found.
   */
  private ItemTrainResBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mNoDataView,
      @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle,
      @NonNull TextView tvName,
      @NonNull TextView tvDown) {
    this.rootView = rootView;
    this.mNoDataView = mNoDataView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvName = tvName;
    this.tvDown = tvDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainResBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainResBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation keeps the view unattached so that inflate returns the layout root for bind, while
    // the parent still shapes its LayoutParams. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_train_res, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainResBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out with its id to be reported.
    int id;
    // Search order: mNoDataView, recyclerView, refreshLayout, tvTitle, tvName, tvDown. Nothing
    // after the first miss is searched.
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

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvDown;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      // Only reached once all six lookups have returned a view.
      return new ItemTrainResBinding((LinearLayout) rootView,
          mNoDataView,
          recyclerView,
          refreshLayout,
          tvTitle,
          tvName,
          tvDown);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

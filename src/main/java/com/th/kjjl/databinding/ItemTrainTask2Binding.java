/*
 * Holds the views of the item_train_task2 layout as typed fields: a RecyclerView, three TextViews
 * and a plain View under a LinearLayout root. Callers either inflate through one of the overloads
 * or pass an already inflated root straight to bind. bind checks the five ids in a fixed order. It
 * either returns a fully populated holder or throws NullPointerException carrying the resource
 * name of the first id it failed to find.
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

public final class ItemTrainTask2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vLine;

  private ItemTrainTask2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvDate, @NonNull TextView tvDay,
      @NonNull TextView tvState, @NonNull View vLine) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvState = tvState;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainTask2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false, parent may be null and the returned root has no parent. With true,
   * parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ItemTrainTask2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_train_task2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainTask2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      // The ids mix styles: mRecyclerView keeps its name as the field, while tv_date, tv_day,
      // tv_state and v_line become the camelCase fields tvDate, tvDay, tvState and vLine.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-id error.
      return new ItemTrainTask2Binding((LinearLayout) rootView, mRecyclerView, tvDate, tvDay,
          tvState, vLine);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, a
    // layout lacking tv_state passes the first three lookups, and getResourceName then yields a
    // name ending in id/tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

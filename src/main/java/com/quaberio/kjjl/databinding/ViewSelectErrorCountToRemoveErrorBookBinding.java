/*
 * Binds the view_select_error_count_to_remove_error_book layout, a LinearLayout root with a
 * CheckBox, a RecyclerView and a TextView found by id. Inflation passes the tree to bind, which
 * finds the three children in a fixed order. It builds the holder only once all three are found,
 * so a returned binding never has a null child field.
 */
package com.quaberio.kjjl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaberio.kjjl.R;

import androidx.viewbinding.ViewBinding;

public final class ViewSelectErrorCountToRemoveErrorBookBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CheckBox cbBox;

  public final RecyclerView rvList;

  public final TextView tvTitle;

  private ViewSelectErrorCountToRemoveErrorBookBinding(LinearLayout rootView,
      CheckBox cbBox, RecyclerView rvList, TextView tvTitle) {
    this.rootView = rootView;
    this.cbBox = cbBox;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewSelectErrorCountToRemoveErrorBookBinding inflate(
      LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  public static ViewSelectErrorCountToRemoveErrorBookBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_select_error_count_to_remove_error_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run cbBox, rvList, tvTitle in that order, and the first null ends the block. If rvList
   * and tvTitle are both absent, the error names rvList. Each cast throws ClassCastException if
   * the id belongs to a view of another type.
   */
  public static ViewSelectErrorCountToRemoveErrorBookBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.cbBox;
      CheckBox cbBox = (CheckBox) rootView.findViewById(id);
      if (cbBox == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout fails here only after all
      // three children were found.
      return new ViewSelectErrorCountToRemoveErrorBookBinding((LinearLayout) rootView, cbBox, rvList,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
